/*
 * Order detail screen: reads the order id from the intent, fills the header, a dish list and fixed
 * texts, then shows the sections that belong to that id. All clicks go through one handler, which
 * closes the screen, marks one of three payment options through changePayType, or switches the
 * dish list between a fixed height and its full content height. isOpen carries that height state
 * from one click to the next. The WECHAT, ALIPAY and BANKCARD constants link the click cases to
 * changePayType.
 */
package com.elrinia.sfsparents.view.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.OrderDetailAdapter;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.display.DisplayText;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.orderdetail_cb_wechat)
    ImageView orderdetailCbWechat;
    @BindView(R.id.orderdetail_cb_alipay)
    ImageView orderdetailCbAlipay;
    @BindView(R.id.orderdetail_cb_bank)
    ImageView orderdetailCbBank;
    @BindView(R.id.orderdetail_tv_unpaytime)
    TextView orderdetailTvUnpaytime;
    @BindView(R.id.orderdetail_bt_pay)
    TextView orderdetailBtPay;
    @BindView(R.id.orderdetail_dtext_bzf)
    DisplayText orderdetailDtextBzf;
    @BindView(R.id.orderdetail_tv_price)
    TextView orderdetailTvPrice;
    @BindView(R.id.orderdetail_dtext_getinfotime)
    DisplayText orderdetailDtextGetinfotime;
    @BindView(R.id.orderdetail_dtext_getinfoaddress)
    DisplayText orderdetailDtextGetinfoaddress;
    @BindView(R.id.orderdetail_dtext_getinfoperson)
    DisplayText orderdetailDtextGetinfoperson;
    @BindView(R.id.orderdetail_dtext_orderinfonumber)
    DisplayText orderdetailDtextOrderinfonumber;
    @BindView(R.id.orderdetail_dtext_orderinfotime)
    DisplayText orderdetailDtextOrderinfotime;
    @BindView(R.id.orderdetail_dtext_orderinfopaytype)
    DisplayText orderdetailDtextOrderinfopaytype;
    @BindView(R.id.orderdetail_dtext_ungetcode)
    DisplayText orderdetailDtextUngetcode;
    @BindView(R.id.orderdetail_dtext_ungettime)
    DisplayText orderdetailDtextUngettime;
    @BindView(R.id.orderdetail_dtext_ungetaddress)
    DisplayText orderdetailDtextUngetaddress;
    @BindView(R.id.orderdetail_dtext_ungetperson)
    DisplayText orderdetailDtextUngetperson;
    @BindView(R.id.orderdetail_dtext_close)
    DisplayText orderdetailDtextClose;
    @BindView(R.id.orderdetail_iv_head)
    RoundedImageView orderdetailIvHead;
    @BindView(R.id.orderdetail_tv_title)
    TextView orderdetailTvTitle;
    @BindView(R.id.orderdetail_rv_dishes)
    RecyclerView orderdetailRvDishes;
    @BindView(R.id.orderdetail_ed_uncomment)
    EditText orderdetailEdUncomment;
    @BindView(R.id.orderdetail_bt_uncomment)
    TextView orderdetailBtUncomment;
    @BindView(R.id.orderdetail_ll_uncomment)
    LinearLayout orderdetailLlUncomment;
    @BindView(R.id.orderdetail_ll_close)
    LinearLayout orderdetailLlClose;
    @BindView(R.id.orderdetail_ll_unget)
    LinearLayout orderdetailLlUnget;
    @BindView(R.id.orderdetail_ll_btpay)
    LinearLayout orderdetailLlBtpay;
    @BindView(R.id.orderdetail_tv_unpayprice)
    TextView orderdetailTvUnpayprice;
    @BindView(R.id.orderdetail_ll_unpay)
    LinearLayout orderdetailLlUnpay;
    @BindView(R.id.orderdetail_ll_orderinfo)
    LinearLayout orderdetailLlOrderinfo;
    @BindView(R.id.orderdetail_ll_getinfo)
    LinearLayout orderdetailLlGetinfo;
    @BindView(R.id.orderdetail_bt_moredishes)
    LinearLayout orderdetailBtMoredishes;
    @BindView(R.id.orderdetail_bt_wechat)
    LinearLayout orderdetailBtWechat;
    @BindView(R.id.orderdetail_bt_alipay)
    LinearLayout orderdetailBtAlipay;
    @BindView(R.id.orderdetail_bt_bank)
    LinearLayout orderdetailBtBank;

    private OrderDetailAdapter adapter;

    //  订单id
    private String id;
    /**
     * False while the dish list is held at its fixed height; the first tap on more-dishes expands
     * the list and sets this to true.
     */
    private boolean isOpen = false;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("订单详情");
        adapter = new OrderDetailAdapter();
        // The adapter exists from this point on, and display fills it, so initView must run before
        // initData.
        orderdetailRvDishes.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // MyOrderFragment passes "1" to "5" here. display switches on this value, so it must not
        // be null, because a switch on a null String throws NullPointerException.
        id = getIntent().getStringExtra("id");
        display();
    }


    private void display() {
        GlideImgManager.loadImage(this, "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3925538719,7839163&fm=26&gp=0.jpg", R.drawable.def_head, R.drawable.def_head, orderdetailIvHead);
        orderdetailTvTitle.setText("一个食堂的一个档口名称");
        // Ten empty strings give the dish list ten rows.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.setNewData(list);

        orderdetailDtextBzf.setText("￥67.46");
        orderdetailTvPrice.setText("￥158.36");

        orderdetailDtextGetinfotime.setText("2020-03-16  星期三  午餐  12:30-13:40");
        orderdetailDtextGetinfoaddress.setText("一个食堂二楼210号咱家菜馆");
        orderdetailDtextGetinfoperson.setText("3年2班  陈一鸣");

        orderdetailDtextOrderinfonumber.setText("2563658952153");
        orderdetailDtextOrderinfotime.setText("2020-03-16  12:30:02");
        orderdetailDtextOrderinfopaytype.setText("在线支付");

        // Only "1", "2", "3" and "5" change which sections are visible. "4" or any other value
        // keeps the layout's defaults plus the common texts set above.
        switch (id) {
            case "1":
//                待支付
                orderdetailLlUnpay.setVisibility(View.VISIBLE);
                orderdetailLlBtpay.setVisibility(View.VISIBLE);
                orderdetailTvUnpaytime.setText("14：39");
                orderdetailTvUnpayprice.setText("￥67.46");
                break;
            case "2":
//                待取餐
                orderdetailLlUnget.setVisibility(View.VISIBLE);

                // The pickup block holds the same time, address and person that the unget section
                // below repeats, so the pickup block is hidden here.
                orderdetailLlGetinfo.setVisibility(View.GONE);
                orderdetailDtextUngetcode.setText("095423");
                orderdetailDtextUngettime.setText("2020-03-16  星期三  午餐  12:30-13:40");
                orderdetailDtextUngetaddress.setText("一个食堂二楼210号咱家菜馆");
                orderdetailDtextUngetperson.setText("3年2班  陈一鸣");
                break;
            case "3":
//                待点评
                orderdetailLlUncomment.setVisibility(View.VISIBLE);
                break;
            case "4":
//                已完成
                break;
            case "5":
//                已关闭
                orderdetailLlClose.setVisibility(View.VISIBLE);
                orderdetailDtextClose.setTitle("用户取消订单");
                orderdetailDtextClose.setText("2020-3-9  11:43:06");
                break;
        }
    }

    @OnClick({R.id.bt_back, R.id.orderdetail_bt_wechat, R.id.orderdetail_bt_alipay, R.id.orderdetail_bt_bank, R.id.orderdetail_bt_uncomment, R.id.orderdetail_bt_moredishes, R.id.orderdetail_bt_pay})
    public void onViewClicked(View view) {
        // One handler serves every id listed above, and the branch is chosen by the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
//            微信支付
            case R.id.orderdetail_bt_wechat:
                // The three payment rows act as a single choice, and each click hands its constant
                // to changePayType.
                changePayType(OrderDetailActivity.WECHAT);
                break;
//            支付宝支付
            case R.id.orderdetail_bt_alipay:
                changePayType(OrderDetailActivity.ALIPAY);
                break;
//            银行卡支付
            case R.id.orderdetail_bt_bank:
                changePayType(OrderDetailActivity.BANKCARD);
                break;
//            查看更多菜
            case R.id.orderdetail_bt_moredishes:
                // Works as a toggle: when open, the list wraps its content; closing it restores
                // 507 pt, converted to pixels for this screen.
                if (isOpen) {
                    isOpen = false;
                    // The cast requires the list's parent to be a RelativeLayout, and
                    // setLayoutParams is called again so that the new height takes effect in
                    // layout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) orderdetailRvDishes.getLayoutParams();
                    layoutParams.height = AdaptScreenUtils.pt2Px(507.0F);
                    orderdetailRvDishes.setLayoutParams(layoutParams);
                } else {
                    isOpen = true;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) orderdetailRvDishes.getLayoutParams();
                    // WRAP_CONTENT lets the list grow to the height of all its rows.
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    orderdetailRvDishes.setLayoutParams(layoutParams);
                }
                break;
        }
    }

    /**
     * Resets all three icons to cb0 and then sets only the chosen one to cb1, so at most one
     * option shows as picked. Any value other than 1, 2 or 3 leaves all three unpicked.
     */
    private void changePayType(int payType) {
//        初始化未支付方式的图标
        orderdetailCbWechat.setImageResource(R.drawable.cb0);
        orderdetailCbAlipay.setImageResource(R.drawable.cb0);
        orderdetailCbBank.setImageResource(R.drawable.cb0);

        switch (payType) {
//            微信支付
            case OrderDetailActivity.WECHAT:
                orderdetailCbWechat.setImageResource(R.drawable.cb1);
                break;
//            支付宝支付
            case OrderDetailActivity.ALIPAY:
                orderdetailCbAlipay.setImageResource(R.drawable.cb1);
                break;
//            银行卡支付
            case OrderDetailActivity.BANKCARD:
                orderdetailCbBank.setImageResource(R.drawable.cb1);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Payment choices passed from onViewClicked to changePayType; their values only need to be
     * distinct for the switch.
     */
    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;
    public static final int BANKCARD = 3;
}
