/*
 * Robolectric test for the collections screen. It first collects a dish, a pack and a news item on
 * their detail screens, then checks that each tab of the collections activity lists them. The
 * outer pager holds a news tab and a nutrition tab. The nutrition tab has its own four-child
 * indicator and inner pager, and its pack and dish pages are separate fragments found by type.
 * Un-collecting the dish while the collections screen is paused, then resuming it, must empty the
 * dish page.
 */
package com.elrinia.sfsparents.view.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.view.home.NewsDetailActivity;
import com.elrinia.sfsparents.view.mine.fragment.ConsultationFragment;
import com.elrinia.sfsparents.view.mine.fragment.NutritionFragment;
import com.elrinia.sfsparents.view.nutrition.NDishesDetailActivity;
import com.elrinia.sfsparents.view.nutrition.NPackDetailActivity;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectDishesFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectPackFragment;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyCollectActivityTest extends ServerTestCase {

    /**
     * Returns the first fragment of the given type among those the base class helper collects from
     * the support fragment manager. If none matches, the test fails with an AssertionError that
     * names the type.
     */
    private <T extends Fragment> T fragment(MyCollectActivity activity, Class<T> type) {
        for (Fragment f : fragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void collectionsMadeOnDetailScreensShowInTheirTabs() {
        logIn("13800000001", "123456");
        NDishesDetailActivity dish = Robolectric.buildActivity(NDishesDetailActivity.class, new Intent().putExtra("id", "1")).setup().get();
        // The button text holds the collect count after two spaces. Waiting for a zero count and a
        // loaded title makes sure the detail has arrived before the click.
        waitFor(() -> "收藏  0".equals(text(dish, R.id.nddetail_bt_collect)) && !text(dish, R.id.nddetail_tv_title).isEmpty());
        dish.findViewById(R.id.nddetail_bt_collect).performClick();
        waitFor(() -> "收藏  1".equals(text(dish, R.id.nddetail_bt_collect)));
        NPackDetailActivity pack = Robolectric.buildActivity(NPackDetailActivity.class, new Intent().putExtra("id", "5")).setup().get();
        waitFor(() -> !text(pack, R.id.npdetail_tv_title).isEmpty());
        pack.findViewById(R.id.npdetail_bt_collect).performClick();
        waitFor(() -> "收藏  1".equals(text(pack, R.id.npdetail_bt_collect)));
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("id", "5")).setup().get();
        waitFor(() -> !text(news, R.id.newsdetail_tv_title).isEmpty());
        // On the news screen the collect control is a layout, and its state shows as text in a
        // separate view.
        news.findViewById(R.id.shoucang_laout).performClick();
        waitFor(() -> "已收藏".equals(text(news, R.id.shoucang)));

        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class).setup();
        MyCollectActivity collect = controller.get();
        assertEquals("我的收藏", text(collect, R.id.tv_title));
        assertEquals("资讯", text(collect, R.id.nc_bt_tab1));
        assertEquals("营养", text(collect, R.id.nc_bt_tab2));
        RecyclerView newsList = fragment(collect, ConsultationFragment.class).getView().findViewById(R.id.home_rv);
        // Only the news item with id 5 was collected, so one row is expected, and clicking it
        // opens that item's detail.
        waitFor(() -> newsList.getAdapter().getItemCount() == 1);
        View newsRow = row(newsList, 0);
        assertEquals("冬季预防诺如病毒的饮食建议", ((TextView) newsRow.findViewById(R.id.title)).getText().toString());
        newsRow.performClick();
        assertEquals("5", started(collect, NewsDetailActivity.class).getStringExtra("id"));

        waitFor(() -> true);
        collect.findViewById(R.id.nc_bt_tab2).performClick();
        ViewPager pages = collect.findViewById(R.id.nc_vp);
        // The second tab button moves the outer pager to page 1.
        assertEquals(1, pages.getCurrentItem());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FixedIndicatorView tabs = fragment(collect, NutritionFragment.class).getView().findViewById(R.id.nutrition_tab);
        // The indicator has four children. Only the first and last texts are checked; children 1
        // and 2 open the pack and dish pages used below.
        assertEquals(4, tabs.getChildCount());
        assertEquals("食谱", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("食材", ((TextView) tabs.getChildAt(3)).getText().toString());

        tabs.getChildAt(1).performClick();
        RecyclerView packs = fragment(collect, NutritionCollectPackFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> packs.getAdapter().getItemCount() == 1);

        tabs.getChildAt(2).performClick();
        ViewPager inner = fragment(collect, NutritionFragment.class).getView().findViewById(R.id.nutrition_vp);
        // Indicator child 2 moves the inner pager to page 2, where the dish fragment is.
        assertEquals(2, inner.getCurrentItem());
        RecyclerView dishes = fragment(collect, NutritionCollectDishesFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> dishes.getAdapter().getItemCount() == 1);
        row(dishes, 0).performClick();
        assertEquals("1", started(collect, NDishesDetailActivity.class).getStringExtra("id"));

        // Uncollected on the detail screen, the dish leaves the tab.
        controller.pause();
        waitFor(() -> true);
        dish.findViewById(R.id.nddetail_bt_collect).performClick();
        waitFor(() -> "收藏  0".equals(text(dish, R.id.nddetail_bt_collect)));
        // On resume the dish page is expected to reload, ending with no rows and its no-data view
        // shown.
        controller.resume();
        waitFor(() -> dishes.getAdapter().getItemCount() == 0);
        waitFor(() -> fragment(collect, NutritionCollectDishesFragment.class).getView().findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);

        waitFor(() -> true);
        collect.findViewById(R.id.nc_bt_tab1).performClick();
        // The first tab button brings the outer pager back to page 0.
        assertEquals(0, pages.getCurrentItem());
    }
}
