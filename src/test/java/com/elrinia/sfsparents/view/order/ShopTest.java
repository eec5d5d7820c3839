/*
 * Walks the order flow with no server. It goes from the shop's dish list through the cart, order
 * creation and payment to the order list and one order's detail. Each step builds the next
 * activity from the intent the previous one started. Payment results appear in a popup window,
 * which popup fetches as the latest one the application recorded. Two shorter tests cover a
 * failing payment channel and paying twice.
 */
package com.elrinia.sfsparents.view.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The shop calls no server; the base class idles the main looper after each test, which ButterKnife's clicks need. */
public class ShopTest extends ServerTestCase {

    /**
     * Takes any root view, so that popup contents and an activity's decor view can be read with
     * the same helper.
     */
    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main-thread work that is queued. It is called before a click that follows an
     * earlier click, which the class comment ties to ButterKnife.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    @Test
    public void fromTheDishesThroughCartOrderAndPayToMyOrders() {
        ShopOrderDetailActivity shop = Robolectric.setupActivity(ShopOrderDetailActivity.class);
        // Ten dishes are listed without any network wait.
        assertEquals(10, ((RecyclerView) shop.findViewById(R.id.sod_rv_dishes)).getAdapter().getItemCount());
        shop.findViewById(R.id.sod_bt_car).performClick();
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class, started(shop, ShoppingCarActivity.class)).setup().get();
        // The title button puts the cart into edit mode: its label changes and the delete button
        // appears.
        cart.findViewById(R.id.bt_righttxt).performClick();
        assertEquals("取消", text(cart.getWindow().getDecorView(), R.id.bt_righttxt));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shoppingcar_bt_del).getVisibility());
        idle();
        shop.findViewById(R.id.sod_bt_ok).performClick();

        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, started(shop, CreateOrderActivity.class)).setup().get();
        // The order total is shown with a ￥ sign and two decimals.
        assertEquals("￥32.56", text(order.getWindow().getDecorView(), R.id.createorder_tv_price));
        order.findViewById(R.id.createorder_bt_ok).performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started(order, PayActivity.class)).setup().get();
        // The channel is chosen first. The idle lets the following pay click register.
        pay.findViewById(R.id.pay_bt_wechat).performClick();
        idle();
        pay.findViewById(R.id.pay_bt_pay).performClick();
        assertEquals("支付成功", text(popup(), R.id.title));
        // The WeChat channel succeeds, and the popup reports three orders paid.
        assertEquals("已成功支付3笔订单！", text(popup(), R.id.info));
        pay.finish();

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, started(pay, MyOrderActivity.class)).setup().get();
        ViewPager pages = orders.findViewById(R.id.myorder_vp);
        // The order list has four pages. The fragment for page 0 is taken from the adapter, and
        // its second row opens order 2.
        assertEquals(4, pages.getAdapter().getCount());
        android.support.v4.app.Fragment all = (android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 0);
        RecyclerView rows = all.getView().findViewById(R.id.rv);
        idle();
        row(rows, 1).performClick();
        Intent detail = started(orders, OrderDetailActivity.class);
        assertEquals("2", detail.getStringExtra("id"));
        OrderDetailActivity pickup = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // Order 2 shows the orderdetail_ll_unget block and hides orderdetail_ll_getinfo.
        assertEquals(View.VISIBLE, pickup.findViewById(R.id.orderdetail_ll_unget).getVisibility());
        assertEquals(View.GONE, pickup.findViewById(R.id.orderdetail_ll_getinfo).getVisibility());
    }

    @Test
    public void aChannelWithoutBalanceFails() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        // The Alipay channel fails, with the failure title and a balance message shown in the
        // popup's price field.
        pay.findViewById(R.id.pay_bt_alipay).performClick();
        idle();
        pay.findViewById(R.id.pay_bt_pay).performClick();
        assertEquals("支付失败", text(popup(), R.id.title));
        assertEquals("您的余额不足！", text(popup(), R.id.price));
        // The popup's button starts MyOrderActivity and nothing after it.
        popup().findViewById(R.id.bt).performClick();
        started(pay, MyOrderActivity.class);
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payingAgainLeavesOneResultShowing() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        // No channel is picked here, yet a popup still appears. A second pay click must hide the
        // first popup, so only one result is ever showing.
        pay.findViewById(R.id.pay_bt_pay).performClick();
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        idle();
        pay.findViewById(R.id.pay_bt_pay).performClick();
        assertFalse(first.isShowing());
    }
}
