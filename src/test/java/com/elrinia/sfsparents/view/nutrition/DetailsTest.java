/*
 * Exercises the nutrition detail screens against the test server. Dish, pack, recipe, ingredient
 * and nutritionist activities are opened with an id extra, their remote data is awaited, and their
 * buttons are clicked to collect, use or move on. Each move is followed by reading the intent the
 * current activity started and building the next activity from it, so every step runs as a real
 * launch would. Server effects are checked by counting rows in the itemStars and nutritionalUses
 * tables before and after each action.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailsTest extends ServerTestCase {

    /**
     * Builds, creates and resumes a detail activity with the id extra that each detail screen here
     * reads.
     */
    private <T extends android.app.Activity> T open(Class<T> type, String id) {
        return Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void dishCollectsUncollectsAndIsUsed() {
        logIn("13800000001", "123456");
        NDishesDetailActivity activity = open(NDishesDetailActivity.class, "1");
        // The title appears only once the dish has loaded, so every later assertion comes after
        // this wait.
        waitFor(() -> "宫保鸡丁".equals(text(activity, R.id.nddetail_tv_title)));
        // The collect label carries the count after two spaces. The counts here go 0, 1, 0 as each
        // click toggles the star.
        assertEquals("收藏  0", text(activity, R.id.nddetail_bt_collect));
        assertTrue(((RecyclerView) activity.findViewById(R.id.nddetail_rv1)).getAdapter().getItemCount() > 0);

        activity.findViewById(R.id.nddetail_bt_collect).performClick();
        waitFor(() -> "收藏  1".equals(text(activity, R.id.nddetail_bt_collect)));
        // A collected item also turns its label text to txt_green.
        assertEquals(ColorUtils.getColor(R.color.txt_green), ((TextView) activity.findViewById(R.id.nddetail_bt_collect)).getCurrentTextColor());
        assertEquals(1, server.table("itemStars").size());
        activity.findViewById(R.id.nddetail_bt_collect).performClick();
        waitFor(() -> "收藏  0".equals(text(activity, R.id.nddetail_bt_collect)));
        assertEquals(0, server.table("itemStars").size());

        // The use button adds one nutritionalUses row and confirms with a toast.
        activity.findViewById(R.id.nddetail_bt_use).performClick();
        waitFor(() -> "使用成功".equals(toast()));
        assertEquals(1, server.table("nutritionalUses").size());
    }

    @Test
    public void moreNutrientsListAndOpenOne() {
        // No log-in in this test: opening a dish and its nutrient lists needs no session.
        NDishesDetailActivity dish = open(NDishesDetailActivity.class, "1");
        waitFor(() -> !text(dish, R.id.nddetail_tv_title).isEmpty());
        dish.findViewById(R.id.nddetail_bt_morepart).performClick();
        // The intent the dish screen started builds NpPartInfoActivity, which lists five nutrients
        // for dish 1.
        NpPartInfoActivity parts = Robolectric.buildActivity(NpPartInfoActivity.class,
                started(dish, NpPartInfoActivity.class)).setup().get();
        RecyclerView list = parts.findViewById(R.id.nppinfo_rv);
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // Opening the first nutrient row starts NutrientActivity, whose first name field fills in
        // once its data loads.
        NutrientActivity nutrient = Robolectric.buildActivity(NutrientActivity.class,
                started(parts, NutrientActivity.class)).setup().get();
        waitFor(() -> "碳水化合物".equals(text(nutrient, R.id.nutrient_tv_name1)));
    }

    @Test
    public void packOpensItsDishes() {
        // Pack 5 lists three dishes. Its second row opens ItemDishesActivity, not
        // NDishesDetailActivity, and that screen shows the dish title in the same nddetail field.
        NPackDetailActivity pack = open(NPackDetailActivity.class, "5");
        RecyclerView dishes = pack.findViewById(R.id.npdetail_rv);
        waitFor(() -> dishes.getAdapter().getItemCount() == 3);
        row(dishes, 1).performClick();
        ItemDishesActivity dish = Robolectric.buildActivity(ItemDishesActivity.class,
                started(pack, ItemDishesActivity.class)).setup().get();
        waitFor(() -> "蒜蓉西兰花".equals(text(dish, R.id.nddetail_tv_title)));
    }

    @Test
    public void recipeMealsOpenPacksOrDishesAndTheRecipeIsUsed() {
        logIn("13800000001", "123456");
        // The controller is kept so that the recipe screen can be paused and resumed later in the
        // test.
        org.robolectric.android.controller.ActivityController<NRecipeDetailActivity> controller =
                Robolectric.buildActivity(NRecipeDetailActivity.class, new Intent().putExtra("id", "7")).setup();
        NRecipeDetailActivity recipe = controller.get();
        RecyclerView meals = recipe.findViewById(R.id.nrdetail_rv);
        // Under the first tab, recipe 7 lists one meal, whose row opens ItemPackActivity with two
        // dishes.
        waitFor(() -> meals.getAdapter().getItemCount() == 1);
        row(meals, 0).performClick();
        ItemPackActivity breakfast = Robolectric.buildActivity(ItemPackActivity.class,
                started(recipe, ItemPackActivity.class)).setup().get();
        RecyclerView breakfastDishes = breakfast.findViewById(R.id.npdetail_rv);
        waitFor(() -> breakfastDishes.getAdapter().getItemCount() == 2);

        // The second tab swaps the list at once, with no wait, to two rows. The first of those
        // rows starts ItemDishesActivity for dish 1.
        recipe.findViewById(R.id.nrdetail_bt_tab2).performClick();
        assertEquals(2, meals.getAdapter().getItemCount());
        row(meals, 0).performClick();
        assertEquals("1", started(recipe, ItemDishesActivity.class).getStringExtra("id"));

        // Coming back shows breakfast again, under the breakfast tab.
        controller.pause().resume();
        waitFor(() -> meals.getAdapter().getItemCount() == 1);
        assertEquals(ColorUtils.getColor(R.color.white), ((TextView) recipe.findViewById(R.id.nrdetail_bt_tab1)).getCurrentTextColor());
        assertEquals(ColorUtils.getColor(R.color.txt_green), ((TextView) recipe.findViewById(R.id.nrdetail_bt_tab2)).getCurrentTextColor());

        waitFor(() -> true); // lets ButterKnife take the next click
        // Using a recipe asks for confirmation first. Clicking tv_confirm in the latest
        // MaterialDialog sends the use, which is stored with kind "recipe".
        recipe.findViewById(R.id.nrdetail_bt_use).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "使用成功".equals(toast()));
        assertEquals("recipe", server.table("nutritionalUses").get(0).getString("kind"));
    }

    @Test
    public void collectingWithoutLogInIsRefused() {
        // No log-in: the collect click is refused with a toast, and the count on the label stays
        // at 0.
        NPackDetailActivity pack = open(NPackDetailActivity.class, "5");
        waitFor(() -> !text(pack, R.id.npdetail_tv_title).isEmpty());
        pack.findViewById(R.id.npdetail_bt_collect).performClick();
        waitFor(() -> "未登录或登录已过期".equals(toast()));
        assertEquals("收藏  0", text(pack, R.id.npdetail_bt_collect));
    }

    @Test
    public void unknownDishSaysSo() {
        // No dish has id 99, so the only visible result is a toast.
        open(NDishesDetailActivity.class, "99");
        waitFor(() -> "菜肴不存在".equals(toast()));
    }

    @Test
    public void tapsOnADetailThatFailedToLoadDoNothing() {
        logIn("13800000001", "123456");
        // Each entry pairs a detail screen with buttons that act on loaded data. Every screen is
        // opened with id 99 so that its load fails first.
        Object[][] screens = {
                {NDishesDetailActivity.class, new int[]{R.id.nddetail_bt_care, R.id.nddetail_bt_collect, R.id.nddetail_bt_morepart}},
                {NPackDetailActivity.class, new int[]{R.id.npdetail_bt_care, R.id.npdetail_bt_collect, R.id.npack_bt_morepart}},
                {NRecipeDetailActivity.class, new int[]{R.id.nrdetail_bt_care, R.id.nrdetail_bt_collect, R.id.nrdetail_bt_tab2}},
                {NStuffDetailActivity.class, new int[]{R.id.nsdetail_bt_collect, R.id.nsdetail_bt_morepart, R.id.nsdetail_bt_part1}},
                {ItemDishesActivity.class, new int[]{R.id.nddetail_bt_morepart}},
                {ItemPackActivity.class, new int[]{R.id.npack_bt_morepart}},
                {NutritionistDetailActivity.class, new int[]{R.id.nndetail_bt_care}},
        };
        for (Object[] screen : screens) {
            // Toasts are reset per screen so the wait below sees this screen's failure toast, not
            // one left over from the previous screen.
            ShadowToast.reset();
            android.app.Activity detail = open((Class<? extends android.app.Activity>) screen[0], "99");
            waitFor(() -> toast() != null);
            for (int button : (int[]) screen[1]) {
                // Each click gets a turn on the main thread before the next one. That way, any
                // activity a click started is queued before the check after the loop.
                detail.findViewById(button).performClick();
                waitFor(() -> true);
            }
            // Checks that none of the clicks started an activity on this screen.
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
        // The collect clicks on the failed screens must also leave no star rows behind.
        assertEquals(0, server.table("itemStars").size());
    }
}
