/*
 * Robolectric tests that drive the meal reporting month grid against the test server from
 * ServerTestCase, logged in as seeded parents. open builds the activity and waits for days in the
 * grid; days reads the grid adapter's list, where null entries are the blank cells before the
 * first of the month; firstWith picks a day by status; report walks one day through its detail
 * screen and hands the result back to the grid. The tests cover leave and booking with the balance
 * they move, the Monday-first layout and colours, the start confirmation, an empty month, a
 * vanished meal tab and a failed auto-leave switch.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.reportmeal.RmDayBean;
import com.elrinia.sfsparents.widget.main.ScrollIndicatorView;
import com.elrinia.sfsparents.widget.pick.PickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.jaaksi.pickerview.picker.BasePicker;

import java.time.LocalDate;
import java.util.List;

import server.Fail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportMealListActivityTest extends ServerTestCase {

    /** The picker defaults that the app's start (SplashActivity) sets. */
    @Before
    public void pickerDefaults() {
        // The tests open activities directly, without the app's start screen, so this static
        // factory must be set here before any picker is built.
        BasePicker.sDefaultDialogCreator = context -> new PickerDialog();
    }

    private ActivityController<ReportMealListActivity> open() {
        // setup() takes the activity through create, start and resume; the days come from the
        // server afterwards, hence the wait for at least one day.
        ActivityController<ReportMealListActivity> controller = Robolectric.buildActivity(ReportMealListActivity.class).setup();
        waitFor(() -> days(controller.get()).size() > 0);
        return controller;
    }

    @SuppressWarnings("unchecked")
    private static List<RmDayBean> days(ReportMealListActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.dateselect_rv);
        return grid.getAdapter() == null ? java.util.Collections.emptyList()
                : ((com.chad.library.adapter.base.BaseQuickAdapter<RmDayBean, ?>) grid.getAdapter()).getData();
    }

    /**
     * Null entries are blank cells and are skipped; pass -1 as not to skip no index, since indexes
     * start at 0.
     */
    private static int firstWith(ReportMealListActivity activity, String status, int not) {
        List<RmDayBean> days = days(activity);
        for (int i = 0; i < days.size(); i++) {
            if (i != not && days.get(i) != null && status.equals(days.get(i).getStatus())) {
                return i;
            }
        }
        // Failing here names the status that no day had, rather than returning an index the caller
        // would misuse.
        throw new AssertionError("no day " + status);
    }

    /** Taps a day, answers its detail screen with the choice at the menu row, and returns the result to the grid. */
    private void report(ReportMealListActivity activity, int position, int choice, String toast) {
        row(activity.findViewById(R.id.dateselect_rv), position).performClick();
        // The tap starts the detail screen for a result; the started intent is then reused both to
        // build that screen and to return its result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The grid starts its detail screen with request code 13; receiveResult below relies on
        // this same started intent to find that code again.
        assertEquals(13, started.requestCode);
        ReportMealDetailActivity detail = Robolectric.buildActivity(ReportMealDetailActivity.class, started.intent).setup().get();
        assertEquals("元气早餐套餐", text(detail, R.id.rmd_tv_packname));
        detail.findViewById(R.id.rmd_iselect_booking).performClick();
        // Choice is the row index in the latest dialog's list: the tests use 1 for leave and 0 for
        // booking.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), choice).performClick();
        waitFor(() -> true);
        detail.findViewById(R.id.bt_righttxt).performClick();
        // Submitting is only complete once the detail screen finishes, and only then are its toast
        // and result code checked.
        waitFor(() -> detail.isFinishing());
        assertEquals(toast, toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric matches started.intent to its request code and calls the grid's
        // onActivityResult with RESULT_OK, as the real system would after the detail screen
        // closed.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void takeLeaveOnOneDayAndBookAnother() {
        logIn("13800000001", "123456");
        ActivityController<ReportMealListActivity> controller = open();
        ReportMealListActivity activity = controller.get();
        assertEquals("张小明", text(activity, R.id.rml_tv_name));
        // Seeded balance: 240 available and 36 locked; the leave below must move one meal of 6
        // back, giving 246 and 30.
        assertEquals("可用余量：240，已锁定：36", text(activity, R.id.rml_tv_money));

        int leave = firstWith(activity, "订餐", -1);
        report(activity, leave, 1, "请假成功");
        waitFor(() -> "请假".equals(days(activity).get(leave).getStatus()));
        // The new balance is only expected after a pause and resume of the grid.
        controller.pause().resume();
        waitFor(() -> "可用余量：246，已锁定：30".equals(text(activity, R.id.rml_tv_money)));

        // Days now default to leave: the switch says so, and another day is booked.
        activity.findViewById(R.id.rml_sw).performClick();
        // Turning the switch on makes leave the default, so besides the day already on leave at
        // least one more day must show leave.
        waitFor(() -> "请假".equals(text(activity, R.id.rml_tv_sw))
                && days(activity).stream().filter(day -> day != null && "请假".equals(day.getStatus())).count() > 1);
        // Skips the day reported as leave above, so a different leave day gets booked.
        int book = firstWith(activity, "请假", leave);
        report(activity, book, 0, "报餐成功");
        waitFor(() -> "订餐".equals(days(activity).get(book).getStatus()));
        // The leave and the booking made above are expected as exactly two stored reports.
        assertEquals(2, server.table("mealReports").size());

        activity.findViewById(R.id.rml_bt_bill).performClick();
        LocalDate now = LocalDate.now();
        // The bill screen gets the current month as year and two-digit month, for example March
        // 2026 gives "2026-03".
        assertEquals(String.format("%d-%02d", now.getYear(), now.getMonthValue()),
                started(activity, BBillActivity.class).getStringExtra("date"));
    }

    @Test
    public void theGridStartsOnMondayAndColoursEachDaysStatus() {
        logIn("13800000001", "123456");
        ReportMealListActivity activity = open().get();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        List<RmDayBean> days = days(activity);
        // ISO weekday minus one gives the blank cells before day 1: a month starting on Wednesday
        // (3) has 2 null cells.
        int blank = first.getDayOfWeek().getValue() - 1;
        for (int i = 0; i < blank; i++) {
            assertNull(days.get(i));
        }
        assertEquals(1, days.get(blank).getDay());
        // Blank cells pad the grid to whole weeks, so its size is a multiple of 7.
        assertEquals(0, days.size() % 7);
        RecyclerView grid = activity.findViewById(R.id.dateselect_rv);
        for (int i = blank; i < blank + first.lengthOfMonth(); i++) {
            // With Monday in column 0, columns 5 and 6 are Saturday and Sunday; for example index
            // 12 is column 5, a Saturday, whose status must be empty.
            boolean weekend = i % 7 >= 5;
            assertEquals(weekend ? "" : "订餐", days.get(i).getStatus());
        }
        int weekday = firstWith(activity, "订餐", -1);
        // A booked weekday's status text is drawn in txt_blue.
        assertEquals(ColorUtils.getColor(R.color.txt_blue),
                ((TextView) row(grid, weekday).findViewById(R.id.status)).getCurrentTextColor());
    }

    @Test
    public void openingMealOrderingIsConfirmedFirst() {
        // This seeded parent has not yet started meal ordering, so the start panel shows.
        logIn("13800000002", "654321");
        ReportMealListActivity activity = open().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rml_ll_start).getVisibility());
        activity.findViewById(R.id.rml_bt_start).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> activity.findViewById(R.id.rml_ll_start).getVisibility() == View.GONE);
        // Confirming must both hide the panel and set isReject to 1 on parent row 2 on the server.
        assertEquals(1, server.rowById("parents", "2").getIntValue("isReject"));
    }

    @Test
    public void aMonthWithNoMealTimesSaysSo() {
        logIn("13800000001", "123456");
        // Every meal time is switched off before the activity opens, so the month has nothing to
        // show.
        for (com.alibaba.fastjson.JSONObject time : server.table("mealTimes")) {
            time.put("status", 0);
        }
        // open() is not used since it waits for days in the grid, which this month has none of.
        ReportMealListActivity activity = Robolectric.setupActivity(ReportMealListActivity.class);
        waitFor(() -> activity.findViewById(R.id.rml_tv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMealTabThatIsGoneFallsBackToTheFirstMeal() {
        logIn("13800000001", "123456");
        ActivityController<ReportMealListActivity> controller = open();
        ScrollIndicatorView tabs = controller.get().findViewById(R.id.rml_tab_canci);
        // Selects the third tab, which this test pairs with meal time 3, before that meal time is
        // switched off on the server.
        tabs.setCurrentItem(2);
        waitFor(() -> true);
        server.rowById("mealTimes", "3").put("status", 0);
        controller.pause().resume();
        // After the resume reload the selection must move back to tab 0 and the grid must load
        // again.
        waitFor(() -> tabs.getCurrentItem() == 0 && days(controller.get()).size() > 0);
    }

    @Test
    public void aFailedDefaultIsPutBackWithoutAnotherRequest() {
        logIn("13800000001", "123456");
        ReportMealListActivity activity = open().get();
        // A one-element array lets the lambda count requests, since a local int it captures must
        // stay effectively final.
        int[] requests = {0};
        server.on("/base/reportSchoolGradeClass/autoOrderOrDisOrder", req -> {
            requests[0]++;
            // Every request to this path fails with code 500 and the message the toast must show.
            throw new Fail(500, "服务繁忙");
        });
        Switch autoLeave = activity.findViewById(R.id.rml_sw);
        boolean before = autoLeave.isChecked();
        autoLeave.performClick();
        waitFor(() -> "服务繁忙".equals(toast()));
        waitFor(() -> true);
        // The switch must be back at its old value, and setting it back must not send a second
        // request.
        assertEquals(before, autoLeave.isChecked());
        assertEquals(1, requests[0]);
    }
}
