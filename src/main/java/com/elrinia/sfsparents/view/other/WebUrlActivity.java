/*
 * Shows a web page under the title passed in the intent. initView enables JavaScript and installs
 * a WebViewClient before calling load, so whatever load opens already uses those settings.
 * Subclasses override load to supply other content and keep the title and back button.
 */
package com.elrinia.sfsparents.view.other;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;

/**
 * Shows a web page under a title; extras "title" and "url".
 */
public class WebUrlActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web.setWebViewClient(new WebViewClient());
        load(web);
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The default loads the "url" extra.
     */
    protected void load(WebView web) {
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
