package com.elrinia.sfsparents.view.other;

import android.webkit.WebView;

/**
 * Shows a page shipped in the app's assets; the extra "title" picks the page.
 */
public class AssetsWebActivity extends WebUrlActivity {

    @Override
    protected void load(WebView web) {
        String page = null;
        switch (getIntent().getStringExtra("title")) {
            case "软件许可与服务协议":
                page = "xieyi.html";
                break;
        }
        web.loadUrl("file:///android_asset/" + page);
    }
}
