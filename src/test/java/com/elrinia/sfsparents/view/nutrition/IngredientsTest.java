/*
 * Covers ingredient browsing. A category list can be re-sorted from a dialog menu and narrowed by
 * search, and a row opens the ingredient detail. The detail has its xy and xk pairing lists, a
 * collect toggle, links to pairing dishes and links to nutrients. listOf waits for an exact row
 * count before returning the list, so each call also waits for the previous action's reload to
 * finish.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IngredientsTest extends ServerTestCase {

    private RecyclerView listOf(NTypeActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.ntype_rv);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Reads the title text of the bound row at a position in the list.
     */
    private static String name(RecyclerView list, int position) {
        return ((android.widget.TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aCategorySortsNarrowsBySearchAndOpensAnIngredient() {
        NTypeActivity activity = Robolectric.buildActivity(NTypeActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        // Category type 2 holds eight ingredients. Re-sorting keeps all eight, so the count alone
        // cannot show that the sort took effect.
        listOf(activity, 8);
        activity.findViewById(R.id.ntype_bt_menu).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(9, menu.getAdapter().getItemCount());
        // The menu dialog offers nine rows. Picking the last one sets the menu label, and the wait
        // also checks the new first name so that it ends only after the reordered list has loaded.
        row(menu, 8).performClick();
        waitFor(() -> "维生素C".equals(text(activity, R.id.ntype_tv_menu)) && "西兰花".equals(name(listOf(activity, 8), 0)));
        assertEquals("菠菜", name(listOf(activity, 8), 1));

        ((EditText) activity.findViewById(R.id.ntype_ed_search)).setText("瓜");
        activity.findViewById(R.id.ntype_bt_search).performClick();
        RecyclerView list = listOf(activity, 1);
        assertEquals("黄瓜", name(list, 0));
        row(list, 0).performClick();
        assertEquals("3", started(activity, NStuffDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void theDetailShowsItsPairsCollectsAndOpensTheGoodPairsDishes() {
        logIn("13800000001", "123456");
        NStuffDetailActivity activity = Robolectric.buildActivity(NStuffDetailActivity.class,
                new Intent().putExtra("id", "6")).setup().get();
        waitFor(() -> "鸡蛋".equals(text(activity, R.id.nsdetail_tv_name)));
        // Ingredient 6 shows the warning block, two rows in the xy list and one in the xk list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nsdetail_ll_warning).getVisibility());
        ListView good = activity.findViewById(R.id.nsdetail_lv_xy);
        assertEquals(2, good.getAdapter().getCount());
        assertEquals(1, ((ListView) activity.findViewById(R.id.nsdetail_lv_xk)).getAdapter().getCount());

        activity.findViewById(R.id.nsdetail_bt_collect).performClick();
        // The collected state shows in the icon, so the wait ends when its drawable was created
        // from ico_care_checked.
        waitFor(() -> shadowOf(((ImageView) activity.findViewById(R.id.nsdetail_iv_collect)).getDrawable())
                .getCreatedFromResId() == R.drawable.ico_care_checked);
        assertEquals(1, server.table("itemStars").size());

        // The bt button in the first xy row starts XyDishesActivity with the pair's dish ids as a
        // JSON number array string. Only one dish is listed for those ids, and it opens dish 3.
        good.getAdapter().getView(0, null, good).findViewById(R.id.bt).performClick();
        Intent dishes = started(activity, XyDishesActivity.class);
        assertEquals("[5,6]", dishes.getStringExtra("ids"));
        XyDishesActivity pair = Robolectric.buildActivity(XyDishesActivity.class, dishes).setup().get();
        RecyclerView list = pair.findViewById(R.id.xudishes_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals("3", started(pair, NDishesDetailActivity.class).getStringExtra("id"));

        // part2 starts NutrientActivity for nutrient id 2.
        activity.findViewById(R.id.nsdetail_bt_part2).performClick();
        assertEquals("2", started(activity, NutrientActivity.class).getStringExtra("id"));
    }
}
