/*
 * Tests nutrition search. The search screen keeps a history in the "nutritionsearch" preferences
 * and starts the result screen with the key as an extra. The result screen shows per-tab counts,
 * plus an empty state that leads to UpDemandActivity for sending a request. The history is cleared
 * before each test so that its order and its eight-entry limit start from nothing.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends ServerTestCase {

    @Before
    public void noHistory() {
        SPUtils.getInstance("nutritionsearch").clear();
    }

    private static void search(NutritionSearchActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.nsearch_ed_search)).setText(key);
        activity.findViewById(R.id.nsearch_bt_search).performClick();
    }

    /**
     * The third tab's label gains a count in full-width brackets only after the results load, so
     * this wait marks loading as done.
     */
    private NutritionResultActivity results(Intent intent) {
        NutritionResultActivity activity = Robolectric.buildActivity(NutritionResultActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.nresult_bt_tab3).contains("（"));
        return activity;
    }

    @Test
    public void aSearchFromHistoryShowsTheResultsCountedByTab() {
        ActivityController<NutritionSearchActivity> controller = Robolectric.buildActivity(NutritionSearchActivity.class).setup();
        NutritionSearchActivity activity = controller.get();
        search(activity, "清淡");
        // The first search both starts the result screen and saves the key. Pause and resume then
        // show the history block holding it.
        assertEquals("清淡", started(activity, NutritionResultActivity.class).getStringExtra("key"));
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nsearch_ll_his).getVisibility());
        RecyclerView history = activity.findViewById(R.id.nsearch_rv);
        waitFor(() -> true);
        // The history row reruns the search and starts a fresh result intent, which results builds
        // and waits on.
        row(history, 0).performClick();

        NutritionResultActivity result = results(started(activity, NutritionResultActivity.class));
        // For this key, the recipe and pack tabs find one match each and the ingredient tab finds
        // none.
        waitFor(() -> "食谱（1）".equals(text(result, R.id.nresult_bt_tab1)) && "套餐（1）".equals(text(result, R.id.nresult_bt_tab2)));
        assertEquals("食材（0）", text(result, R.id.nresult_bt_tab3));
    }

    @Test
    public void historyKeepsTheLastEightAndMovesARepeatToTheEnd() {
        NutritionSearchActivity activity = Robolectric.setupActivity(NutritionSearchActivity.class);
        // Nine searches against the eight-entry limit. The first key falls off, leaving keys 2 to
        // 9 in order, joined by commas under searchhis.
        for (int i = 1; i <= 9; i++) {
            search(activity, "词" + i);
            waitFor(() -> true);
        }
        assertEquals("词2,词3,词4,词5,词6,词7,词8,词9", SPUtils.getInstance("nutritionsearch").getString("searchhis"));
        // Repeating 词3 removes it from its old place and appends it at the end, so the history
        // stays at eight entries.
        search(activity, "词3");
        assertEquals("词2,词4,词5,词6,词7,词8,词9,词3", SPUtils.getInstance("nutritionsearch").getString("searchhis"));
    }

    @Test
    public void anEmptySearchStartsNothing() {
        NutritionSearchActivity activity = Robolectric.setupActivity(NutritionSearchActivity.class);
        search(activity, "");
        // Only started activities are checked here; the history is not read.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nothingFoundAsksForContentWhichIsSent() {
        logIn("13800000001", "123456");
        NutritionResultActivity result = results(new Intent().putExtra("key", "鸡"));
        // The key matches three ingredients, yet the recipe fragment at index 0 shows its empty
        // state. The bt_nodata button in that state starts UpDemandActivity.
        assertEquals("食材（3）", text(result, R.id.nresult_bt_tab3));
        Fragment recipes = result.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> recipes.getView().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        recipes.getView().findViewById(R.id.bt_nodata).performClick();

        UpDemandActivity demand = Robolectric.buildActivity(UpDemandActivity.class,
                started(result, UpDemandActivity.class)).setup().get();
        ((EditText) demand.findViewById(R.id.updemand_ed_content)).setText("想看鸡肉食谱");
        demand.findViewById(R.id.updemand_bt_ok).performClick();
        waitFor(() -> "提交成功".equals(toast()));
        // The sent content is stored as the first demands row.
        assertEquals("想看鸡肉食谱", server.table("demands").get(0).getString("content"));
        waitFor(() -> true);
        // The tel view starts a dial intent with a tel: URI, not a direct call, after a turn on
        // the main thread so the click is taken.
        demand.findViewById(R.id.updemand_tv_tel).performClick();
        Intent dial = shadowOf(demand).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0431-00000000", dial.getDataString());
    }
}
