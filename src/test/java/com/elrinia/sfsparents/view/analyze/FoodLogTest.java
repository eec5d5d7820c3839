/*
 * Drives the food-logging screens of the analysis feature with Robolectric, checking the screens'
 * lists and toasts and the rows in the server's tables. Each test starts logged in, with a cached
 * person tied to student 1. amount fills the quantity dialog that opens when an ingredient or a
 * logged row is tapped, and breakfast reaches the first meal row of the log screen. The first test
 * logs two vegetables from a category's result list, then reopens the log and removes one. The
 * other tests cover expanding and collapsing the category grid, a failing history request and
 * ticking canteen dishes.
 */
package com.elrinia.sfsparents.view.analyze;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.utils.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;

import server.Fail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FoodLogTest extends ServerTestCase {

    /** Logged in, with the person the food log is for (linked to student 1) cached as the app does. */
    @Before
    public void person() {
        logIn("13800000001", "123456");
        AnalyzePersonBean person = new AnalyzePersonBean("1", "张小明");
        // The student id is set on its own, apart from the constructor's first argument; both are
        // "1" here.
        person.setStudentId("1");
        CacheHelper.saveAPerson(person);
    }

    private void amount(String text, int button) {
        // Waiting until the latest dialog is showing and already holds the quantity field keeps
        // the lookup from catching an older dialog or one not yet inflated.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ed_num) != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.ed_num)).setText(text);
        // button is bt_ok to confirm an amount; in the deletion step bt_cancel is tapped with an
        // empty field.
        pop.findViewById(button).performClick();
    }

    private static LinearLayout breakfast(AnalyzeActivity log) {
        // Row 0 of the log list is breakfast; its stuff container holds one child per logged
        // ingredient, so its child count follows additions and deletions.
        return row(log.findViewById(R.id.analyze_rv), 0).findViewById(R.id.stuff);
    }

    @Test
    public void twoIngredientsAreLoggedAndOneIsDeleted() {
        // The extras open the vegetable category for breakfast, whose result list should hold 8
        // ingredients.
        AnalyzeStuffResultActivity result = Robolectric.buildActivity(AnalyzeStuffResultActivity.class, new Intent()
                .putExtra("type", "蔬菜类").putExtra("title", "蔬菜类").putExtra("time", "早餐")).setup().get();
        RecyclerView found = result.findViewById(R.id.asr_rv);
        waitFor(() -> found.getAdapter().getItemCount() == 8);
        row(found, 0).performClick();
        amount("150", R.id.bt_ok);
        // The table grows from 9 rows to 10, so each confirmed amount adds one row; the second
        // pick brings it to 11.
        waitFor(() -> server.table("userIngredients").size() == 10);
        row(found, 1).performClick();
        amount("80", R.id.bt_ok);
        waitFor(() -> server.table("userIngredients").size() == 11);

        AnalyzeActivity log = Robolectric.setupActivity(AnalyzeActivity.class);
        // The log should show 4 meal rows, with both new ingredients under breakfast, before a row
        // is tapped.
        waitFor(() -> log.<RecyclerView>findViewById(R.id.analyze_rv).getAdapter().getItemCount() == 4
                && breakfast(log).getChildCount() == 2);
        // Tapping the first breakfast ingredient opens the amount dialog again; cancelling with an
        // empty field removes that entry, so the table returns to 10 rows and breakfast to one
        // child.
        breakfast(log).getChildAt(0).performClick();
        amount("", R.id.bt_cancel);
        waitFor(() -> server.table("userIngredients").size() == 10);
        waitFor(() -> breakfast(log).getChildCount() == 1);
    }

    @Test
    public void theNinthCategoryOpensOnceTheGridIsOpen() {
        // Adding categories 7 to 10 to the 6 stored ones gives 10, more than the collapsed grid
        // shows.
        for (int i = 7; i <= 10; i++) {
            JSONObject type = new JSONObject();
            type.put("id", String.valueOf(i));
            type.put("typeName", "类" + i);
            type.put("img", "files/ingredient-type-1.png");
            server.table("ingredientTypes").add(type);
        }
        AnalyzeStuffSearchActivity search = Robolectric.buildActivity(AnalyzeStuffSearchActivity.class,
                new Intent().putExtra("time", "早餐")).setup().get();
        GridView grid = search.findViewById(R.id.ass_gv_type);
        // Collapsed, the grid shows 8 categories plus a toggle at position 8, 9 cells in all.
        waitFor(() -> grid.getAdapter().getCount() == 9);
        // The first tap on position 8 is the toggle: the grid expands to 10 categories plus a
        // toggle at position 10, 11 cells, and no activity starts.
        grid.performItemClick(null, 8, 8);
        assertEquals(11, grid.getAdapter().getCount());
        assertNull(shadowOf(search).getNextStartedActivity());
        // Once expanded, position 8 holds the ninth category, 类9, whose name goes to the result
        // screen as type.
        grid.performItemClick(null, 8, 8);
        assertEquals("类9", started(search, AnalyzeStuffResultActivity.class).getStringExtra("type"));
        // Position 10, the last cell, collapses the grid back to 9 cells.
        grid.performItemClick(null, 10, 10);
        assertEquals(9, grid.getAdapter().getCount());
    }

    @Test
    public void theCategoriesShowWhenTheHistoryFails() {
        // With the history request failing, the screen should still show its toast and all 6
        // stored categories; 6 fit without a toggle, so the grid holds exactly 6 cells.
        server.on("/base/userIngredient/selectAddHistory", req -> {
            throw new Fail(500, "历史加载失败");
        });
        AnalyzeStuffSearchActivity search = Robolectric.buildActivity(AnalyzeStuffSearchActivity.class,
                new Intent().putExtra("time", "早餐")).setup().get();
        waitFor(() -> "历史加载失败".equals(toast()));
        assertEquals(6, ((GridView) search.findViewById(R.id.ass_gv_type)).getAdapter().getCount());
    }

    @Test
    public void canteenDishesMustBeTickedBeforeTheyAreLogged() {
        // ISO weekday numbers run from 1 for Monday to 7 for Sunday, so only 6 and 7 take the
        // weekend branch.
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        if (weekday > 5) {
            // The canteen serves Monday to Friday; on a weekend the test serves Monday's menu today.
            for (JSONObject menu : new ArrayList<>(server.table("menus"))) {
                if (menu.getIntValue("weekday") == 1) {
                    // The clone keeps all of the Monday menu's other fields; only weekday changes.
                    JSONObject today = (JSONObject) menu.clone();
                    today.put("weekday", weekday);
                    server.table("menus").add(today);
                }
            }
        }
        AnalyzeSelectDishesActivity dishes = Robolectric.buildActivity(AnalyzeSelectDishesActivity.class,
                new Intent().putExtra("time", "午餐")).setup().get();
        RecyclerView list = dishes.findViewById(R.id.aselectdishes_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Tapping save before any dish is ticked only shows a prompt.
        dishes.findViewById(R.id.bt_righttxt).performClick();
        assertEquals("请先选择菜品", toast());
        row(list, 0).performClick();
        waitFor(() -> true);
        // Once row 0 is ticked, saving finishes the screen and adds logged ingredients beyond the
        // 9 already stored.
        dishes.findViewById(R.id.bt_righttxt).performClick();
        waitFor(() -> dishes.isFinishing());
        assertTrue(server.table("userIngredients").size() > 9);
    }
}
