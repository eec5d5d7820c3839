/*
 * Shows one payment record, fetched by the "id" intent extra. initData reads the id and calls
 * getData. getData sends a GET request, stores the returned bean and calls display, which copies
 * its fields into the text views; on error it shows a toast. The back button closes the screen.
 */
package com.elrinia.sfsparents.view.home.spay;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.spay.SPayHisDetailBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class SPayHisDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spayhisdetail_tv_carteen)
    FakeBoldTextView spayhisdetailTvCarteen;
    @BindView(R.id.spayhisdetail_tv_price)
    FakeBoldTextView spayhisdetailTvPrice;
    @BindView(R.id.spayhisdetail_tv_paytype)
    DisplayText spayhisdetailTvPaytype;
    @BindView(R.id.spayhisdetail_tv_createtime)
    DisplayText spayhisdetailTvCreatetime;
    @BindView(R.id.spayhisdetail_tv_ordernum)
    DisplayText spayhisdetailTvOrdernum;
    @BindView(R.id.spayhisdetail_tv_payfor)
    DisplayText spayhisdetailTvPayfor;
    @BindView(R.id.spayhisdetail_tv_payperiod)
    DisplayText spayhisdetailTvPayperiod;
    @BindView(R.id.spayhisdetail_tv_studentname)
    DisplayText spayhisdetailTvStudentname;

    private String id;
    private SPayHisDetailBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spay_his_detail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("缴费详情");
    }

    @Override
    protected void initData() {
        // Read before getData because the request sends it as its only parameter; a missing extra
        // is sent as null.
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        // The loading indicator is dismissed in both callbacks, so it clears whether the request
        // succeeds or fails.
        showLoadingLater();
        ((GetRequest) OkGo.get("https://api.canteen-service.example/base/schoolPay/selectHistoryDetail")
                .tag(this)
                .params("id", id))
                .execute(new OkGoCallback<SPayHisDetailBean>(this, false,
                        SPayHisDetailBean.class) {
                    @Override
                    public void success(SPayHisDetailBean bean, String message) {
                        SPayHisDetailActivity.this.dismissLoading();
                        // display reads only this field, so it must be set first; a null bean
                        // would leave display with nothing to read.
                        data = bean;
                        display();
                    }

                    @Override
                    public void error(String message) {
                        SPayHisDetailActivity.this.dismissLoading();
                        SPayHisDetailActivity.this.showToast(message);
                    }
                });
    }

    private void display() {
        spayhisdetailTvCarteen.setText(data.getCanteenName());
        // The amount is shown with a leading minus sign, since it is money paid out, formatted by
        // DoubleUtil.getShow.
        spayhisdetailTvPrice.setText("-" + DoubleUtil.getShow(data.getPrice()));
        spayhisdetailTvPaytype.setText(data.getPayType());
        spayhisdetailTvCreatetime.setText(data.getCreateTime());
        spayhisdetailTvOrdernum.setText(data.getOrderNumber());
        spayhisdetailTvPayfor.setText(data.getOrderType());
        spayhisdetailTvPayperiod.setText(data.getPaymentCycle());
        spayhisdetailTvStudentname.setText(data.getStudentName());
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
