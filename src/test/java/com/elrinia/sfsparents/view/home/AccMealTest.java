/*
 * Drives AccMealListActivity and AccMealDetailActivity against the seeded server. Picking a
 * canteen from a dialog cuts the list to one record, and tapping that record opens its detail by
 * id. The detail shows the record's fields and pictures, and an unknown id ends in a toast. Each
 * step waits for the asynchronous load before it asserts, because the adapters fill only after the
 * server answers.
 */
package com.elrinia.sfsparents.view.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.widget.display.DisplayText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;

public class AccMealTest extends ServerTestCase {

    @Test
    public void listFiltersByCanteenAndOpensARecord() {
        AccMealListActivity activity = Robolectric.setupActivity(AccMealListActivity.class);
        RecyclerView list = activity.findViewById(R.id.accmealmanager_rv);
        // The seed holds three records. Waiting on the count, rather than asserting at once, lets
        // the first load finish.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.accmealmanager_bt_shitang).performClick();
        // The dialog and its list view are both polled, since the dialog can exist before its list
        // does.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        RecyclerView canteens = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(2, canteens.getAdapter().getItemCount());
        // Row 1 is the second of the two canteens. Choosing it leaves one of the three records,
        // and the canteen's name shows on the screen.
        row(canteens, 1).performClick();

        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("育才中学食堂", text(activity, R.id.accmealmanager_tv_shitang));
        row(list, 0).performClick();
        // The detail gets the record's id as a string extra, here "2".
        assertEquals("2", started(activity, AccMealDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void detailShowsTheRecordAndItsPictures() {
        Intent intent = new Intent().putExtra("id", "1");
        AccMealDetailActivity activity = Robolectric.buildActivity(AccMealDetailActivity.class, intent).setup().get();
        DisplayText who = activity.findViewById(R.id.accmealdetail_dtext_pcry);
        waitFor(() -> !who.getText().isEmpty());
        // The expected values are read from the server's own row, so a change to the seed does not
        // break these checks.
        assertEquals(server.rowById("accMeals", "1").getString("accPeopleName"), who.getText());
        assertEquals(server.rowById("accMeals", "1").getString("opinion"), text(activity, R.id.accmealdetail_tv_yjfk));

        GridView pictures = activity.findViewById(R.id.accmealdetail_gv_img);
        assertEquals(2, pictures.getAdapter().getCount());
        // Building the view for position 1 and clicking its image starts the preview at index 1,
        // the picture's place in the grid.
        pictures.getAdapter().getView(1, null, pictures).findViewById(R.id.img).performClick();
        assertEquals(1, started(activity, ImagePreviewActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void unknownRecordSaysSo() {
        Robolectric.buildActivity(AccMealDetailActivity.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "记录不存在".equals(toast()));
    }
}
