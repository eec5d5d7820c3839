/*
 * Checks the delivery list, the live tracking screen and the detail of a finished delivery, each
 * test starting with map networking off and a logged-in account. The list test reads every row's
 * status and time labels and checks which rows open a detail. The tracking test runs the screen's
 * task by hand until the server marks delivery 3 as status 2 and the screen finishes, then follows
 * on to its detail. The last test opens a delivery that does not exist and taps locate after the
 * load fails.
 */
package com.elrinia.sfsparents.view.delivery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps2d.MapsInitializer;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DeliveryTest extends ServerTestCase {

    @Before
    public void logInWithoutMapTiles() {
        // Map networking is turned off before any activity builds a map.
        MapsInitializer.setNetworkEnable(false);
        logIn("13800000001", "123456");
    }

    private static String label(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theListLabelsEachStatusAndItsTime() {
        // The controller is kept so the list activity can be destroyed at the end of the test.
        ActivityController<DeliveryActivity> controller = Robolectric.buildActivity(DeliveryActivity.class).setup();
        DeliveryActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.delivery_rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // Row 0 is waiting, rows 1 and 2 are under way with elapsed and total time labels, and row
        // 3 has arrived with 00:31:25 shown.
        assertEquals("待送餐", label(row(rows, 0), R.id.status));
        assertEquals("送餐中", label(row(rows, 1), R.id.status));
        assertEquals("已用时", label(row(rows, 1), R.id.timename));
        assertEquals("送餐中", label(row(rows, 2), R.id.status));
        assertEquals("总用时", label(row(rows, 2), R.id.timename));
        assertEquals("已送达", label(row(rows, 3), R.id.status));
        assertEquals("00:31:25", label(row(rows, 3), R.id.time));

        // A waiting delivery opens nothing, while an arrived one opens DeliveryFinishedActivity
        // with its id.
        row(rows, 0).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        waitFor(() -> true);
        row(rows, 3).performClick();
        assertEquals("1", started(list, DeliveryFinishedActivity.class).getStringExtra("id"));
        controller.destroy();
    }

    @Test
    public void aDeliveryUnderWayArrivesAndShowsItsDetail() {
        DeliveryingActivity moving = Robolectric.buildActivity(DeliveryingActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        waitFor(() -> "送餐中".equals(text(moving, R.id.tv_title)) && !text(moving, R.id.deliverying_tv_carnum).isEmpty());
        // Each tenth tick of the screen's one-second timer polls the server, which moves the vehicle.
        for (int tick = 0; tick < 100 && !moving.isFinishing(); tick++) {
            // Calling task directly runs one tick without waiting a second; the loop stops once
            // the screen finishes, or after 100 ticks.
            moving.task.run();
            waitFor(() -> true);
        }
        // Delivery 3 should now have status 2, and the screen should have opened its finished
        // detail.
        assertEquals(2, server.rowById("deliveries", "3").getIntValue("status"));
        DeliveryFinishedActivity done = Robolectric.buildActivity(DeliveryFinishedActivity.class,
                started(moving, DeliveryFinishedActivity.class)).setup().get();
        waitFor(() -> "送餐详情".equals(text(done, R.id.tv_title)) && !text(done, R.id.df_tv_packname).isEmpty());
        // The pack button opens the detail of pack 1.
        done.findViewById(R.id.df_bt_pack).performClick();
        assertEquals("1", started(done, ReportMealPackDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void locatingADeliveryThatFailedToLoadDoesNothing() {
        DeliveryingActivity moving = Robolectric.buildActivity(DeliveryingActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        // Id 99 has no row, so loading fails with 配送单不存在; tapping locate afterwards must not
        // throw.
        waitFor(() -> "配送单不存在".equals(toast()));
        moving.findViewById(R.id.deliverying_bt_loc).performClick();
        waitFor(() -> true);
    }
}
