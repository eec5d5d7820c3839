/*
 * Shows a child's BMI result, fetched by the "id" intent extra and titled with the "name" extra.
 * initData calls getData, which sends a GET request tagged with this activity. On success, getData
 * stores the bean and calls display, which places the BMI bubble along a four-segment scale and
 * fills the weight, date and suggestion text views. On failure it only shows a toast. The help
 * icon opens a centred text popup, and the back button closes the screen.
 */
package com.elrinia.sfsparents.view.home;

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
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.TextCenterPop;
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class UserHealthInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.healthinfo_bt_help)
    ImageView healthinfoBtHelp;
    @BindView(R.id.healthinfo_tv_name)
    FakeBoldTextView healthinfoTvName;
    @BindView(R.id.healthinfo_tv_tag)
    TextView healthinfoTvTag;
    @BindView(R.id.healthinfo_iv_tag)
    ImageView healthinfoIvTag;
    @BindView(R.id.healthinfo_ll_tag)
    LinearLayout healthinfoLlTag;
    @BindView(R.id.healthinfo_tv_nowweight)
    TextView healthinfoTvNowweight;
    @BindView(R.id.healthinfo_tv_betweenweight)
    TextView healthinfoTvBetweenweight;
    @BindView(R.id.healthinfo_tv_healthweight)
    TextView healthinfoTvHealthweight;
    @BindView(R.id.healthinfo_tv_date)
    TextView healthinfoTvDate;
    @BindView(R.id.healthinfo_tv_suggest)
    TextView healthinfoTvSuggest;

    /**
     * Set only by a successful response, and read only by display, which therefore runs after the
     * field is non-null.
     */
    private AnalyzeHealtgInfoBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_health_info;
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

    /**
     * The loading indicator is dismissed on both success and error, so it cannot stay up after a
     * finished request. The request is tagged with the activity so it can be found by that tag
     * later.
     */
    private void getData() {
        showLoading();
        ((GetRequest) OkGo.get("https://api.canteen-service.example/base/nNutritionistParents/physicalFitnessEvaluation")
                .tag(this)
                .params("userId", getIntent().getStringExtra("id")))
                .execute(new OkGoCallback<AnalyzeHealtgInfoBean>(this, false,
                        new TypeReference<AnalyzeHealtgInfoBean>() {
                        }) {
                    @Override
                    public void success(AnalyzeHealtgInfoBean bean, String message) {
                        UserHealthInfoActivity.this.dismissLoading();
                        UserHealthInfoActivity.this.bean = bean;
                        UserHealthInfoActivity.this.display();
                    }

                    @Override
                    public void error(String message) {
                        UserHealthInfoActivity.this.dismissLoading();
                        UserHealthInfoActivity.this.showToast(message);
                    }
                });
    }

    private void display() {
        healthinfoTvName.setText(getIntent().getStringExtra("name") + "的健康指数 BMI");

        // Each of the four values comes from the same BMI map by key, so the map must be present
        // in the response. The thresholds are expected in rising order: downLine, then weightLine,
        // then overLine.
        double bmi = DoubleUtil.getDouble(bean.getBmiMap().get("bmi"));
        double downLine = DoubleUtil.getDouble(bean.getBmiMap().get("downLine"));
        double weightLine = DoubleUtil.getDouble(bean.getBmiMap().get("weightLine"));
        double overLine = DoubleUtil.getDouble(bean.getBmiMap().get("overLine"));

        // Position on the 4-segment BMI scale (0..4)
        double temp;
        // Inner segments are scaled by their own threshold gap, while the two outer segments use a
        // fixed span of 4. For example, with thresholds 18.5/24/28, a BMI of 22 gives 1 + 3.5/5.5
        // ≈ 1.64, and 30 gives 3 + 2/4 = 3.5.
        if (bmi > overLine) {
            temp = 3 + (bmi - overLine) / 4;
        } else if (bmi > weightLine) {
            temp = 2 + (bmi - weightLine) / (overLine - weightLine);
        } else if (bmi > downLine) {
            temp = 1 + (bmi - downLine) / (weightLine - downLine);
        } else {
            temp = 1 - (downLine - bmi) / 4;
        }

        // Maps the 0..4 scale position onto 0..650. The 1.64 above becomes about 266, and a BMI of
        // 40 gives temp 6 and 975, which the clamp caps at 644. A BMI far below downLine goes
        // negative and is raised to 0.
        double tagLeft = temp * 650 / 4;
        if (tagLeft < 0) {
            tagLeft = 0;
        }
        if (tagLeft > 644) {
            tagLeft = 644;
        }
        // The bubble's layout params are changed in place: the left margin moves it along the bar,
        // and the bottom margin is a fixed 3, both converted from pt to pixels.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) healthinfoLlTag.getLayoutParams();
        lp.setMargins(AdaptScreenUtils.pt2Px((float) tagLeft), 0, 0, AdaptScreenUtils.pt2Px(3f));


        healthinfoTvTag.setText(DoubleUtil.getShow(bean.getBmiMap().get("bmi")));
        healthinfoTvTag.setBackgroundResource(R.drawable.bg_orange_r14);
        healthinfoIvTag.setImageResource(R.drawable.ico_sanjiao_orange);

        healthinfoTvNowweight.setText(bean.getWeight());
        healthinfoTvHealthweight.setText(bean.getDeal());
        healthinfoTvBetweenweight.setText(bean.getIdea());

        healthinfoTvDate.setText(bean.getDate());
        healthinfoTvSuggest.setText(bean.getTipValue());
    }

    /**
     * One handler serves both bound ids and dispatches on the clicked view's id, so a new
     * clickable id needs both an annotation entry and a case here.
     */
    @OnClick({R.id.bt_back, R.id.healthinfo_bt_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.healthinfo_bt_help:
                new XPopup.Builder(this).asCustom(new TextCenterPop(this)).show();
                break;
        }
    }
}
