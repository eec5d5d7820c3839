/*
 * Checks the tabbed pager of InspectionReportListActivity and the InspectionReportDetailActivity
 * screen against the seeded server. The page helper reaches each tab's fragment through the pager
 * adapter and returns its list, so a test can wait on any page's count. Tapping a row starts the
 * detail with the report id, and the detail shows the issue date as year and month. An unknown id
 * ends in a toast.
 */
package com.elrinia.sfsparents.view.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.widget.display.DisplayText;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class InspectionReportTest extends ServerTestCase {

    private static RecyclerView page(InspectionReportListActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.irl_vp);
        // instantiateItem returns the fragment for that position. Its getView, and so the list, is
        // non-null only after that page has been created.
        InspectionReportListFragment fragment = (InspectionReportListFragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.irl_rv);
    }

    @Test
    public void eachTabListsItsTypeAndOpensAReport() {
        InspectionReportListActivity activity = Robolectric.setupActivity(InspectionReportListActivity.class);
        // The first tab lists a single report, with id 3.
        waitFor(() -> page(activity, 0).getAdapter().getItemCount() == 1);
        row(page(activity, 0), 0).performClick();
        assertEquals("3", started(activity, InspectionReportDetailActivity.class).getStringExtra("id"));

        // The third tab button moves the pager to item 2. That page's list is fetched only after
        // the switch.
        activity.findViewById(R.id.irl_bt_tab3).performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.irl_vp)).getCurrentItem());
        RecyclerView grains = page(activity, 2);
        waitFor(() -> grains.getAdapter().getItemCount() == 2);
        row(grains, 1).performClick();
        assertEquals("1", started(activity, InspectionReportDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void detailShowsYearAndMonth() {
        Intent intent = new Intent().putExtra("id", "5");
        InspectionReportDetailActivity activity = Robolectric.buildActivity(InspectionReportDetailActivity.class, intent).setup().get();
        DisplayText issued = activity.findViewById(R.id.ird_dtext_qfrq);
        waitFor(() -> !issued.getText().isEmpty());
        // Only the year and month of the issue date are shown, without the day.
        assertEquals("2026年12月", issued.getText());
        assertEquals("纯牛奶", ((DisplayText) activity.findViewById(R.id.ird_dtext_ylmc)).getText());
        assertEquals(1, ((GridView) activity.findViewById(R.id.ird_gv_img)).getAdapter().getCount());
    }

    @Test
    public void unknownReportSaysSo() {
        Robolectric.buildActivity(InspectionReportDetailActivity.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "检测报告不存在".equals(toast()));
    }
}
