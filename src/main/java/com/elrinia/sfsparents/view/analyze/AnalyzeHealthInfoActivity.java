/*
 * Fetches a fitness evaluation for the cached current person and displays it. initData calls
 * getData, which GETs the evaluation with the person's id. Only a successful response stores bean
 * and calls display, so display always sees a non-null bean. display places a BMI marker along a
 * bar by its position among three thresholds and fills in weights, date and suggestion text. The
 * next button replaces any open AnalyzeActivity with a new one and closes this screen.
 */
package com.elrinia.sfsparents.view.analyze;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeHealtgInfoBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.TextCenterPop;

public class AnalyzeHealthInfoActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;

    @BindView(R.id.healthinfo_tv_name)
    TextView healthinfoTvName;
    @BindView(R.id.healthinfo_tv_tag)
    TextView healthinfoTvTag;
    @BindView(R.id.healthinfo_iv_tag)
    ImageView healthinfoIvTag;
    @BindView(R.id.healthinfo_ll_tag)
    LinearLayout healthinfoLlTag;
    @BindView(R.id.healthinfo_tv_nowweight)
    TextView healthinfoTvNowweight;
    @BindView(R.id.healthinfo_tv_healthweight)
    TextView healthinfoTvHealthweight;
    @BindView(R.id.healthinfo_tv_betweenweight)
    TextView healthinfoTvBetweenweight;
    @BindView(R.id.healthinfo_tv_date)
    TextView healthinfoTvDate;
    @BindView(R.id.healthinfo_tv_suggest)
    TextView healthinfoTvSuggest;
    @BindView(R.id.healthinfo_bt_help)
    ImageView healthinfoBtHelp;
    @BindView(R.id.healthinfo_bt_next)
    TextView healthinfoBtNext;
    /**
     * Assigned only in the success callback, right before display reads it.
     */
    private AnalyzeHealtgInfoBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_health_info;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        tvTitle.setText("健康信息");
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        showLoading();
        ((GetRequest) ((GetRequest) OkGo.get("https://api.app.example/base/nNutritionistParents/physicalFitnessEvaluation").tag(this))
                .params("userId", CacheHelper.getAPerson().getId()))
                .execute(new OkGoCallback<AnalyzeHealtgInfoBean>(this, false, new TypeReference<AnalyzeHealtgInfoBean>() {
                }) {
                    @Override
                    public void success(AnalyzeHealtgInfoBean result, String msg) {
                        dismissLoading();
                        // Stored before display, which reads the field rather than a parameter.
                        bean = result;
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void display() {
        // The name comes from the cached person, not from the response.
        healthinfoTvName.setText(CacheHelper.getAPerson().getName() + "的健康指数 BMI");

        // bmiMap holds its values as strings, so the server must send them as strings. The branches
        // below assume downLine < weightLine < overLine.
        double bmi = DoubleUtil.getDouble(bean.getBmiMap().get("bmi"));
        double down = DoubleUtil.getDouble(bean.getBmiMap().get("downLine"));
        double good = DoubleUtil.getDouble(bean.getBmiMap().get("weightLine"));
        double bad = DoubleUtil.getDouble(bean.getBmiMap().get("overLine"));

        // Each interval counts as one segment. For example, with downLine 15, weightLine 20,
        // overLine 25 and bmi 22, diff = 2 + (22 - 20) / (25 - 20) = 2.4.
        double diff = 0;

        // 按 BMI 所在区间换算成刻度条上的段数位置
        if (bmi > bad) {
            // Above overLine, and below downLine, a fixed 4 BMI units make one segment. For
            // example, bmi 30 gives 3 + 5 / 4 = 4.25.
            diff = 3 + (bmi - bad) / 4;
        } else if (bmi > good) {
            diff = 2 + (bmi - good) / (bad - good);
        } else if (bmi > down) {
            diff = 1 + (bmi - down) / (good - down);
        } else {
            // With the same thresholds, bmi 10 gives 1 - 5 / 4 = -0.25.
            diff = 1 - (down - bmi) / 4;
        }

        // One segment is 650 / 4 = 162.5 pt, so diff 2.4 gives m = 390.
        double m = diff * 650 / 4;

        // Keeps the marker inside 0 to 644 pt. In the examples above, bmi 30 gives 690.6 and is
        // capped at 644, and bmi 10 gives -40.6 and becomes 0.
        if (m < 0) m = 0;
        if (m > 644) m = 644;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) healthinfoLlTag.getLayoutParams();
        // The left margin moves the marker along the bar. Both margins are given in pt and
        // converted to pixels.
        layoutParams.setMargins(AdaptScreenUtils.pt2Px((float) m), 0, 0, AdaptScreenUtils.pt2Px(3f));

        // The raw bmi string is formatted for the label. The orange background and arrow are set
        // whatever the BMI range.
        healthinfoTvTag.setText(DoubleUtil.getShow(bean.getBmiMap().get("bmi")));
        healthinfoTvTag.setBackgroundResource(R.drawable.bg_orange_r14);
        healthinfoIvTag.setImageResource(R.drawable.ico_sanjiao_orange);

        healthinfoTvNowweight.setText(bean.getWeight());
        healthinfoTvHealthweight.setText(bean.getDeal());
        healthinfoTvBetweenweight.setText(bean.getIdea());

        healthinfoTvDate.setText(bean.getDate());
        healthinfoTvSuggest.setText(bean.getTipValue());


    }

    @OnClick({R.id.bt_back, R.id.healthinfo_bt_help, R.id.healthinfo_bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.healthinfo_bt_help:
                new XPopup.Builder(this).asCustom(new TextCenterPop(this)).show();
                break;
            case R.id.healthinfo_bt_next:
                // Any existing AnalyzeActivity is closed before a new one starts, so Back does not
                // return to the old instance.
                ActivityManager.getInstance().finishActivity(AnalyzeActivity.class);
                startActivity(AnalyzeActivity.class);
                finish();
                break;
        }
    }
}
