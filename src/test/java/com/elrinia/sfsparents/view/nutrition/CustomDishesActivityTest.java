/*
 * Walks a logged-in user through the supplementary dishes screen. The meal list loads from the
 * test server, and the first meal collapses its dish list to three rows behind a toggle button.
 * Dishes are ticked by item clicks, and the confirm button in the title bar submits them. The test
 * checks both a refused submit with nothing ticked and an accepted one. The accepted submit
 * finishes the activity and writes rows to the server's supplements table.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.RecipeDishBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomDishesActivityTest extends ServerTestCase {

    @Test
    public void supplementaryDishesListToggleTickAndSend() {
        logIn("13800000001", "123456");
        CustomDishesActivity activity = Robolectric.setupActivity(CustomDishesActivity.class);
        assertEquals("补充菜肴", text(activity, R.id.tv_title));
        assertEquals("确定", text(activity, R.id.bt_righttxt));
        RecyclerView meals = activity.findViewById(R.id.custom_rv);
        // Two meals come back. The expand area ll is visible only on the first, which is the one
        // with more dishes than the collapsed list shows.
        waitFor(() -> meals.getAdapter().getItemCount() == 2);
        // Lunch has four dishes: three show until "查看更多".
        final int m = 0;
        assertEquals(View.VISIBLE, row(meals, m).findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, row(meals, 1).findViewById(R.id.ll).getVisibility());

        // Nothing ticked: the server refuses and the screen stays.
        waitFor(() -> true);
        activity.findViewById(R.id.bt_righttxt).performClick();
        waitFor(() -> "请选择菜肴".equals(toast()));
        assertFalse(activity.isFinishing());

        View r = row(meals, m);
        ListView lv = r.findViewById(R.id.lv);
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("查看更多", ((TextView) r.findViewById(R.id.bt)).getText().toString());
        // After the toggle and an idle, the row is looked up again instead of reusing r, so the
        // checks read the view as it was rebound.
        r.findViewById(R.id.bt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View opened = row(meals, m);
        ListView lv2 = opened.findViewById(R.id.lv);
        assertEquals("收起", ((TextView) opened.findViewById(R.id.bt)).getText().toString());
        assertTrue(lv2.getAdapter().getCount() >= 4);
        int last = lv2.getAdapter().getCount() - 1;
        // Both clicks tick dishes, the last row and then the first. Only the last one's checked
        // flag is asserted, and it stays set after the second click lands on another row.
        lv2.performItemClick(lv2.getAdapter().getView(last, null, lv2), last, last);
        lv2.performItemClick(lv2.getAdapter().getView(0, null, lv2), 0, 0);
        assertTrue(((RecipeDishBean) lv2.getAdapter().getItem(last)).isChecked());
        // The last lunch dish, rice, is offered at dinner too.
        String lastId = ((RecipeDishBean) lv2.getAdapter().getItem(last)).getId();
        assertEquals("米饭", ((RecipeDishBean) lv2.getAdapter().getItem(last)).getMealName());
        // Collapsing back to three rows hides the ticked rice row but keeps its tick, because the
        // submit below still sends it.
        opened.findViewById(R.id.bt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("查看更多", ((TextView) row(meals, m).findViewById(R.id.bt)).getText().toString());
        assertEquals(3, ((ListView) row(meals, m).findViewById(R.id.lv)).getAdapter().getCount());

        // Same turn on the main thread as before the first submit, so this second title-bar click
        // is taken.
        waitFor(() -> true);
        activity.findViewById(R.id.bt_righttxt).performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功", toast());
        // The rice supplement is read from index 1 of the table. Its dish id matches the ticked
        // row, and meal time id "2" is the dinner entry the note above mentions.
        JSONObject rice = server.table("supplements").get(1);
        assertEquals(lastId, rice.getString("dishId"));
        assertEquals("2", rice.getString("mealTimesId"));
    }
}
