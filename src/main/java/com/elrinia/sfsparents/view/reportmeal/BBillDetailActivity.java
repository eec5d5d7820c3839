/*
 * Shows one balance bill record, fetched by the "id" extra. initData reads the id and then
 * requests the record. On success the bean is stored in data, and display() copies its fields into
 * the views, hiding the remark row when there is no remark. On error only a toast appears, and the
 * views keep their layout defaults.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.reportmeal.BBillDetailBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.display.DisplayText;

/**
 * 余量详情
 */
public class BBillDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bbilldetail_tv_title)
    FakeBoldTextView bbilldetailTvTitle;
    @BindView(R.id.bbilldetail_tv_price)
    FakeBoldTextView bbilldetailTvPrice;
    @BindView(R.id.bbilldetail_tv_type)
    DisplayText bbilldetailTvType;
    @BindView(R.id.bbilldetail_tv_time)
    DisplayText bbilldetailTvTime;
    @BindView(R.id.bbilldetail_tv_balance)
    DisplayText bbilldetailTvBalance;
    @BindView(R.id.bbilldetail_tv_remark)
    DisplayText bbilldetailTvRemark;

    /**
     * Record id from the "id" extra, which BBillActivity puts there as a String.
     */
    private String id;
    /**
     * Null until the request succeeds. display() reads it without checks, so it may only run after
     * success has set it.
     */
    private BBillDetailBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbill_detail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("余量详情");


    }

    @Override
    protected void initData() {

        id = getIntent().getStringExtra("id");

        getData();
    }

    /**
     * 获取信息
     */
    private void getData() {
        showLoadingLater();
        OkGo.<BBillDetailBean>get("https://api.mealpay.example/base/schoolPay/getOrderDetail")
                .tag(this)
                .params("id", id)
                .execute(new OkGoCallback<BBillDetailBean>(BBillDetailActivity.this, false, BBillDetailBean.class) {
                    @Override
                    public void success(BBillDetailBean data, String msg) {
                        dismissLoading();
                        // Qualified with the outer class because the callback's parameter of the
                        // same name hides the field.
                        BBillDetailActivity.this.data = data;
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 显示信息
     */
    private void display() {
        // Joins type and student name with a hyphen; for example, type "A" and name "B" show
        // "A-B".
        bbilldetailTvTitle.setText(data.getType() + "-" + data.getStudentName());
        bbilldetailTvPrice.setText(data.getPrice());
        bbilldetailTvType.setText(data.getSonType());
        bbilldetailTvTime.setText(data.getCreateTime());
        // The balance is formatted through DoubleUtil.getShow, while the price is shown exactly as
        // returned.
        bbilldetailTvBalance.setText(DoubleUtil.getShow(data.getAvaBalance()));
        // StringUtils.isEmpty treats both null and "" as empty, so either one hides the remark
        // row. Otherwise the row is filled and made visible again in case it was hidden.
        if (StringUtils.isEmpty(data.getRemark())) {
            bbilldetailTvRemark.setVisibility(View.GONE);
        } else {
            bbilldetailTvRemark.setText(data.getRemark());
            bbilldetailTvRemark.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
