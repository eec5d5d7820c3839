/*
 * Drives the allergen detail screen under Robolectric. Each test opens the activity with an id
 * extra and checks that its web view loaded the bundled newspaper page. It then fires the
 * page-finished callback by hand and waits for the activity to push content in through a
 * javascript: URL, or to show a toast. Content can only follow a finished page, so loaded always
 * reports the finish before any caller starts waiting.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.webkit.WebView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllergenDetailActivityTest extends ServerTestCase {

    /**
     * Builds and sets up the activity for one id and asserts the asset page was the last URL
     * loaded. It then calls onPageFinished on the shadow's client itself, because the test has to
     * signal page completion for the activity to continue.
     */
    private WebView loaded(String id) {
        AllergenDetailActivity activity = Robolectric.buildActivity(AllergenDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        WebView web = activity.findViewById(R.id.allergendetail_web);
        assertEquals("file:///android_asset/newspaper1.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** The text the page is given once it has loaded, for the allergen of that id. */
    private String shown(String id) {
        WebView web = loaded(id);
        // The content call replaces the asset URL as the last loaded URL. The wait therefore ends
        // once a javascript:callJavaScript( load has happened, and that whole string is returned
        // for the text checks.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:callJavaScript("));
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void eachAllergenShowsItsOwnIntroduction() {
        // Two ids in one test show that the introduction follows the id rather than being fixed.
        String peanut = shown("1");
        String egg = shown("2");
        assertTrue(peanut, peanut.contains("<p>花生过敏"));
        assertTrue(egg, egg.contains("<p>鸡蛋过敏"));
    }

    @Test
    public void anUnknownAllergenSaysSo() {
        // Id 99 still loads the asset page, which loaded asserts. The unknown record shows only as
        // a toast.
        loaded("99");
        waitFor(() -> "过敏原不存在".equals(toast()));
    }
}
