/*
 * Shows a payment screen with a fixed time and price, a choice of three payment methods, and a pay
 * button. Tapping a method row stores its constant in payType and moves the selected image to that
 * row. The pay button opens a centred popup, a success one for WECHAT and a failure one otherwise,
 * and dims the window until the popup closes. finish is overridden, so back and the failure
 * popup's button both go to MyOrderActivity before this screen closes.
 */
package com.elrinia.sfsparents.view.order;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;

/**
 * 支付界面
 *
 */

public class PayActivity extends BaseActivity {

    /**
     * ButterKnife fills these by id from the layout, so they are package-visible rather than
     * private.
     */
    @BindView(R.id.bt_back)
    ImageView btBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;

    @BindView(R.id.pay_tv_time)
    TextView payTvTime;
    @BindView(R.id.pay_tv_price)
    TextView payTvPrice;

    /**
     * Each Cb image shows whether its row is selected; changePayType is the only code here that
     * changes them.
     */
    @BindView(R.id.pay_cb_wechat)
    ImageView payCbWechat;
    @BindView(R.id.pay_bt_wechat)
    LinearLayout payBtWechat;
    @BindView(R.id.pay_cb_alipay)
    ImageView payCbAlipay;
    @BindView(R.id.pay_bt_alipay)
    LinearLayout payBtAlipay;
    @BindView(R.id.pay_cb_bank)
    ImageView payCbBank;
    @BindView(R.id.pay_bt_bank)
    LinearLayout payBtBank;

    @BindView(R.id.pay_bt_pay)
    TextView payBtPay;

    /**
     * Holds whichever popup is shown last, success or failure; both show methods reuse this one
     * field.
     */
    private PopupWindow popSuccess;
    /**
     * Starts at the int default 0 until a row is tapped, so an untouched selection counts as
     * WECHAT only if that constant equals 0.
     */
    private int payType;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("支付订单");
    }

    @Override
    protected void initData() {
        // Fixed literal text; nothing here reads an order.
        payTvTime.setText("14：39");
        payTvPrice.setText("￥67.46");
    }

    @OnClick({R.id.bt_back, R.id.pay_bt_wechat, R.id.pay_bt_alipay, R.id.pay_bt_bank, R.id.pay_bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                // Because finish is overridden, back goes through goToOrder instead of simply
                // closing.
                finish();
                break;
            case R.id.pay_bt_wechat:
                changePayType(OrderDetailActivity.WECHAT);
                break;
            case R.id.pay_bt_alipay:
                changePayType(OrderDetailActivity.ALIPAY);
                break;
            case R.id.pay_bt_bank:
                changePayType(OrderDetailActivity.BANKCARD);
                break;
            case R.id.pay_bt_pay:
                // Only the WECHAT choice leads to the success popup; ALIPAY, BANKCARD or the
                // default value all take the failure path.
                if (payType == OrderDetailActivity.WECHAT) {
                    showSuccess();
                } else {
                    showFail();
                }
                break;
        }
    }

    /**
     * All three images reset to cb0 before one is set to cb1, so exactly one row shows as
     * selected. A type that matches no case leaves none selected but is still stored.
     */
    private void changePayType(int type) {
        payType = type;
        payCbWechat.setImageResource(R.drawable.cb0);
        payCbAlipay.setImageResource(R.drawable.cb0);
        payCbBank.setImageResource(R.drawable.cb0);
        switch (type) {
            case OrderDetailActivity.WECHAT:
                payCbWechat.setImageResource(R.drawable.cb1);
                break;
            case OrderDetailActivity.ALIPAY:
                payCbAlipay.setImageResource(R.drawable.cb1);
                break;
            case OrderDetailActivity.BANKCARD:
                payCbBank.setImageResource(R.drawable.cb1);
                break;
        }
    }

    private void showSuccess() {
        // Dismissing the earlier popup runs its dismiss listener, which restores alpha before this
        // method dims the window again.
        if (popSuccess != null && popSuccess.isShowing()) {
            popSuccess.dismiss();
        }
        // Inflated with no parent, because the PopupWindow becomes the container.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView price = (TextView) view.findViewById(R.id.price);
        TextView info = (TextView) view.findViewById(R.id.info);
        TextView bt = (TextView) view.findViewById(R.id.bt);
        title.setText("支付成功");
        price.setText("￥67.46");
        info.setText("已成功支付3笔订单！");
        // The field is read when the button is clicked, so this closes whichever popup is current
        // at that time.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popSuccess.dismiss();
            }
        });
        popSuccess = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popSuccess.setAnimationStyle(R.style.popwindow_anim_center);

        // Setting window alpha to 0.4 fades the whole activity window behind the popup; the
        // dismiss listener sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Anchored to the decor view with zero offsets, so the popup sits in the centre of the
        // screen.
        popSuccess.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showFail() {
        if (popSuccess != null && popSuccess.isShowing()) {
            popSuccess.dismiss();
        }
        // Uses the same pop_pay layout as the success popup; only the texts and the button action
        // differ.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView price = (TextView) view.findViewById(R.id.price);
        TextView info = (TextView) view.findViewById(R.id.info);
        TextView bt = (TextView) view.findViewById(R.id.bt);
        title.setText("支付失败");
        price.setText("您的余额不足！");
        info.setText("支付金额  ￥24.34");
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the popup closes, this path calls goToOrder, which starts MyOrderActivity
                // once and closes this activity.
                popSuccess.dismiss();
                goToOrder();
            }
        });
        popSuccess = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popSuccess.setAnimationStyle(R.style.popwindow_anim_center);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        popSuccess.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Calls super.finish directly, because this.finish calls goToOrder and would recurse without
     * end.
     */
    private void goToOrder() {
        startActivity(MyOrderActivity.class);
        super.finish();
    }

    /**
     * Every finish call on this activity, including the back button, opens MyOrderActivity first.
     */
    @Override
    public void finish() {
        goToOrder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }
}
