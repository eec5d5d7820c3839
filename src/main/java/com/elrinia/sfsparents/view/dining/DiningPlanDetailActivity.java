/*
 * Shows a single dining plan fetched by id. initView sets the status bar colour and title, hides
 * the right-hand button, and builds two time pickers. initData reads the "id" extra and calls
 * getData, which requests the plan. On success the bean is stored in data and display copies it
 * into two parallel groups of DisplayText views, the read-only dtext group and the iedit/iselect
 * group; on error the message is shown as a toast. The pickers write their formatted dates back
 * into the iselect publish-time and end-submit-time views.
 */
package com.elrinia.sfsparents.view.dining;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DiningPlanBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.display.DisplayText;
import com.elrinia.sfsparents.widget.pick.PickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 类描述：点餐计划详情
 */

public class DiningPlanDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.diningplandetail_dtext_jcjhmc)
    DisplayText diningplandetailDtextJcjhmc;
    @BindView(R.id.diningplandetail_dtext_tzfs)
    DisplayText diningplandetailDtextTzfs;
    @BindView(R.id.diningplandetail_dtext_st)
    DisplayText diningplandetailDtextSt;
    @BindView(R.id.diningplandetail_dtext_splx)
    DisplayText diningplandetailDtextSplx;
    @BindView(R.id.diningplandetail_dtext_jhzq)
    DisplayText diningplandetailDtextJhzq;
    @BindView(R.id.diningplandetail_dtext_fbms)
    DisplayText diningplandetailDtextFbms;
    @BindView(R.id.diningplandetail_dtext_fbsj)
    DisplayText diningplandetailDtextFbsj;
    @BindView(R.id.diningplandetail_dtext_jztjsj)
    DisplayText diningplandetailDtextJztjsj;
    @BindView(R.id.diningplandetail_dtext_yys)
    DisplayText diningplandetailDtextYys;
    @BindView(R.id.diningplandetail_dtext_spr)
    DisplayText diningplandetailDtextSpr;
    @BindView(R.id.diningplandetail_dtext_pzr)
    DisplayText diningplandetailDtextPzr;
    @BindView(R.id.diningplandetail_dtext_ps)
    DisplayText diningplandetailDtextPs;
    @BindView(R.id.ll_views)
    LinearLayout llViews;
    @BindView(R.id.diningplandetail_iedit_jcjhmc)
    DisplayText diningplandetailIeditJcjhmc;
    @BindView(R.id.diningplandetail_iselect_tzfs)
    DisplayText diningplandetailIselectTzfs;
    @BindView(R.id.diningplandetail_iselect_st)
    DisplayText diningplandetailIselectSt;
    @BindView(R.id.diningplandetail_iselect_splx)
    DisplayText diningplandetailIselectSplx;
    @BindView(R.id.diningplandetail_iselect_jhzq)
    DisplayText diningplandetailIselectJhzq;
    @BindView(R.id.diningplandetail_iselect_fbms)
    DisplayText diningplandetailIselectFbms;
    @BindView(R.id.diningplandetail_iselect_fbsj)
    DisplayText diningplandetailIselectFbsj;
    @BindView(R.id.diningplandetail_iselect_jztjsj)
    DisplayText diningplandetailIselectJztjsj;
    @BindView(R.id.diningplandetail_iedit_yys)
    DisplayText diningplandetailIeditYys;
    @BindView(R.id.diningplandetail_iedit_spr)
    DisplayText diningplandetailIeditSpr;
    @BindView(R.id.diningplandetail_iedit_pzr)
    DisplayText diningplandetailIeditPzr;
    @BindView(R.id.diningplandetail_iedit_ps)
    DisplayText diningplandetailIeditPs;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.diningplandetail_dtext_bmjzsj)
    DisplayText diningplandetailDtextBmjzsj;


    /**
     * Taken from the intent's "id" extra and appended to the request path; if the extra is absent,
     * string concatenation puts the text "null" into the path.
     */
    private String diningPlanId;
    /**
     * Set only in the success callback; display reads every value from it, so display must not run
     * before a successful response.
     */
    private DiningPlanBean data;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText(getIntent().getStringExtra("title"));
        btRighttxt.setText("编辑");
        // The label is set but the view is GONE, so it takes no space and cannot be tapped even
        // though a click is bound to it.
        btRighttxt.setVisibility(View.GONE);
        initTimePicker();
    }

    @Override
    protected void initData() {
        diningPlanId = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        // The loading indicator is shown before the request and dismissed in both callbacks, so
        // success and error both clear it.
        showLoadingLater();
        // tag(this) labels the request with this activity so OkGo can find it by that tag, for
        // example to cancel it.
        OkGo.<DiningPlanBean>get("https://api.dining.example/base/diningPlan/selectById/" + diningPlanId).tag(this).execute(new OkGoCallback<DiningPlanBean>(this, false, DiningPlanBean.class) {
            @Override
            public void success(DiningPlanBean data, String message) {
                dismissLoading();
                // Qualified with the outer class because the callback parameter, also named data,
                // shadows the field.
                DiningPlanDetailActivity.this.data = data;
                display();

            }

            @Override
            public void error(String message) {
                dismissLoading();
                showToast(message);

            }
        });
    }

    //显示数据
    private void display() {
        diningplandetailDtextJcjhmc.setText(data.getDiningName());
        diningplandetailDtextTzfs.setText(data.getNoticeTypeValue());
        diningplandetailDtextSt.setText(data.getCanteenName());
        diningplandetailDtextSplx.setText(data.getRecipesTypeValue());
        // Each "~" becomes "至", then three spaces and the cycle type are appended; for example
        // "A~B" with type "T" gives "A至B   T". A null cycle time would throw on replace.
        diningplandetailDtextJhzq.setText(data.getPlanCycleTime().replace("~", "至") + "   " + data.getPlanCycleTypeValue());
        diningplandetailDtextFbms.setText(data.getPublishingModeValue());
        diningplandetailDtextFbsj.setText(data.getPublishingTime());
        diningplandetailDtextJztjsj.setText(data.getEndPublishingTime());
        diningplandetailDtextYys.setText(data.getDietitianName());
        diningplandetailDtextSpr.setText(data.getAuditorName());
        diningplandetailDtextPzr.setText(data.getApprovalName());
        diningplandetailDtextPs.setText(data.getRemarks());

        // The group end time has no counterpart in the edit group.
        diningplandetailDtextBmjzsj.setText(data.getGroupEndTime());

        // The same values are mirrored into the edit group so that it starts pre-filled with the
        // current plan.
        diningplandetailIeditJcjhmc.setText(data.getDiningName());
        diningplandetailIselectTzfs.setText(data.getNoticeTypeValue());
        diningplandetailIselectSt.setText(data.getCanteenName());
        diningplandetailIselectSplx.setText(data.getRecipesTypeValue());
        diningplandetailIselectJhzq.setText(data.getPlanCycleTime().replace("~", "至") + "   " + data.getPlanCycleTypeValue());
        diningplandetailIselectFbms.setText(data.getPublishingModeValue());
        diningplandetailIselectFbsj.setText(data.getPublishingTime());
        diningplandetailIselectJztjsj.setText(data.getEndPublishingTime());
        diningplandetailIeditYys.setText(data.getDietitianName());
        diningplandetailIeditSpr.setText(data.getAuditorName());
        diningplandetailIeditPzr.setText(data.getApprovalName());
        diningplandetailIeditPs.setText(data.getRemarks());

    }

    /**
     * Publish-time picker and end-submit-time picker; each writes its selection only into its own
     * iselect view.
     */
    private TimePicker tpFb;
    private TimePicker tpJz;

    private void initTimePicker() {
        tpFb = new TimePicker.Builder(this, 31, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // Replaces the view text with the chosen date in yyyy-MM-dd HH:mm:ss form, via
                // getTime(Date).
                diningplandetailIselectFbsj.setText(getTime(date));
            }
        })
                .create();
        ((PickerDialog) tpFb.dialog()).getTitleView().setText("请选择发布时间");
        tpJz = new TimePicker.Builder(this, 31, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                diningplandetailIselectJztjsj.setText(getTime(date));
            }
        })
                .create();
        ((PickerDialog) tpJz.dialog()).getTitleView().setText("请选择截止提交时间");
    }


    /**
     * A new SimpleDateFormat is built on each call, so no formatter state is shared between calls;
     * it uses the default locale and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Inverse of getTime(Date): parses the same pattern into epoch milliseconds. Text that does
     * not match the pattern throws ParseException to the caller.
     */
    private long getTime(String user_time) throws ParseException {
        // The initial 0 is always overwritten by the parse result or skipped by the exception.
        long l = 0l;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        l = format.parse(user_time).getTime();

        return l;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dining_plan_detail;
    }

    /**
     * Every listed id is routed here by the binding class. Only bt_back acts, by finishing the
     * activity; the other ids leave the switch with no effect.
     */
    @OnClick({R.id.bt_back, R.id.bt_righttxt, R.id.diningplandetail_iedit_jcjhmc, R.id.diningplandetail_iselect_tzfs, R.id.diningplandetail_iselect_st, R.id.diningplandetail_iselect_splx, R.id.diningplandetail_iselect_jhzq, R.id.diningplandetail_iselect_fbms, R.id.diningplandetail_iselect_fbsj, R.id.diningplandetail_iselect_jztjsj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }
}
