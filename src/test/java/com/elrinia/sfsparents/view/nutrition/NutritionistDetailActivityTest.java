/*
 * Checks the nutritionist detail screen. This covers its header and counts, a ViewPager of
 * recommendation pages each holding a RecyclerView, and the buttons that move the pager. It also
 * covers the follow toggle, which adds and removes a nutritionistStars row. Pages are reached
 * through the pager adapter, and the follow state is read from the care icon's source drawable.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NutritionistDetailActivityTest extends ServerTestCase {

    /**
     * Asks the pager adapter for the fragment at a position and reads the rv list from its view.
     * That fragment's view must already exist, or getView returns nothing to search.
     */
    private static RecyclerView page(NutritionistDetailActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.nndetail_vp);
        return ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, position))
                .getView().findViewById(R.id.rv);
    }

    private static int care(NutritionistDetailActivity activity) {
        // The care icon's state is read as the drawable resource it was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.nndetail_iv_care)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheRecommendationsAndFollowsThenUnfollows() {
        logIn("13800000001", "123456");
        NutritionistDetailActivity activity = Robolectric.buildActivity(NutritionistDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> "王丽华".equals(text(activity, R.id.nndetail_tv_name)));
        // The header message puts the three recommendation counts side by side with fixed spacing.
        assertEquals("推荐食谱  1    推荐套餐  1    推荐菜肴  1", text(activity, R.id.nndetail_tv_msg));
        // Page 0 holds the one recommended recipe, and the recipe button's background is the green
        // ColorDrawable when the screen opens.
        waitFor(() -> page(activity, 0).getAdapter().getItemCount() == 1);
        assertEquals(com.blankj.utilcode.util.ColorUtils.getColor(R.color.txt_green),
                ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.nndetail_bt_recipe).getBackground()).getColor());

        activity.findViewById(R.id.nndetail_bt_dishes).performClick();
        // The dishes button moves the pager to page 2 at once. Its one row opens dish 1.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.nndetail_vp)).getCurrentItem());
        RecyclerView dishes = page(activity, 2);
        waitFor(() -> dishes.getAdapter().getItemCount() == 1);
        row(dishes, 0).performClick();
        assertEquals("1", started(activity, NDishesDetailActivity.class).getStringExtra("id"));

        // Follow starts off, turns to checked with one star row, then turns back with none.
        assertEquals(R.drawable.ico_care, care(activity));
        activity.findViewById(R.id.nndetail_bt_care).performClick();
        waitFor(() -> care(activity) == R.drawable.ico_care_checked);
        assertEquals(1, server.table("nutritionistStars").size());
        activity.findViewById(R.id.nndetail_bt_care).performClick();
        waitFor(() -> care(activity) == R.drawable.ico_care);
        assertEquals(0, server.table("nutritionistStars").size());
    }

    @Test
    public void unknownNutritionistSaysSo() {
        Robolectric.buildActivity(NutritionistDetailActivity.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "营养师不存在".equals(toast()));
    }
}
