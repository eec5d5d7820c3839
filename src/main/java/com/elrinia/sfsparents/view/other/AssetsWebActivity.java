package com.elrinia.sfsparents.view.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;

/**
 * Shows a page shipped in the app's assets; the extra "title" picks the page.
 */
public class AssetsWebActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        String page = null;
        switch (title) {
            case "软件许可与服务协议":
                page = "xieyi.html";
                break;
        }
        ((WebView) findViewById(R.id.web)).loadUrl("file:///android_asset/" + page);
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
