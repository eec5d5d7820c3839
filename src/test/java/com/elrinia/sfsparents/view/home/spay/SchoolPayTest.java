/*
 * Follows one payment through the school-pay screens. SchoolPayActivity lists three fees, and
 * paying the second records it in the server's payHistory under its canteen. The history screen
 * opens the new entry's detail, and folding a month hides its rows. Each next screen is built from
 * the intent the previous one started, so its extras pass along as in the app.
 */
package com.elrinia.sfsparents.view.home.spay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class SchoolPayTest extends ServerTestCase {

    @Test
    public void aFeeOfTheSecondCanteenIsPaidThereAndSeenInTheHistory() {
        logIn("13800000001", "123456");
        SchoolPayActivity pay = Robolectric.setupActivity(SchoolPayActivity.class);
        RecyclerView fees = pay.findViewById(R.id.spay_rv);
        waitFor(() -> fees.getAdapter().getItemCount() == 3);
        // Row 1 is the second canteen's fee. Its pay button reaches the server with no confirm
        // step, so the success toast follows directly.
        row(fees, 1).findViewById(R.id.bt_pay).performClick();
        waitFor(() -> "支付成功".equals(toast()));
        // The newest payHistory row is the last one in the table.
        assertEquals("育才中学食堂", server.table("payHistory").get(server.table("payHistory").size() - 1).getString("canteenName"));

        SPayHisActivity history = Robolectric.buildActivity(SPayHisActivity.class,
                started(pay, SPayHisActivity.class)).setup().get();
        RecyclerView months = history.findViewById(R.id.spayhis_rv);
        waitFor(() -> months.getAdapter().getItemCount() > 0);
        View month = row(months, 0);
        // Each month row holds its own nested list. The detail opened from its first entry shows
        // -180 at the canteen just paid.
        row(month.findViewById(R.id.rv), 0).performClick();
        SPayHisDetailActivity detail = Robolectric.buildActivity(SPayHisDetailActivity.class,
                started(history, SPayHisDetailActivity.class)).setup().get();
        waitFor(() -> "-180".equals(text(detail, R.id.spayhisdetail_tv_price)));
        assertEquals("育才中学食堂", text(detail, R.id.spayhisdetail_tv_carteen));

        // The month's button folds it, and the row is fetched again to see the fold.
        month.findViewById(R.id.bt).performClick();
        waitFor(() -> row(months, 0).findViewById(R.id.rl).getVisibility() == View.GONE);
    }
}
