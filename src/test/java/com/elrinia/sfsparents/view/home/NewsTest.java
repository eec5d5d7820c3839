/*
 * Exercises the news screens against the seeded server. MoreNewsActivity pages through the list,
 * shows its empty text when the news table is cleared, and opens a detail by id.
 * NewsDetailActivity shows an article and toggles a collection that the server keeps in
 * newsCollections. It refuses to collect without a log-in, ignores taps when the article failed to
 * load, and drops its JavaScript bridge once a link in the article is followed. openDetail starts
 * the detail with the id as a string extra.
 */
package com.elrinia.sfsparents.view.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.NewsBean;
import com.elrinia.sfsparents.view.other.WebUrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends ServerTestCase {

    private NewsDetailActivity openDetail(String id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void moreNewsLoadsBothPagesAndOpensOne() {
        MoreNewsActivity activity = Robolectric.setupActivity(MoreNewsActivity.class);
        RecyclerView list = activity.findViewById(R.id.morenews_rv);
        // The first page arrives asynchronously and holds ten rows.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());

        // Binding the tenth row, with no click, brings the list to its end, which makes it load
        // the next page. The seed's two remaining rows bring the count to 12.
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        List<NewsBean> shown = ((com.elrinia.sfsparents.adapter.NewsAdapter) list.getAdapter()).getData();
        // The first row has id 5 and the last has id 1, the order in which the server returns
        // them.
        assertEquals("5", shown.get(0).getId());
        assertEquals("1", shown.get(11).getId());

        row(list, 0).performClick();
        assertEquals("5", started(activity, NewsDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void noNewsShowsTheEmptyText() {
        // Clearing the table before set-up makes the very first load come back empty.
        server.table("news").clear();
        MoreNewsActivity activity = Robolectric.setupActivity(MoreNewsActivity.class);
        waitFor(() -> activity.findViewById(R.id.morenews_tv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void collectThenUncollect() {
        logIn("13800000001", "123456");
        NewsDetailActivity activity = openDetail("5");
        waitFor(() -> "冬季预防诺如病毒的饮食建议".equals(text(activity, R.id.newsdetail_tv_title)));
        // The views count also comes from the seed, here 54 for news 5.
        assertEquals("54", text(activity, R.id.newsdetail_tv_views));

        activity.findViewById(R.id.shoucang_laout).performClick();
        waitFor(() -> "已收藏".equals(text(activity, R.id.shoucang)));
        assertEquals("收藏成功", toast());
        // After the first tap the server holds exactly one collection row.
        assertEquals(1, server.table("newsCollections").size());

        activity.findViewById(R.id.shoucang_laout).performClick();
        // The second tap does not uncollect at once. It asks in a dialog, and only the positive
        // button sends the request.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定取消收藏?", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "收藏".equals(text(activity, R.id.shoucang)));
        assertEquals("取消收藏成功", toast());
        assertEquals(0, server.table("newsCollections").size());

        activity.findViewById(R.id.source).performClick();
        // The source link opens WebUrlActivity with the article's address as the url extra.
        assertEquals("https://news.example/articles/5", started(activity, WebUrlActivity.class).getStringExtra("url"));
    }

    @Test
    public void collectedNewsOpensAsCollected() {
        logIn("13800000002", "654321");
        JSONObject row = new JSONObject();
        // parentId 2 matches the account logged in above, so news 7 opens already collected
        // without any tap.
        row.put("parentId", "2");
        row.put("informationId", "7");
        server.table("newsCollections").add(row);
        NewsDetailActivity activity = openDetail("7");
        waitFor(() -> "已收藏".equals(text(activity, R.id.shoucang)));
    }

    @Test
    public void collectingWithoutLogInIsRefused() {
        NewsDetailActivity activity = openDetail("5");
        waitFor(() -> !text(activity, R.id.newsdetail_tv_title).isEmpty());
        activity.findViewById(R.id.shoucang_laout).performClick();
        waitFor(() -> "未登录或登录已过期".equals(toast()));
        // The server refuses, and the label keeps its uncollected text.
        assertEquals("收藏", text(activity, R.id.shoucang));
    }

    @Test
    public void unknownNewsSaysSo() {
        openDetail("99");
        waitFor(() -> "资讯不存在".equals(toast()));
    }

    @Test
    public void tapsOnANewsThatFailedToLoadDoNothing() {
        NewsDetailActivity activity = openDetail("99");
        waitFor(() -> "资讯不存在".equals(toast()));
        // Both taps come after the failed load, and neither may start an activity.
        activity.findViewById(R.id.shoucang_laout).performClick();
        activity.findViewById(R.id.source).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLinkInTheArticleLoadsWithoutTheAppsBridge() {
        NewsDetailActivity activity = openDetail("5");
        waitFor(() -> !text(activity, R.id.newsdetail_tv_title).isEmpty());
        WebView web = activity.findViewById(R.id.newsdetail_web);
        // The bridge named android is present while the article itself is shown.
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
        // Handing a link to the WebViewClient loads it in the same view and removes the bridge, so
        // the outside page cannot call into the app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://outside.example/page");
        assertEquals("https://outside.example/page", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getJavascriptInterface("android"));
    }
}
