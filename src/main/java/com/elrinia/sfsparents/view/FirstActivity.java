/*
 * Shows the agreement page in a WebView with decline and accept buttons. Declining exits the app.
 * Accepting stores "isF" as false, which makes SplashActivity.go skip this screen from then on,
 * and then opens LoginActivity. Links on the same scheme, host and port as the agreement page load
 * inside the WebView. Any other http or https link goes to an external viewer. The back key walks
 * back through the WebView history before it leaves the screen.
 */
package com.elrinia.sfsparents.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.KvUtils;
import com.elrinia.sfsparents.view.other.LoginActivity;

public class FirstActivity extends BaseActivity {
    @BindView(R.id.first_web)
    WebView firstWeb;
    @BindView(R.id.first_bt_no)
    TextView firstBtNo;
    @BindView(R.id.first_bt_yes)
    TextView firstBtYes;
    /**
     * Serves both as the first page loaded and as the origin that isAgreementOrigin compares
     * against, so changing it also changes which links stay in the WebView.
     */
    private String url = "https://app.example/agreement.html";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(FirstActivity.this, ColorUtils.getColor(R.color.white));
        loadContent();
    }

    @SuppressLint("JavascriptInterface")
    private void loadContent() {
        // All settings are applied before loadUrl further down, so the first page load already
        // uses them.
        WebSettings webSettings = firstWeb.getSettings();
        // 设置默认文本编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 将本Activity以"android"名称暴露给页面JS
        firstWeb.addJavascriptInterface(this, "android");
        /*
         * 设置WebChromeClient类
         */
        firstWeb.setWebChromeClient(new WebChromeClient());

        /*
         * 设置WebViewClient类
         */
        firstWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never follows a link on its own.
                // Same-origin links are reloaded here explicitly, and all others go to
                // openExternally, which may drop them.
                if (isAgreementOrigin(url)) {
                    view.loadUrl(url);
                    return true;
                }
                openExternally(url);
                return true;
            }
        });
        firstWeb.loadUrl(url);
        firstWeb.requestFocus();
    }

    private boolean isAgreementOrigin(String target) {
        if (target == null) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri uri = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    private void openExternally(String target) {
        if (target == null) {
            return;
        }
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        // Schemes other than http and https, such as "mailto:", are ignored silently.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Steps back through pages opened inside the WebView, and leaves the activity only when
        // there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && firstWeb.canGoBack()) {
            firstWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.first_bt_no, R.id.first_bt_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_bt_no:
                // "isF" is left unchanged, so the agreement screen appears again on the next
                // launch.
                ActivityManager.getInstance().AppExit();
                break;
            case R.id.first_bt_yes:
                // Written before leaving, so SplashActivity.go reads false next time and routes to
                // MainActivity or LoginActivity. finish() removes this screen, so back does not
                // return to it.
                KvUtils.getInstance().put("isF",false);
                startActivity(LoginActivity.class);
                finish();
                break;
        }
    }
}
