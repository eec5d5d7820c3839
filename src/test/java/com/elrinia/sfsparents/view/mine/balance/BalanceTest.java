/*
 * Robolectric tests for the balance screens: the chosen student's per-canteen balances, one
 * canteen's bill list, a bill's detail, and the month bill screen. Lists fill asynchronously, so
 * the list helper polls each RecyclerView until it holds the expected row count. Switching student
 * goes through a dialog with its own list, after which the balance list reloads for that student.
 */
package com.elrinia.sfsparents.view.mine.balance;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.view.reportmeal.BBillActivity;
import com.elrinia.sfsparents.view.reportmeal.BBillDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class BalanceTest extends ServerTestCase {

    /**
     * Finds the list by id and waits until its adapter reports exactly count rows before returning
     * it.
     */
    private RecyclerView list(android.app.Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void twoCanteensBalancesOpenTheirBillsAndABillsDetail() {
        logIn("13800000001", "123456");
        BalanceActivity balance = Robolectric.setupActivity(BalanceActivity.class);
        RecyclerView canteens = list(balance, R.id.balance_rv, 2);
        assertEquals("张小明", text(balance, R.id.balance_tv_student));
        // The second canteen row starts the bill screen, passing string extras under the keys
        // studentId and carteenId.
        row(canteens, 1).performClick();
        Intent intent = started(balance, BalanceBillActivity.class);
        assertEquals("1", intent.getStringExtra("studentId"));
        assertEquals("2", intent.getStringExtra("carteenId"));

        BalanceBillActivity bills = Robolectric.buildActivity(BalanceBillActivity.class, intent).setup().get();
        RecyclerView months = list(bills, R.id.bbill_rv, 2);
        // Each month row holds its own nested list of bills, and the first month has one.
        View december = row(months, 0);
        RecyclerView rows = december.findViewById(R.id.rv);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        BBillDetailActivity detail = Robolectric.buildActivity(BBillDetailActivity.class,
                started(bills, BBillDetailActivity.class)).setup().get();
        waitFor(() -> "消费-张小明".equals(text(detail, R.id.bbilldetail_tv_title)));

        // The month row's button collapses it, so its rl section ends up GONE.
        december.findViewById(R.id.bt).performClick();
        waitFor(() -> row(months, 0).findViewById(R.id.rl).getVisibility() == View.GONE);
    }

    @Test
    public void anotherStudentHasHisOwnBalanceAndAMonthHasItsBills() {
        logIn("13800000001", "123456");
        BalanceActivity balance = Robolectric.setupActivity(BalanceActivity.class);
        list(balance, R.id.balance_rv, 2);
        balance.findViewById(R.id.balance_bt_student).performClick();
        // The dialog is polled until it exists and its list view has been inflated.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        RecyclerView students = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        waitFor(() -> students.getAdapter().getItemCount() == 2);
        row(students, 1).performClick();
        // After the second student is picked, the balance list reloads with a single canteen.
        list(balance, R.id.balance_rv, 1);
        assertEquals("张小红", text(balance, R.id.balance_tv_student));

        BBillActivity month = Robolectric.buildActivity(BBillActivity.class,
                new Intent().putExtra("date", "2026-11")).setup().get();
        RecyclerView months = list(month, R.id.bbill_rv, 1);
        // A month with bills shows one month row whose nested list holds six bills and keeps the
        // no-data text hidden. The month below has no bills and shows that text.
        assertEquals(6, ((RecyclerView) row(months, 0).findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(View.GONE, month.findViewById(R.id.bbill_tv_nodata).getVisibility());
        BBillActivity empty = Robolectric.buildActivity(BBillActivity.class,
                new Intent().putExtra("date", "2000-01")).setup().get();
        waitFor(() -> empty.findViewById(R.id.bbill_tv_nodata).getVisibility() == View.VISIBLE);
    }
}
