/*
 * Shows one day's meal report entry and lets the parent switch it between the two booking choices
 * before confirming. initData rebuilds the date from the year, month and day extras and parses the
 * "json" extra into bean. display() then fills the date line, the first set-meal card and the
 * booking selector from that bean. Tapping the selector opens a list popup that only rewrites the
 * selector text, and nothing is sent until the confirm button runs doUp(), which closes the screen
 * with RESULT_OK on success.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.reportmeal.ReportMealDetailBean;
import com.elrinia.sfsparents.bean.reportmeal.RmSetmealBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DateUtils;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;
import com.elrinia.sfsparents.widget.input.InputSelect;

import java.util.ArrayList;
import java.util.List;

public class ReportMealDetailActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.rmd_tv_date)
    TextView rmdTvDate;
    @BindView(R.id.rmd_iv_pack)
    RoundedImageView rmdIvPack;
    @BindView(R.id.rmd_tv_packname)
    TextView rmdTvPackname;
    @BindView(R.id.rmd_df)
    DisplayFlowTag rmdDf;
    @BindView(R.id.rmd_bt_pack)
    LinearLayout rmdBtPack;
    @BindView(R.id.rmd_iselect_booking)
    InputSelect rmdIselectBooking;

    /**
     * date is the string form of year, month and day, used both for the weekday lookup and as a
     * request parameter; canci is passed through unchanged as the "time" parameter.
     */
    private String date, canci;
    /**
     * Holds the parsed detail; display(), the card click and doUp all read it, so it must be set
     * by initData first.
     */
    private ReportMealDetailBean bean;
    private int year, month, day;
    /**
     * pop and list are rebuilt on every selector tap; the item listener reads both fields, so they
     * have to be assigned before the popup is shown.
     */
    private ListMenuPop pop;
    private List<String> list;
    @BindView(R.id.rmd_tv_packtag)
    TextView rmdTvPacktag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_meal_detail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("详情");
        btRighttxt.setText("确定");
        btRighttxt.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        // The date string and the heading in display() are both derived from these three ints, so
        // they are expected to be supplied by the caller.
        year = getIntent().getIntExtra("year", 2020);
        month = getIntent().getIntExtra("month", 2020);
        day = getIntent().getIntExtra("day", 2020);
        canci = getIntent().getStringExtra("canci");
        date = DateUtils.getYmdStr(year, month, day);
        // The screen renders directly from the JSON handed over in the intent, so opening it makes
        // no network call.
        bean = JsonHelper.parseObject(getIntent().getStringExtra("json"), ReportMealDetailBean.class);
        display();
    }

    /**
     * Requests the detail for date and canci; on success it replaces bean and reuses display(),
     * which also dismisses the loading dialog, while errors dismiss it here and show the server
     * message.
     */
    private void getData() {

        showLoading();
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.< ReportMealDetailBean >get("https://api.mealapp.example/base/schoolRemove/getDateDetail").tag(this)
                .params("date", date)
                .params("time", canci)
                .execute(new OkGoCallback< ReportMealDetailBean >(ReportMealDetailActivity.this, false,
                        new TypeReference< ReportMealDetailBean >() {}) {
                    @Override
                    public void success(ReportMealDetailBean bean, String msg) {
                        ReportMealDetailActivity.this.bean = bean;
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
     * Fills every view from bean, so it can run more than once; it begins by dismissing the
     * loading dialog because the getData success path hands off here.
     */
    private void display() {
        dismissLoading();
        // For example, year 2020, month 5 and day 8 give "2020年5月8日  星期" followed by the weekday
        // text DateUtils returns for date.
        rmdTvDate.setText(year + "年" + month + "月" + day + "日" + "  星期" + DateUtils.getWeekCn(date));
        // Only the first set meal in the list is shown; an empty or missing list hides the whole
        // card, which also keeps its click handler from reaching get(0).
        if (bean.getList() != null && bean.getList().size() > 0) {
            rmdBtPack.setVisibility(View.VISIBLE);
            RmSetmealBean rmSetmealBean = bean.getList().get(0);

            GlideImgManager.loadImage(this, rmSetmealBean.getImage(), rmdIvPack);
            rmdTvPackname.setText(rmSetmealBean.getSetMealName());
            // Clearing first keeps repeated display() calls from appending the same dishes twice.
            rmdDf.clearData();
            if (rmSetmealBean.getDishName() != null && rmSetmealBean.getDishName().size() > 0) {
                for (String dishname : rmSetmealBean.getDishName()) {
                    rmdDf.addData(dishname);
                }
            }
            // Builds one line in two colours: a grey label followed by the report value in red.
            SpanUtils.with(rmdTvPacktag)
                    .append("餐标  ")
                    .setForegroundColor(ColorUtils.getColor(R.color.txt_grey2))
                    .append(rmSetmealBean.getReport())
                    .setForegroundColor(ColorUtils.getColor(R.color.txt_red))
                    .create();
        } else {
            rmdBtPack.setVisibility(View.GONE);
        }


        // The selector starts at the server's isReport text, and doUp later sends whatever text
        // the selector holds, so the displayed strings are the values posted.
        rmdIselectBooking.setText(bean.getIsReport());
    }

    @OnClick({R.id.bt_back, R.id.bt_righttxt, R.id.rmd_bt_pack, R.id.rmd_iselect_booking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                doUp();
                break;
            case R.id.rmd_bt_pack:
                Bundle bundle = new Bundle();
                // Passes the id of the same first set meal shown on the card.
                bundle.putString("id", bean.getList().get(0).getId());
                startActivity(ReportMealPackDetailActivity.class, bundle);
                break;
            case R.id.rmd_iselect_booking:
                // These two strings are exactly what doUp will send as isReport.
                list = new ArrayList<>();
                list.add("订餐");
                list.add("请假");
                pop = new ListMenuPop(this, "选择是否订餐", list,
                        new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Picking an item only changes the selector text; the change is
                                // saved only when the confirm button is pressed.
                                rmdIselectBooking.setText(list.get(position));
                                pop.dismiss();
                            }
                        });
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .autoOpenSoftInput(true)
                        .asCustom(pop)
                        .show();
                break;
        }
    }

    /**
     * Posts the current selection for date and canci and ignores the returned bean; success hands
     * RESULT_OK to the caller and finishes, while failure keeps the screen open with the message
     * shown.
     */
    private void doUp() {
        showLoading();
        OkGo.<ReportMealDetailBean>get("https://api.mealapp.example/base/reportSchoolGradeClass/updateIsReport").tag(this)
                .params("date", date)
                .params("isReport", rmdIselectBooking.getText())
                .params("time", canci)
                .execute(new OkGoCallback<ReportMealDetailBean>(ReportMealDetailActivity.this, false,
                        new TypeReference<ReportMealDetailBean>() {
                        }) {
                    @Override
                    public void success(ReportMealDetailBean bean, String msg) {
                        dismissLoading();
                        showToast(msg);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });

    }
}
