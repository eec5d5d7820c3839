/*
 * Robolectric tests for the version check screen and the pages it opens: the update check, the
 * privacy page, the licence asset page, the introduction text and the about-us screen. The two
 * update tests differ only in the server's versions table. Without an added row, the check reports
 * the newest version. With a newer row, a dialog appears whose confirm button queues a download.
 * The page tests capture the intent the screen starts, build the target activity from it and read
 * what its WebView loaded.
 */
package com.elrinia.sfsparents.view.mine;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.view.other.AssetsWebActivity;
import com.elrinia.sfsparents.view.other.ShowNewsActivity;
import com.elrinia.sfsparents.view.other.WebUrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VersionCheckActivityTest extends ServerTestCase {

    /**
     * None of these tests call logIn before opening the screen.
     */
    private VersionCheckActivity open() {
        return Robolectric.setupActivity(VersionCheckActivity.class);
    }

    @Test
    public void newestVersionSaysSo() {
        VersionCheckActivity activity = open();
        activity.findViewById(R.id.updata).performClick();
        waitFor(() -> "当前已是最新版本".equals(toast()));
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // A newer row with mustUpdate "0" makes the check offer an update whose dialog text is the
        // row's content.
        JSONObject row = new JSONObject();
        row.put("versionNum", "1.1.0");
        row.put("content", "修复问题");
        row.put("url", "app/sfsparents-1.1.0.apk");
        row.put("mustUpdate", "0");
        server.table("versions").add(row);

        VersionCheckActivity activity = open();
        activity.findViewById(R.id.updata).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复问题", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download is queued. Its id is read from the "version" preferences under
        // download_id, and its URI is the server base URL joined with the row's relative url.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(server.baseUrl() + "app/sfsparents-1.1.0.apk",
                shadowOf(shadowOf(manager).getRequest(SPUtils.getInstance("version").getLong("download_id"))).getUri().toString());
    }

    @Test
    public void privacyOpensItsWebPage() {
        VersionCheckActivity activity = open();
        activity.findViewById(R.id.yinsi).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), intent.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(WebUrlActivity.class, intent).setup().get().findViewById(R.id.web);
        // The privacy page is a remote URL, not an asset.
        assertEquals("https://school-app.canteen.example/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void licenceOpensItsAssetPage() throws Exception {
        VersionCheckActivity activity = open();
        activity.findViewById(R.id.xieyi).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AssetsWebActivity page = Robolectric.buildActivity(AssetsWebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // Stripping the asset URL prefix gives the path inside the app's assets, which is read as
        // UTF-8 to look for the licence title.
        String asset = url.substring("file:///android_asset/".length());
        assertTrue(new String(readAll(page.getAssets().open(asset)), "UTF-8").contains("软件许可与服务协议"));
    }

    @Test
    public void introShowsItsText() {
        VersionCheckActivity activity = open();
        activity.findViewById(R.id.jieshao).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ShowNewsActivity page = Robolectric.buildActivity(ShowNewsActivity.class, intent).setup().get();
        // The introduction reaches the WebView as data with a base URL, so its HTML is read from
        // that call rather than from a loaded URL.
        String shown = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("校园食品安全与营养健康管理平台"));
    }

    @Test
    public void aboutUsOpensAndBackLeavesIt() {
        OboutUsActivity activity = Robolectric.setupActivity(OboutUsActivity.class);
        assertEquals("关于我们", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.bt_back).performClick();
        // Back on the about-us screen finishes the activity.
        assertTrue(activity.isFinishing());
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        return in.readAllBytes();
    }
}
