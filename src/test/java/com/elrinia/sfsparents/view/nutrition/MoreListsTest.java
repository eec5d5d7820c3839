/*
 * Tests the list screens for dishes, packs, recipes, nutritionists and the two pairing kinds.
 * These screens share the more_rv list, the more_ed_search field and the more_bt_search button.
 * Each test waits for the full list, searches a key, waits for the narrowed count and opens a row,
 * then checks the id in the started intent. XyDishesActivity is also driven directly with an ids
 * extra, to check both its found list and its empty text.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MoreListsTest extends ServerTestCase {

    /**
     * Waiting on an exact count means a search is seen only after its reload. A stale full list
     * fails the wait instead of passing.
     */
    private RecyclerView listOf(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.more_rv);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * The key is set before the click, because the click reads the field.
     */
    private void search(Activity activity, String key) {
        ((EditText) activity.findViewById(R.id.more_ed_search)).setText(key);
        activity.findViewById(R.id.more_bt_search).performClick();
    }

    @Test
    public void dishesNarrowBySearchAndOpen() {
        MoreDishesActivity activity = Robolectric.setupActivity(MoreDishesActivity.class);
        assertEquals("推荐菜肴", text(activity, R.id.tv_title));
        // Four dishes at first. The key narrows them to two, and the first of those is dish 2.
        listOf(activity, 4);
        search(activity, "鸡");
        RecyclerView list = listOf(activity, 2);
        row(list, 0).performClick();
        assertEquals("2", started(activity, NDishesDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void packsAndRecipesOpenTheirDetail() {
        MorePackActivity packs = Robolectric.setupActivity(MorePackActivity.class);
        // Packs need no search: the first of two rows opens pack 6. Recipes narrow to one match,
        // recipe 8.
        row(listOf(packs, 2), 0).performClick();
        assertEquals("6", started(packs, NPackDetailActivity.class).getStringExtra("id"));

        MoreRecipeActivity recipes = Robolectric.setupActivity(MoreRecipeActivity.class);
        search(recipes, "减脂");
        row(listOf(recipes, 1), 0).performClick();
        assertEquals("8", started(recipes, NRecipeDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void nutritionistsNarrowByName() {
        MoreNutritionistActivity activity = Robolectric.setupActivity(MoreNutritionistActivity.class);
        listOf(activity, 3);
        search(activity, "王");
        // Two of the three nutritionists match the key. The second match opens nutritionist 3.
        row(listOf(activity, 2), 1).performClick();
        assertEquals("3", started(activity, NutritionistDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyText() {
        MoreDishesActivity activity = Robolectric.setupActivity(MoreDishesActivity.class);
        listOf(activity, 4);
        search(activity, "不存在的菜");
        // With no match, the list empties and more_tv_nodata becomes visible.
        waitFor(() -> activity.findViewById(R.id.more_tv_nodata).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.more_rv)).getAdapter().getItemCount());
    }

    @Test
    public void goodPairsNarrowBySearchAndOpenTheDishesUsingBoth() {
        MoreXyActivity activity = Robolectric.setupActivity(MoreXyActivity.class);
        listOf(activity, 6);
        search(activity, "鸡");
        RecyclerView list = listOf(activity, 4);
        // The bt button on the second of four matches starts XyDishesActivity. Here the ids arrive
        // as JSON strings, while the ingredient detail sends them as numbers such as [5,6].
        row(list, 1).findViewById(R.id.bt).performClick();
        Intent intent = started(activity, XyDishesActivity.class);
        assertEquals("[\"1\",\"2\"]", intent.getStringExtra("ids"));

        XyDishesActivity dishes = Robolectric.buildActivity(XyDishesActivity.class, intent).setup().get();
        RecyclerView found = dishes.findViewById(R.id.xudishes_rv);
        // Ids 1 and 2 lead to a single dish, and its row opens dish 1.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        assertEquals("1", started(dishes, NDishesDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void badPairsNarrowBySearch() {
        MoreXkActivity activity = Robolectric.setupActivity(MoreXkActivity.class);
        assertEquals("相克食物", text(activity, R.id.tv_title));
        // Five rows at first, two after searching the key.
        listOf(activity, 5);
        search(activity, "菠菜");
        listOf(activity, 2);
    }

    @Test
    public void aPairWithoutADishShowsTheEmptyText() {
        // Ids 12 and 13 lead to no dish, so the list stays empty and xudishes_tv_nodata shows.
        XyDishesActivity dishes = Robolectric.buildActivity(XyDishesActivity.class,
                new Intent().putExtra("ids", "[12,13]")).setup().get();
        waitFor(() -> dishes.findViewById(R.id.xudishes_tv_nodata).getVisibility() == android.view.View.VISIBLE);
    }
}
