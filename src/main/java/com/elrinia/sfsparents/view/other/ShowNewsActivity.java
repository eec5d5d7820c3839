package com.elrinia.sfsparents.view.other;

import android.webkit.WebView;

/**
 * Shows a text or an HTML page under a title; extras "title" and "content".
 */
public class ShowNewsActivity extends WebUrlActivity {

    @Override
    protected void load(WebView web) {
        // pre-wrap keeps the line breaks and indents of plain text.
        web.loadDataWithBaseURL(null,
                "<body style=\"white-space:pre-wrap\">" + getIntent().getStringExtra("content") + "</body>",
                "text/html", "utf-8", null);
    }
}
