/*
 * Checks that MonitorListActivity shows its title and lists ten cameras with a live status once it
 * is set up. It also checks that each pull on its refresh layout leaves the count at ten, so a
 * refresh replaces the rows rather than adding to them.
 */
package com.elrinia.sfsparents.view.home;

import android.support.v7.widget.RecyclerView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MonitorListActivityTest extends ServerTestCase {

    @Test
    public void showsTheCameras() {
        MonitorListActivity activity = Robolectric.setupActivity(MonitorListActivity.class);
        assertEquals("视频监控", text(activity, R.id.tv_title));
        RecyclerView list = activity.findViewById(R.id.monitorlist_rv);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("直播中...", ((android.widget.TextView) row(list, 0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void eachPullShowsTheTenCamerasAgain() {
        MonitorListActivity activity = Robolectric.setupActivity(MonitorListActivity.class);
        RecyclerView list = activity.findViewById(R.id.monitorlist_rv);
        // Two pulls catch a refresh that appends: after the second the count would no longer be
        // ten.
        for (int pull = 0; pull < 2; pull++) {
            pull(activity.findViewById(R.id.monitorlist_srl));
            assertEquals(10, list.getAdapter().getItemCount());
        }
    }
}
