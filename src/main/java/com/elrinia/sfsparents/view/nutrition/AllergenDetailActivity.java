/*
 * Shows the introduction text of one allergen inside a WebView. initListener loads a local HTML
 * page, and when that page finishes without an error, getData fetches the allergen named by the
 * "id" intent extra. showDetail then wraps the introduction in paragraph tags, escapes it and
 * hands it to the page's callJavaScript function. The isError flag is shared between the WebView
 * error callbacks and onPageFinished, and the loading indicator is dismissed on success, on
 * request error, or when the page itself failed.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.AllergenBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;

public class AllergenDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.allergendetail_web)
    WebView allergendetailWeb;
    /**
     * Read from the "id" intent extra in initData and appended as the last path segment of the
     * request URL in getData.
     */
    private String id;
    private AllergenBean data;
    /**
     * Set by either onReceivedError overload and read then cleared in onPageFinished, so it only
     * describes the load that just finished.
     */
    private boolean isError;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));

        WebSettings settings = allergendetailWeb.getSettings();
        // Needed so the javascript: URL built in showDetail can run callJavaScript inside the
        // loaded page.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    protected void initData() {
        // The indicator started here is dismissed in the request callbacks, in showDetail, or in
        // onPageFinished when the page failed.
        showLoadingLater();
        id = getIntent().getStringExtra("id");
        tvTitle.setText("常见过敏原解读");
    }

    private void getData() {
        // The response is parsed into an AllergenBean through the TypeReference, and tag(this)
        // attaches the activity as the request tag.
        OkGo.<AllergenBean>get("https://api.school-meals.example/nutritional/allergen/selectById/" + id)
                .tag(this)
                .execute(new OkGoCallback<AllergenBean>(this, false, new TypeReference<AllergenBean>() {
                }) {
                    @Override
                    public void success(AllergenBean sysNtmlinessAllergenModel, String message) {
                        dismissLoading();
                        data = sysNtmlinessAllergenModel;
                        showDetail(data.getIntroduction());
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    protected void initListener() {
        allergendetailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The detail is fetched only once the page has loaded cleanly, because showDetail
                // needs callJavaScript to exist in it; after a failed load there is nothing to
                // call, so only the indicator is hidden.
                if (!isError) {
                    getData();
                } else {
                    dismissLoading();
                }
                // Cleared after every finish so an error from one load does not block the fetch on
                // the next.
                isError = false;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                isError = true;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                isError = true;
            }
        });
        allergendetailWeb.loadUrl("file:///android_asset/newspaper1.html");
    }

    /**
     * Example: "a\nb's" becomes "<p>a</p><p>b\'s</p>", giving
     * javascript:callJavaScript('<p>a</p><p>b\'s</p>'); backslashes are doubled before quotes are
     * escaped so the added escape backslashes are not doubled again.
     */
    public void showDetail(String data) {
        dismissLoading();
        // Escape the content so it stays inside the single-quoted JavaScript string literal
        String content = stringToContent(data).replace("\\", "\\\\").replace("'", "\\'");
        String s = "javascript:callJavaScript(" + "'" + content + "'" + ")";
        allergendetailWeb.loadUrl(s);
    }

    /**
     * Null or empty text gives a single empty paragraph; otherwise each "\n" starts a new
     * paragraph, so "x\n\ny" gives "<p>x</p><p></p><p>y</p>" and a "\r" before a newline stays in
     * the text.
     */
    private static String stringToContent(String s) {
        if (StringUtils.isEmpty(s)) {
            return "<p></p>";
        } else {
            return "<p>" + s.replace("\n", "</p><p>") + "</p>";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allergen_detail;
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
