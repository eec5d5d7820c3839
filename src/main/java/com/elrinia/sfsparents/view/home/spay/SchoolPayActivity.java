/*
 * Lists school payment items and lets the user pay one. initView sets the title, the history
 * button and the adapter. initListener then hooks item clicks, so it needs initView to have run
 * first or adapter is null. Every onResume fetches the list with a GET and replaces the adapter's
 * data. A child click on an item posts that item's ids to the pay endpoint, and on success a toast
 * is shown and the history screen opens.
 */
package com.elrinia.sfsparents.view.home.spay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.spay.ShoolPayAdapter;
import com.elrinia.sfsparents.bean.spay.SchoolPayBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolPayActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.spay_rv)
    RecyclerView spayRv;
    @BindView(R.id.spay_tv_nodata)
    TextView spayTvNodata;
    private ShoolPayAdapter adapter;
    /**
     * Holds the last list returned by the server. Item clicks index into it, so it must stay the
     * same list the adapter shows.
     */
    private List<SchoolPayBean> listData;


    @Override
    protected void initView() {
        //设置状态栏颜色为白色
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("校园缴费");
        btRighttxt.setText("缴费记录");
        btRighttxt.setVisibility(View.VISIBLE);
        adapter = new ShoolPayAdapter();
        spayRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list each time the screen returns to
        // the front, for example after leaving the history screen.
        getData();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                creatOrder(position);
            }
        });
    }

    private void getData() {
        showLoading();
        // The anonymous TypeReference subclass keeps the full List<SchoolPayBean> type, so
        // fastjson can parse the reply into that list.
        OkGo.<List<SchoolPayBean>>get("https://api.schoolpay.example/base/schoolPay/selectSchoolPayPage")
                .tag(this)
                .execute(new OkGoCallback<List<SchoolPayBean>>(this, false, new TypeReference<List<SchoolPayBean>>() {
                }) {
                    @Override
                    public void success(List<SchoolPayBean> data, String msg) {
                        dismissLoading();
                        listData = data;
                        // A null reply and an empty list are both treated as no data and show the
                        // placeholder text. A list of any other size hides the placeholder.
                        if (listData==null||listData.size() == 0) {
                            spayTvNodata.setVisibility(View.VISIBLE);
                        } else {
                            spayTvNodata.setVisibility(View.GONE);
                        }
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String errorMsg) {
                        // On failure the previous list and placeholder state stay unchanged; only
                        // the spinner closes and the message is shown.
                        dismissLoading();
                        showToast(errorMsg);
                    }
                });
    }

    @OnClick({R.id.bt_back, R.id.bt_righttxt})
    public void onViewClicked(View view) {
        // Both ids are bound to this method, so the view id picks the action: back closes the
        // screen, and the right-hand text opens the payment history.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                startActivity(SPayHisActivity.class);
                break;
        }
    }

    private void creatOrder(int position) {
        showLoadingLater();
        Map<String, Object> map = new HashMap<>();
        // position comes from the adapter, whose data is listData, so both indexes line up.
        map.put("canteenId", listData.get(position).getCanteenId());
        map.put("studentOrderId", listData.get(position).getStudentOrderId());
        OkGo.<String>post("https://api.schoolpay.example/base/schoolPay/pay")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<String>(this, false, String.class) {
                    @Override
                    public void success(String data, String msg) {
                        dismissLoading();
                        // The reply body is never read; reaching success is enough to show the
                        // confirmation and open the history screen.
                        doPay();
                    }

                    @Override
                    public void error(String errorMsg) {
                        dismissLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void doPay() {
        showToast("支付成功");
        startActivity(SPayHisActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_pay;
    }
}
