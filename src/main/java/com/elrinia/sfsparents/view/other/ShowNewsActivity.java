package com.elrinia.sfsparents.view.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;

/**
 * Shows a text or an HTML page under a title; extras "title" and "content".
 */
public class ShowNewsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // pre-wrap keeps the line breaks and indents of plain text.
        ((WebView) findViewById(R.id.web)).loadDataWithBaseURL(null,
                "<body style=\"white-space:pre-wrap\">" + getIntent().getStringExtra("content") + "</body>",
                "text/html", "utf-8", null);
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
