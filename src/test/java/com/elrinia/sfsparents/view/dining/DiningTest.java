/*
 * Exercises the dining-plan, dish, set-meal and cookbook screens against the server's data.
 * rowText reads a TextView from a list row, and names collects every row's name label so a whole
 * list can be compared with an expected one in one step. The long test switches canteens through
 * the picker dialog and back, opens a plan's content, moves across meal tabs and weekdays, follows
 * items to their details and opens the plan's detail. The other tests check the parts of a dish
 * and of a set meal, and that the cookbook's items open both kinds of detail.
 */
package com.elrinia.sfsparents.view.dining;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.view.reportmeal.ReportMealDishesDetailActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;
import com.elrinia.sfsparents.widget.display.DisplayText;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;
import com.elrinia.sfsparents.widget.pick.PickerDialog;

import org.jaaksi.pickerview.picker.BasePicker;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class DiningTest extends ServerTestCase {

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Names are collected in adapter order, so an equals check against a list also checks the
     * order.
     */
    private List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(rowText(row(list, i), R.id.name));
        }
        return names;
    }

    @Test
    public void twoCanteensPlansTwoDaysOfAPlanItsItemsAndItsDetail() {
        // DiningPlanDetailActivity builds its pickers with the defaults the start sets.
        BasePicker.sDefaultDialogCreator = c -> new PickerDialog();
        logIn("13800000001", "123456");
        MoreDiningPlanActivity plans = Robolectric.setupActivity(MoreDiningPlanActivity.class);
        RecyclerView list = plans.findViewById(R.id.manager_rv);
        // The first canteen has two plans: row 0 is the fourth week and row 1 the third.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("阳光小学12月第四周就餐计划", rowText(row(list, 0), R.id.name));

        plans.findViewById(R.id.dpl_bt_shitang).performClick();
        // The canteen picker is a dialog whose rv fills after it opens, hence the separate wait on
        // its item count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        RecyclerView canteens = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        waitFor(() -> canteens.getAdapter().getItemCount() == 2);
        // Picking canteen 1 changes the label and leaves a single plan.
        row(canteens, 1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("育才中学食堂", text(plans, R.id.dpl_tv_shitang));
        assertEquals("育才中学12月第三周午餐计划", rowText(row(list, 0), R.id.name));

        plans.findViewById(R.id.dpl_bt_shitang).performClick();
        // Waiting for a different rv keeps the test from reusing the first dialog's list.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv) != canteens);
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        waitFor(() -> again.getAdapter().getItemCount() == 2);
        row(again, 0).performClick();
        waitFor(() -> "阳光小学食堂".equals(text(plans, R.id.dpl_tv_shitang)) && list.getAdapter().getItemCount() == 2);
        // Row 1 is the third-week plan, whose title travels in the intent.
        row(list, 1).performClick();
        Intent intent = started(plans, EditDiningPlanContentActivity.class);
        assertEquals("阳光小学12月第三周就餐计划", intent.getStringExtra("title"));

        EditDiningPlanContentActivity content = Robolectric.buildActivity(EditDiningPlanContentActivity.class, intent).setup().get();
        assertEquals("阳光小学12月第三周就餐计划", text(content, R.id.tv_title));
        GridView week = content.findViewById(R.id.edpc_gv_week);
        RecyclerView items = content.findViewById(R.id.edpc_rv);
        // The week shows five day cells, and the first day's first meal lists one set meal.
        waitFor(() -> week.getAdapter() != null && week.getAdapter().getCount() == 5 && names(items).equals(List.of("元气早餐套餐")));
        FixedIndicatorView meals = content.findViewById(R.id.edpc_tab);
        // Tab 1 is the second meal, which holds a set meal and a dish.
        meals.getChildAt(1).performClick();
        waitFor(() -> names(items).equals(List.of("营养午餐套餐", "香菇炖鸡")));
        // performItemClick is given a view, so the adapter builds cell 1, the second day, for it.
        week.performItemClick(week.getAdapter().getView(1, null, week), 1, 1);
        // A day starts at its first meal.
        waitFor(() -> names(items).equals(List.of("元气早餐套餐", "番茄炒蛋")));

        // A set meal opens the pack detail with its id and that day's date, which for the second
        // day is the day after the plan's first date; a dish opens the dish detail.
        row(items, 0).performClick();
        Intent pack = started(content, ReportMealPackDetailActivity.class);
        assertEquals("3", pack.getStringExtra("id"));
        assertEquals("2026-12-15", pack.getStringExtra("date"));
        row(items, 1).performClick();
        assertEquals("2", started(content, ReportMealDishesDetailActivity.class).getStringExtra("id"));

        // The title bar's right button opens the plan detail, whose period text starts with the
        // week's first and last dates.
        content.findViewById(R.id.bt_righttxt).performClick();
        DiningPlanDetailActivity detail = Robolectric.buildActivity(DiningPlanDetailActivity.class,
                started(content, DiningPlanDetailActivity.class)).setup().get();
        DisplayText name = detail.findViewById(R.id.diningplandetail_dtext_jcjhmc);
        waitFor(() -> "阳光小学12月第三周就餐计划".equals(name.getText()));
        assertEquals("阳光小学12月第三周就餐计划", text(detail, R.id.tv_title));
        assertTrue(((DisplayText) detail.findViewById(R.id.diningplandetail_dtext_jhzq)).getText().startsWith("2026-12-14至2026-12-18"));
    }

    @Test
    public void aCanteenDishAndSetMealShowTheirParts() {
        logIn("13800000001", "123456");
        DiningPlanDishDetailActivity dish = Robolectric.buildActivity(DiningPlanDishDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView nutrients = dish.findViewById(R.id.nddetail_rv_nutrient);
        // Dish 1 should show 3 nutrient rows, a title, and at least one row in its first list.
        waitFor(() -> nutrients.getAdapter().getItemCount() == 3);
        assertNotEquals("", text(dish, R.id.nddetail_tv_title));
        assertTrue(((RecyclerView) dish.findViewById(R.id.nddetail_rv1)).getAdapter().getItemCount() > 0);

        DiningSetmealDetailActivity setmeal = Robolectric.buildActivity(DiningSetmealDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView dishes = setmeal.findViewById(R.id.npdetail_rv);
        // Set meal 1 should list three dishes.
        waitFor(() -> dishes.getAdapter().getItemCount() == 3);
        assertEquals("营养午餐套餐", text(setmeal, R.id.npdetail_tv_title));
    }

    @Test
    public void theCookbookOpensItsDishesAndSetMeals() {
        logIn("13800000001", "123456");
        SchoolCookbookActivity book = Robolectric.setupActivity(SchoolCookbookActivity.class);
        RecyclerView groups = book.findViewById(R.id.manager_rv);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        // Group row 0 holds its own nested rv of items.
        RecyclerView thisWeek = row(groups, 0).findViewById(R.id.rv);
        assertTrue(thisWeek.getAdapter().getItemCount() > 1);
        boolean dish = false;
        boolean setmeal = false;
        // Every item is tapped: each must open the dish detail or the pack detail with a date, and
        // both kinds must appear.
        for (int i = 0; i < thisWeek.getAdapter().getItemCount(); i++) {
            row(thisWeek, i).performClick();
            Intent next = org.robolectric.Shadows.shadowOf(book).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(ReportMealDishesDetailActivity.class.getName())) {
                dish = true;
            } else {
                assertEquals(ReportMealPackDetailActivity.class.getName(), next.getComponent().getClassName());
                assertTrue(next.getStringExtra("date").startsWith("20"));
                setmeal = true;
            }
        }
        assertTrue(dish && setmeal);
    }
}
