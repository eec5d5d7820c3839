/*
 * Shows one child's nutrient intake for a chosen date range. A request keyed by the cached
 * person's id and the range returns a list of nutrients; energy, fat, protein and salt are pulled
 * into fixed gauges and the rest go to a list. initData sets the range to today and fetches. The
 * date button opens a picker whose result (request code 11) replaces the range and label and
 * fetches again. The four headline beans and listData are shared state: the success callback
 * writes them and display reads them, so display must run after them. The report button hands the
 * same start and end to the report screen.
 */
package com.elrinia.sfsparents.view.analyze;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AnalyzeIntakeAdapter;
import com.elrinia.sfsparents.bean.analyze.AnalyzeNuitBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DateUtils;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.progress.ArcProgressView;
import com.elrinia.sfsparents.widget.progress.CirProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyzeIntakeActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.intake_tv_date)
    TextView intakeTvDate;
    @BindView(R.id.intake_bt_date)
    LinearLayout intakeBtDate;
    @BindView(R.id.intake_arc)
    ArcProgressView intakeArc;
    /**
     * Shows energy left in the budget, or the exceeded label once intake has reached or passed it.
     */
    @BindView(R.id.intake_tv_lave)
    FakeBoldTextView intakeTvLave;
    @BindView(R.id.intake_tv_forecast)
    TextView intakeTvForecast;

    /**
     * The three circle groups show fat, protein and salt in that order; display fills each from
     * its own bean.
     */
    @BindView(R.id.intake_cb1)
    CirProgressView intakeCb1;
    @BindView(R.id.intake_tv_cb1)
    FakeBoldTextView intakeTvCb1;
    @BindView(R.id.intake_tv_cbname1)
    FakeBoldTextView intakeTvCbname1;
    @BindView(R.id.intake_tv_cbforecast1)
    TextView intakeTvCbforecast1;

    @BindView(R.id.intake_cb2)
    CirProgressView intakeCb2;
    @BindView(R.id.intake_tv_cb2)
    FakeBoldTextView intakeTvCb2;
    @BindView(R.id.intake_tv_cbname2)
    FakeBoldTextView intakeTvCbname2;
    @BindView(R.id.intake_tv_cbforecast2)
    TextView intakeTvCbforecast2;

    @BindView(R.id.intake_cb3)
    CirProgressView intakeCb3;
    @BindView(R.id.intake_tv_cb3)
    FakeBoldTextView intakeTvCb3;
    @BindView(R.id.intake_tv_cbname3)
    FakeBoldTextView intakeTvCbname3;
    @BindView(R.id.intake_tv_cbforecast3)
    TextView intakeTvCbforecast3;

    @BindView(R.id.intake_rv_other)
    RecyclerView intakeRvOther;

    @BindView(R.id.intake_bt_report)
    TextView intakeBtReport;

    /**
     * Dates as yyyy-MM-dd strings; both are sent as the query range and passed on to the picker
     * and report screens.
     */
    private String startDate, endDate;
    /**
     * After a response, holds only the nutrients not taken into the four headline slots; it
     * becomes the adapter's rows.
     */
    private List<AnalyzeNuitBean> listData = new ArrayList<>();
    private AnalyzeIntakeAdapter adapter;

    //必要指标
    private AnalyzeNuitBean beanNl = new AnalyzeNuitBean();
    /**
     * Slots start as empty beans so display() always has an object to read. Each response resets
     * them to empty beans first, so a name it lacks shows an empty slot.
     */
    private AnalyzeNuitBean beanZf = new AnalyzeNuitBean();
    private AnalyzeNuitBean beanDbz = new AnalyzeNuitBean();
    private AnalyzeNuitBean beanSalt = new AnalyzeNuitBean();
    /**
     * Label shown on the date button; the picker's "txt" extra replaces it.
     */
    private String txtDate="今天";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_intake;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        tvTitle.setText("营养摄入");

        adapter = new AnalyzeIntakeAdapter();
        intakeRvOther.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Start and end are the same day, so the first query covers only today.
        startDate = DateUtils.sec2str(System.currentTimeMillis(), "yyyy-MM-dd");
        endDate = startDate;
        txtDate="今天";
        intakeTvDate.setText(txtDate);
        getData();
    }

    private void getData() {
        // Both callbacks dismiss this indicator before doing anything else, so it never stays up
        // after a reply.
        showLoading();
        OkGo.<Map<String, Object>>get("https://api.nutrition.example/base/nNutritionistParents/analyse")
                .tag(this)
                .params("userId", CacheHelper.getAPerson().getId())
                .params("start", startDate)
                .params("end", endDate)
                .execute(new OkGoCallback<Map<String, Object>>(this, false, new TypeReference<Map<String, Object>>() {
                }) {
                    @Override
                    public void success(Map<String, Object> map, String msg) {
                        dismissLoading();
                        // Parsed from the string form of the response's "list" field.
                        listData = JsonHelper.parseArray(map.get("list").toString(), AnalyzeNuitBean.class);
                        beanNl = new AnalyzeNuitBean();
                        beanZf = new AnalyzeNuitBean();
                        beanDbz = new AnalyzeNuitBean();
                        beanSalt = new AnalyzeNuitBean();
                        // Walks from the end so removing index i never shifts an element still to
                        // be visited. If two entries share a headline name, both are removed, and
                        // the one with the lower index, visited last, ends up in the slot.
                        for (int i = listData.size() - 1; i >= 0; i--) {
                            AnalyzeNuitBean bean = listData.get(i);
                            if ("能量".equals(bean.getName())) {
                                beanNl = bean;
                                listData.remove(i);
                            } else if ("脂肪".equals(bean.getName())) {
                                beanZf = bean;
                                listData.remove(i);
                            } else if ("蛋白质".equals(bean.getName())) {
                                beanDbz = bean;
                                listData.remove(i);
                            } else if ("食盐".equals(bean.getName())) {
                                beanSalt = bean;
                                listData.remove(i);
                            }
                        }
                        // Runs only after the slots and listData are settled, so the list rows
                        // never include the headline nutrients.
                        display();
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    private void display() {
        // Energy drives the large arc: progress is current*100/total truncated to int, e.g. 1500
        // eaten of a 2000 budget gives 75, and the remaining text shows the difference, 500.
        double total = DoubleUtil.getDouble(beanNl.getValue());
        double current = DoubleUtil.getDouble(beanNl.getCurValue());
        // A difference of zero or less, e.g. 2100 eaten of 2000, shows the exceeded label instead
        // of a number.
        intakeTvLave.setText(total - current > 0 ? DoubleUtil.getShow(DoubleUtil.sub(total, current)) : "超出");
        intakeArc.setProgress((int) (current * 100 / total));
        intakeTvForecast.setText("推荐预算" + DoubleUtil.getShow(total) + beanNl.getUnit() );

        // Each circle uses the same percentage rule with its own bean, e.g. 30 of 60 gives 50.
        intakeCb1.setProgress((int) (DoubleUtil.getDouble(beanZf.getCurValue()) * 100 / DoubleUtil.getDouble(beanZf.getValue())));
        intakeTvCb1.setText(DoubleUtil.getShow(beanZf.getCurValue()));
        intakeTvCbname1.setText("脂肪");
        intakeTvCbforecast1.setText("推荐预算" + DoubleUtil.getShow(beanZf.getValue()) + beanZf.getUnit());

        intakeCb2.setProgress((int) (DoubleUtil.getDouble(beanDbz.getCurValue()) * 100 / DoubleUtil.getDouble(beanDbz.getValue())));
        intakeTvCb2.setText(DoubleUtil.getShow(beanDbz.getCurValue()));
        intakeTvCbname2.setText("蛋白质");
        intakeTvCbforecast2.setText("推荐预算" + DoubleUtil.getShow(beanDbz.getValue()) + beanDbz.getUnit());

        intakeCb3.setProgress((int) (DoubleUtil.getDouble(beanSalt.getCurValue()) * 100 / DoubleUtil.getDouble(beanSalt.getValue())));
        intakeTvCb3.setText(DoubleUtil.getShow(beanSalt.getCurValue()));
        intakeTvCbname3.setText("盐");
        intakeTvCbforecast3.setText("推荐预算" + DoubleUtil.getShow(beanSalt.getValue()) + beanSalt.getUnit());
        // Replaces the adapter's rows with the leftover nutrients.
        adapter.setNewData(listData);
    }

    @OnClick({R.id.bt_back, R.id.intake_bt_date, R.id.intake_bt_report})
    public void onViewClicked(View view) {
        // One bundle serves both navigation cases; the back case leaves it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.intake_bt_date:
                bundle.putString("start", startDate);
                bundle.putString("end", endDate);
                // Request code 11 must match the check in onActivityResult, or the picked range is
                // ignored.
                startActivityForResult(DateSelectActivity.class, bundle,11);
                break;
            case R.id.intake_bt_report:
                bundle.putString("start", startDate);
                bundle.putString("end", endDate);
                // "start" and "end" are the keys AnalyzeReportActivity reads from its intent.
                startActivity(AnalyzeReportActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result keeps the current range and skips the request.
        if(resultCode==RESULT_OK&&requestCode==11){
            startDate=data.getStringExtra("start");
            endDate=data.getStringExtra("end");
            txtDate=data.getStringExtra("txt");
            intakeTvDate.setText(txtDate);
            // Refetches so the gauges and list reflect the new range.
            getData();
        }
    }
}
