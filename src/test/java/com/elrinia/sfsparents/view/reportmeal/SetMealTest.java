/*
 * Robolectric tests of the set meal screens against the test server: a set meal's detail with its
 * dishes, energy split and nutrients, a dish's detail with its materials and nutrients, and an
 * unknown set meal. pack opens a set meal's detail by id for a fixed date and waits until its name
 * has loaded; grams reads a nutrient's weight from a label; the screens reached from it are built
 * from the intents their parents start, in the order the taps happen.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class SetMealTest extends ServerTestCase {

    private ReportMealPackDetailActivity pack(String id) {
        ReportMealPackDetailActivity activity = Robolectric.buildActivity(ReportMealPackDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("date", "2026-12-09")).setup().get();
        // The name is empty until the server answers, so a non-empty name marks the data as
        // loaded.
        waitFor(() -> !text(activity, R.id.rmpd_tv_packname).isEmpty());
        return activity;
    }

    private static double grams(ReportMealPackDetailActivity activity, int id) {
        String text = text(activity, id);
        // Takes the text after the first line break up to, but not including, the last character:
        // for "A\n12.5g" that gives 12.5.
        return Double.parseDouble(text.substring(text.indexOf('\n') + 1, text.length() - 1));
    }

    @Test
    public void twoSetMealsShowTheirDishesEnergySplitAndNutrients() {
        logIn("13800000001", "123456");
        ReportMealPackDetailActivity lunch = pack("1");
        ReportMealPackDetailActivity dinner = pack("2");
        assertEquals("营养午餐套餐", text(lunch, R.id.rmpd_tv_packname));
        assertEquals("清淡晚餐套餐", text(dinner, R.id.rmpd_tv_packname));
        RecyclerView dishes = dinner.findViewById(R.id.rmpd_rv_dishes);
        // The seeded dinner set meal has four dishes.
        assertEquals(4, dishes.getAdapter().getItemCount());

        // The bars split the energy of protein and carbohydrate (4 kcal/g) and fat (9 kcal/g).
        double protein = grams(lunch, R.id.nl_tv_weightdbz) * 4;
        double fat = grams(lunch, R.id.nl_tv_weightzf) * 9;
        double sum = protein + fat + grams(lunch, R.id.nl_tv_weightts) * 4;
        // Shares are in tenths of a percent, truncated: 20 g protein (80 kcal), 10 g fat (90) and
        // 50 g carbohydrate (200) give sum 370, proteinShare 216 and fatShare 243.
        int proteinShare = (int) (protein * 1000 / sum);
        int fatShare = (int) (fat * 1000 / sum);
        assertEquals(String.valueOf(proteinShare / 10.0), text(lunch, R.id.nl_tv_cbdbz));
        assertEquals(String.valueOf(fatShare / 10.0), text(lunch, R.id.nl_tv_cbzf));
        // Carbohydrate takes the remainder so the three add up to 100.0: 1000 - 216 - 243 = 541,
        // shown as 54.1.
        assertEquals(String.valueOf((1000 - proteinShare - fatShare) / 10.0), text(lunch, R.id.nl_tv_cbts));

        // Tapping the first dish starts its detail screen, which is then built from that started
        // intent.
        row(dishes, 0).performClick();
        ReportMealDishesDetailActivity dish = Robolectric.buildActivity(ReportMealDishesDetailActivity.class,
                started(dinner, ReportMealDishesDetailActivity.class)).setup().get();
        waitFor(() -> "清蒸鲈鱼".equals(text(dish, R.id.rmpd_tv_dishesname)));
        RecyclerView materials = dish.findViewById(R.id.rmpd_rv_stuff);
        assertEquals(4, materials.getAdapter().getItemCount());

        dish.findViewById(R.id.ln_bt_morenut).performClick();
        ReportMealDishesNutsActivity dishNuts = Robolectric.buildActivity(ReportMealDishesNutsActivity.class,
                started(dish, ReportMealDishesNutsActivity.class)).setup().get();
        RecyclerView dishRows = dishNuts.findViewById(R.id.rv);
        // The dish's full nutrient list is expected to load eight rows.
        waitFor(() -> dishRows.getAdapter().getItemCount() == 8);

        lunch.findViewById(R.id.ln_bt_morenut).performClick();
        ReportMealPackNutsActivity packNuts = Robolectric.buildActivity(ReportMealPackNutsActivity.class,
                started(lunch, ReportMealPackNutsActivity.class)).setup().get();
        RecyclerView packRows = packNuts.findViewById(R.id.rv);
        // The set meal's full nutrient list also loads eight rows.
        waitFor(() -> packRows.getAdapter().getItemCount() == 8);
    }

    @Test
    public void anUnknownSetMealSaysSo() {
        logIn("13800000001", "123456");
        // Unlike pack, no date is given; id 99 matches no set meal.
        Robolectric.buildActivity(ReportMealPackDetailActivity.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "套餐不存在".equals(toast()));
    }
}
