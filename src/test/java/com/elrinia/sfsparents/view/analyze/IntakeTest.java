/*
 * Covers the intake analysis screen, its date-range picker and the report it opens, under a
 * logged-in account with a cached person. tapFirstDay skips the leading null entries in the
 * picker's first month, taps the cell of the first real day and returns that day's date string.
 * The main test picks a start date, hands the picker's result back to the intake screen, and then
 * follows the report's tabs. The other tests check the picker's prompts for missing dates and its
 * week button when loading the calendar fails.
 */
package com.elrinia.sfsparents.view.analyze;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.adapter.DsMonthAdapter;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.bean.dateselect.DsDayBean;
import com.elrinia.sfsparents.utils.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.List;

import server.Fail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IntakeTest extends ServerTestCase {

    @Before
    public void person() {
        logIn("13800000001", "123456");
        CacheHelper.saveAPerson(new AnalyzePersonBean("1", "张小明"));
    }

    /** Taps the first day of the calendar's first month. */
    private String tapFirstDay(DateSelectActivity pick) {
        RecyclerView months = pick.findViewById(R.id.dateselect_rv);
        // The day is found from the adapter's data rather than from the views, so the test knows
        // which cell holds a real day.
        List<DsDayBean> days = ((DsMonthAdapter) months.getAdapter()).getData().get(0).getDays();
        int first = 0;
        // If the month's data starts with three nulls, first ends at 3 and the fourth cell is
        // tapped; a list with no non-null day would run the index past its end and throw.
        while (days.get(first) == null) {
            first++;
        }
        waitFor(() -> true);
        // The month row's inner rv holds the day cells at the same positions as days.
        row(row(months, 0).findViewById(R.id.rv), first).performClick();
        // The returned string is what the range text's first 10 characters are later compared
        // with.
        return days.get(first).getStrYmd();
    }

    @Test
    public void aPickedRangeIsAnalysedAndReportedByType() {
        AnalyzeIntakeActivity intake = Robolectric.setupActivity(AnalyzeIntakeActivity.class);
        waitFor(() -> text(intake, R.id.intake_tv_forecast).startsWith("推荐预算"));
        // The one-day forecast is kept so the later wait can see it change once a range is
        // applied.
        String oneDay = text(intake, R.id.intake_tv_forecast);
        intake.findViewById(R.id.intake_bt_date).performClick();
        ShadowActivity.IntentForResult started = shadowOf(intake).getNextStartedActivityForResult();
        // Request code 11 marks the date pick when its result comes back.
        assertEquals(11, started.requestCode);

        DateSelectActivity pick = Robolectric.buildActivity(DateSelectActivity.class, started.intent).setup().get();
        waitFor(() -> pick.<RecyclerView>findViewById(R.id.dateselect_rv).getAdapter().getItemCount() > 0);
        // An end before the start is refused; the start moves instead.
        pick.findViewById(R.id.dateselect_bt_endtime).performClick();
        tapFirstDay(pick);
        assertEquals("结束日期必须在开始时间之后", toast());
        waitFor(() -> true);
        pick.findViewById(R.id.dateselect_bt_starttime).performClick();
        String start = tapFirstDay(pick);
        waitFor(() -> true);
        // Confirming sets RESULT_OK with the range in txt, which begins with the picked start
        // date.
        pick.findViewById(R.id.bt_righttxt).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        String range = shadowOf(pick).getResultIntent().getStringExtra("txt");
        assertEquals(start, range.substring(0, 10));

        // The picker's result is passed back by hand because the two activities are built
        // separately; the intake screen should then show the range and a forecast that differs
        // from the one-day text.
        shadowOf(intake).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitFor(() -> range.equals(text(intake, R.id.intake_tv_date)) && !oneDay.equals(text(intake, R.id.intake_tv_forecast)));

        waitFor(() -> true);
        intake.findViewById(R.id.intake_bt_report).performClick();
        AnalyzeReportActivity report = Robolectric.buildActivity(AnalyzeReportActivity.class,
                started(intake, AnalyzeReportActivity.class)).setup().get();
        ViewPager pages = report.findViewById(R.id.analyzereport_vp);
        ((ViewGroup) report.findViewById(R.id.analyzereport_tab)).getChildAt(2).performClick();
        assertEquals(2, pages.getCurrentItem());
        // instantiateItem is used to reach each page's fragment and, through it, that page's list.
        RecyclerView minerals = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 2))
                .getView().findViewById(R.id.report_rv_other);
        // Page 2's list should hold 2 rows and page 1's a single row.
        waitFor(() -> minerals.getAdapter().getItemCount() == 2);
        RecyclerView vitamins = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 1))
                .getView().findViewById(R.id.report_rv_other);
        waitFor(() -> vitamins.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRangeNeedsBothDates() {
        // Built without an intent, the picker is used here only to check its two prompts: nothing
        // picked, then a start with no end.
        DateSelectActivity pick = Robolectric.setupActivity(DateSelectActivity.class);
        waitFor(() -> pick.<RecyclerView>findViewById(R.id.dateselect_rv).getAdapter().getItemCount() > 0);
        pick.findViewById(R.id.bt_righttxt).performClick();
        assertEquals("请先选择开始日期", toast());
        waitFor(() -> true);
        pick.findViewById(R.id.dateselect_bt_starttime).performClick();
        tapFirstDay(pick);
        waitFor(() -> true);
        pick.findViewById(R.id.bt_righttxt).performClick();
        assertEquals("请先选择结束日期", toast());
    }

    @Test
    public void aWeekCanBeChosenWhenTheCalendarFails() {
        // With the date request failing, the week button still works, and the end it returns is
        // today.
        server.on("/base/userIngredient/selectDate", req -> {
            throw new Fail(500, "日期加载失败");
        });
        DateSelectActivity pick = Robolectric.setupActivity(DateSelectActivity.class);
        waitFor(() -> "日期加载失败".equals(toast()));
        pick.findViewById(R.id.dateselect_bt_week).performClick();
        // LocalDate.toString gives the yyyy-MM-dd form that end is compared in.
        assertEquals(LocalDate.now().toString(), shadowOf(pick).getResultIntent().getStringExtra("end"));
    }
}
