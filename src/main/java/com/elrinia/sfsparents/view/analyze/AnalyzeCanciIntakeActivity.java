/*
 * Shows one person's intake of energy, fat, protein and salt against recommended amounts, using an
 * arc gauge and three circular gauges. getData shows a loading indicator and sends a GET request
 * with the cached person's id and the title text. On success it moves the rows named for the four
 * nutrients out of the returned list and into four bean fields, then calls display. display reads
 * only those beans, so it must run after a successful parse. The back button just closes the
 * screen.
 */
package com.elrinia.sfsparents.view.analyze;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.elrinia.sfsparents.R;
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

/**
 * 营养分析---每餐摄入
 */

public class AnalyzeCanciIntakeActivity extends BaseActivity {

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
    @BindView(R.id.intake_tv_lave)
    FakeBoldTextView intakeTvLave;
    @BindView(R.id.intake_tv_forecast)
    TextView intakeTvForecast;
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_canci_intake;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        // The title comes from the "title" intent extra. getData reads this same text back as its
        // "time" parameter, so it must be set before getData runs.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * listData ends up holding only the rows that match none of the four names. Each bean starts
     * as a fresh instance and is replaced only when the response has a row with that exact name;
     * otherwise display reads the default instance.
     */
    private List<AnalyzeNuitBean> listData  = new ArrayList<>();
    private AnalyzeNuitBean       beanNl    = new AnalyzeNuitBean();
    private AnalyzeNuitBean       beanZf    = new AnalyzeNuitBean();
    private AnalyzeNuitBean       beanDbz   = new AnalyzeNuitBean();
    private AnalyzeNuitBean       beanSalt  = new AnalyzeNuitBean();

    private void getData(){
        // The loading indicator is dismissed in both the success and the error callback, so every
        // request path closes it.
        showLoading();
        GetRequest<Map<String, Object>> request = OkGo.<Map<String, Object>>get("https://api.nutrition.example/base/nNutritionistParents/analyse")
                .tag(this)
                .params("userId",CacheHelper.getAPerson().getId())
                .params("time",tvTitle.getText().toString());
        // The TypeReference tells the callback to turn the response data into a string-keyed map
        // before success receives it.
        request.execute(new OkGoCallback<Map<String, Object>>(this, false, new TypeReference<Map<String, Object>>() {}) {
            @Override
            public void success(Map<String, Object> data, String msg) {
                dismissLoading();
                // The "list" entry must be present, because its toString() is reparsed as an array
                // of AnalyzeNuitBean.
                listData = JsonHelper.parseArray(data.get("list").toString(),AnalyzeNuitBean.class);
                // The loop runs backwards so that remove(i) shifts only rows already visited. For
                // example, with rows [energy, X, fat], i=2 takes fat, i=1 keeps X and i=0 takes
                // energy, leaving [X]. If a name appears twice, the lower index is reached last
                // and its row wins.
                for (int i = listData.size() - 1; i >= 0; i--) {
                    AnalyzeNuitBean bean = listData.get(i);
                    if ("能量".equals(bean.getName())) {
                        beanNl = bean;
                        listData.remove(i);
                    }else if ("脂肪".equals(bean.getName())) {
                        beanZf = bean;
                        listData.remove(i);
                    }else if ("蛋白质".equals(bean.getName())) {
                        beanDbz = bean;
                        listData.remove(i);
                    }else if ("食盐".equals(bean.getName())) {
                        beanSalt = bean;
                        listData.remove(i);
                    }
                }
                display();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void display(){
        // The energy row's value is the recommended total, and its current value is the amount
        // already taken.
        double sumNl = DoubleUtil.getDouble(beanNl.getValue()); //总能量
        double saveNl = DoubleUtil.getDouble(beanNl.getCurValue()); //当前能量
        // The date label always shows today, formatted as year.month.day, whatever period the
        // request used.
        intakeTvDate.setText(DateUtils.sec2str(System.currentTimeMillis(), "yyyy.MM.dd"));
        // With a total of 2000 and a current value of 1500, the label shows the remaining 500 as
        // formatted by DoubleUtil.getShow. When the current value equals or exceeds the total, the
        // label shows the fixed text meaning "exceeded".
        intakeTvLave.setText(sumNl - saveNl > 0 ? DoubleUtil.getShow(DoubleUtil.sub(sumNl, saveNl)) : "超出");
        // The percentage is truncated toward zero. For example, 1999 × 100 / 2000 = 99.95 becomes
        // 99, and an intake above the total gives a value over 100, such as 2100 → 105.
        intakeArc.setProgress((int)(saveNl * 100 / sumNl));
        // The label reads "recommended budget" followed by the total and the unit from the same
        // row.
        intakeTvForecast.setText("推荐预算"+ DoubleUtil.getShow(sumNl)+beanNl.getUnit());

        // Fat, protein and salt each repeat the energy pattern: gauge percent = current × 100 /
        // recommended, the current value as text, a fixed name, and the recommended budget with
        // its unit.
        intakeCb1.setProgress((int)(DoubleUtil.getDouble(beanZf.getCurValue()) * 100 / DoubleUtil.getDouble(beanZf.getValue())));
        intakeTvCb1.setText(DoubleUtil.getShow(beanZf.getCurValue()));
        intakeTvCbname1.setText("脂肪");
        intakeTvCbforecast1.setText("推荐预算"+ DoubleUtil.getShow(beanZf.getValue())+beanZf.getUnit());

        intakeCb2.setProgress((int)(DoubleUtil.getDouble(beanDbz.getCurValue()) * 100 / DoubleUtil.getDouble(beanDbz.getValue())));
        intakeTvCb2.setText(DoubleUtil.getShow(beanDbz.getCurValue()));
        intakeTvCbname2.setText("蛋白质");
        intakeTvCbforecast2.setText("推荐预算"+ DoubleUtil.getShow(beanDbz.getValue())+beanDbz.getUnit());

        intakeCb3.setProgress((int)(DoubleUtil.getDouble(beanSalt.getCurValue()) * 100 / DoubleUtil.getDouble(beanSalt.getValue())));
        intakeTvCb3.setText(DoubleUtil.getShow(beanSalt.getCurValue()));
        // This label is set here on its own account; it is not copied from the matched row's name.
        intakeTvCbname3.setText("盐");
        intakeTvCbforecast3.setText("推荐预算"+ DoubleUtil.getShow(beanSalt.getValue())+beanSalt.getUnit());

    }


    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        // Closing the activity is the back button's only action.
        finish();
    }
}
