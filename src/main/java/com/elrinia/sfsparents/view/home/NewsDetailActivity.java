/*
 * Loads one news item by the id passed in the intent, fills the header views from it, renders its
 * HTML body in a WebView, and lets the user save or unsave the item. getData stores the response
 * in bean and calls display, which ends with loadWeb. Click handlers check bean for null because
 * they can fire before that response arrives. The save state is held in the text of the shoucang
 * label: shoucang reads it to choose between the save request and a confirmed cancel, and each
 * success path rewrites both the label and the icon.
 */
package com.elrinia.sfsparents.view.home;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.NewsBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.WebViewForScrollView;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.newsdetail_tv_title)
    TextView newsdetailTvTitle;
    @BindView(R.id.newsdetail_iv_head)
    RoundedImageView newsdetailIvHead;
    @BindView(R.id.shoucang_img)
    RoundedImageView shoucangImg;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.newsdetail_tv_name)
    TextView newsdetailTvName;
    @BindView(R.id.newsdetail_tv_views)
    TextView newsdetailTvViews;
    @BindView(R.id.newsdetail_tv_times)
    TextView newsdetailTvTimes;
    @BindView(R.id.newsdetail_web)
    WebViewForScrollView newsdetailWeb;
    @BindView(R.id.newsdetail_tv_tag)
    TextView newsdetailTvTag;
    @BindView(R.id.source)
    TextView source;
    /**
     * Null until getData succeeds; display, loadWeb and both save requests read it.
     */
    private NewsBean bean;
    /**
     * Item id from the "id" intent extra, appended to the detail request path.
     */
    private String id;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("资讯");
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");

        getData();
    }

    private void getData() {
        showLoading();
        OkGo.<NewsBean>get("https://api.sfsparents.example/warning/eqInformation/selectById/" + id)
                .tag(this)
                .execute(new OkGoCallback<NewsBean>(this, false, new TypeReference<NewsBean>() {
                }) {
                    @Override
                    public void success(NewsBean responce, String msg) {
                        dismissLoading();
                        // Stored before display so that later clicks can use the item's source URL
                        // and id.
                        bean = responce;
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void display() {
        newsdetailTvTag.setText(bean.getLabel());
        newsdetailTvTitle.setText(bean.getTitle());
        newsdetailTvName.setText(bean.getAuthor());
        source.setText(bean.getSource());
        newsdetailTvViews.setText(bean.getReadCount());
        newsdetailTvTimes.setText(bean.getPublicTime());
        // The same default drawable is passed for both fallback arguments.
        GlideImgManager.loadImage(this, bean.getPicture(), R.drawable.def_head, R.drawable.def_head, newsdetailIvHead);

        // Only the saved state is drawn here; otherwise the label and icon keep the layout's
        // values, which shoucang later compares against.
        if (bean.getIsCollection()) {
            GlideImgManager.loadImage(this, R.drawable.ico_care_checked, shoucangImg);
            shoucang.setText("已收藏");
        }
        // Runs last because the body HTML comes from bean.
        loadWeb();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }


    @OnClick({R.id.bt_back, R.id.newsdetail_iv_head, R.id.newsdetail_tv_name, R.id.source, R.id.shoucang_laout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            // The avatar, author name and source text all open the item's source URL.
            case R.id.newsdetail_iv_head:
            case R.id.newsdetail_tv_name:
            case R.id.source:
                if (bean != null) showWebUrl(bean.getSourceUrl());
                break;
            // Ignored until the item has loaded, since both requests send its id.
            case R.id.shoucang_laout:
                if (bean != null) shoucang();
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelCollectionInformation() {
        showLoading();
        // Sends the item id as a query parameter. On success the label returns to the unsaved
        // text, so the next tap takes the save branch.
        OkGo.<String>get("https://api.sfsparents.example/warning/eqInformation/cancelCollectionInformation")
                .params("informationId", bean.getId())
                .tag(this)
                .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                }) {
                    @Override
                    public void success(String responce, String msg) {
                        dismissLoading();
                        showToast(msg);
                        shoucang.setText("收藏");
                        GlideImgManager.loadImage(NewsDetailActivity.this, R.drawable.ico_care, shoucangImg);

                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 收藏资讯
     */
    private void shoucang() {
        // The label written by a successful save doubles as the saved flag, so tapping a saved
        // item asks for confirmation first and cancels only on the positive button.
        if (shoucang.getText().equals("已收藏")) {
            new MaterialDialog.Builder(this)
                    .title("确定取消收藏?")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            cancelCollectionInformation();
                        }
                    })
                    .show();
        } else {
            showLoading();
            // On success the label and icon switch to the saved state, which routes the next tap
            // to the cancel branch.
            OkGo.<String>post("https://api.sfsparents.example/warning/eqInformation/saveCollectionInformation")
                    .params("informationId", bean.getId())
                    .tag(this)
                    .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                    }) {
                        @Override
                        public void success(String responce, String msg) {
                            dismissLoading();
                            showToast(msg);
                            shoucang.setText("已收藏");
                            GlideImgManager.loadImage(NewsDetailActivity.this, R.drawable.ico_care_checked, shoucangImg);

                        }

                        @Override
                        public void error(String msg) {
                            dismissLoading();
                            showToast(msg);
                        }
                    });
        }


    }

    @SuppressLint("JavascriptInterface")
    private void loadWeb() {

        WebSettings webSetting = newsdetailWeb.getSettings();
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);

        webSetting.setTextSize(WebSettings.TextSize.LARGEST);
        // Text zoom is a percentage, so 300 draws body text at three times its normal size;
        // combined with the single-column layout, the text reflows to fit the view's width.
        webSetting.setTextZoom(300);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setLoadWithOverviewMode(true);
        // 与js交互
        newsdetailWeb.addJavascriptInterface(this, "android");
        // Every link followed in the body is handled here rather than by the default navigation.
        newsdetailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A linked page is someone else's: it loads without the bridge.
                view.removeJavascriptInterface("android");
                // Loading the link in this same view and returning true keeps navigation inside
                // this screen. The interface is never added back, so every later page also loads
                // without it.
                view.loadUrl(url);
                return true;

            }

        });
        // The body is the item's HTML string loaded as text/html in UTF-8, not fetched from a URL.
        newsdetailWeb.loadDataWithBaseURL(null, bean.getInfo(), "text/html", "UTF-8", null);
        newsdetailWeb.requestFocus();

    }
}
