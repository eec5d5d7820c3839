/*
 * Shows one student's meal-order calendar for a chosen month, with a tab per meal time, plus the
 * student's name, balances and order settings. Loading is a chain: getInfo fills bean and the
 * header, getCanci loads the month's meal times into listCanci, getData loads per-day statuses for
 * the selected tab, and getMonths lays them out as a seven-column week grid in listData before
 * display binds tabs and grid. The list requests are keyed by year and month, which start at the
 * current month and change through the month picker. Tapping a day with a status opens the detail
 * screen, whose OK result reloads the grid.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.ReportMealDayAdapter;
import com.elrinia.sfsparents.bean.CanciBean;
import com.elrinia.sfsparents.bean.reportmeal.ReportMealDetailBean;
import com.elrinia.sfsparents.bean.reportmeal.RmDayBean;
import com.elrinia.sfsparents.bean.reportmeal.RmlMonthDataBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DateUtils;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.main.ColorBar;
import com.elrinia.sfsparents.widget.main.Indicator;
import com.elrinia.sfsparents.widget.main.OnTransitionTextListener;
import com.elrinia.sfsparents.widget.main.ScrollIndicatorView;
import com.elrinia.sfsparents.widget.pick.PickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.picker.TimePicker;

//用户报餐

public class ReportMealListActivity extends BaseActivity {
    //用户信息的bean
    private RmlMonthDataBean bean;

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.bt_right)
    ImageView btRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rml_bt_date)
    LinearLayout rmlBtDate;
    @BindView(R.id.rml_tv_date)
    TextView rmlTvDate;
    @BindView(R.id.rml_tv_name)
    TextView rmlTvName;
    @BindView(R.id.rml_tv_money)
    TextView rmlTvMoney;
    @BindView(R.id.rml_bt_start)
    TextView rmlBtStart;
    @BindView(R.id.rml_ll_start)
    LinearLayout rmlLlStart;
    @BindView(R.id.rml_tv_sw)
    TextView rmlTvSw;
    @BindView(R.id.rml_sw)
    Switch rmlSw;
    @BindView(R.id.rml_tab_canci)
    ScrollIndicatorView rmlTabCanci;
    @BindView(R.id.rml_fl_tab)
    FrameLayout rmlFlTab;
    @BindView(R.id.rml_tv_nodata)
    TextView rmlTvNodata;
    @BindView(R.id.dateselect_rv)
    RecyclerView dateselectRv;

    //年份、月份
    private int year;
    /**
     * year and month hold the shown month as plain numbers, month 1 to 12; requests pad month to
     * two digits, so month 3 is sent as "-03" after the year and month 11 as "-11".
     */
    private int month;
    //时间选择控件
    private TimePicker timePicker;
    /**
     * Grid adapter for the day cells; it receives listData, null padding cells included, in
     * display.
     */
    private ReportMealDayAdapter adapter;
    //餐次列表
    private List<CanciBean> listCanci;
    //日期数据源
    private List<RmDayBean> listData;
    /**
     * Header values copied from the getInfo response; both balances are already text formatted by
     * DoubleUtil.getShow.
     */
    private String studentName;
    private String balanceLocked;
    private String balanceUnlocked;
    //getInfo完成以后，才能响应按钮的事件
    private boolean ready;

    //布局文件
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_meal_list;
    }
    //初始化布局
    @Override
    protected void initView() {
        //修改状态栏
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));

        tvTitle.setText("用户报餐");

        // Seven columns so that each row of the grid built by getMonths is one week.
        dateselectRv.setLayoutManager(new GridLayoutManager(this, 7));
        adapter = new ReportMealDayAdapter();
        dateselectRv.setAdapter(adapter);

        //初始化时间
        initTimePicker();
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Reruns the whole load chain on every resume, so changes made on other screens show up
        // here.
        showLoading();
        getInfo();
    }

    @Override
    protected void initListener() {
        // Positions map one to one onto listData, since display hands that same list to this
        // adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //空白格子，不显示详情
                if (listData.get(position) == null) {
                    // Null entries are the padding cells before the first day and after the last.
                    return;
                }
                //数据状态为空，不显示详情
                if (StringUtils.isEmpty(listData.get(position).getStatus())) {
                    // Days absent from the getData response carry a null status, because map.get
                    // finds nothing for them, so they are skipped too.
                    return;
                }

                // The position is passed rather than the day number; getDetail reads the day from
                // listData.
                getDetail(position);
            }
        });

        // Changing tab reloads only the grid for that meal time; the month and header stay as they
        // are.
        rmlTabCanci.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, int preSelect) {
                //选中条目的位置发生变化了，就查询 并且显示数据
                getData(position);
            }

            @Override
            public void onItemClick(int position) {
            }
        });

        rmlSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton click, boolean checked) {
                // ready is false until displayInfo has run, so the first setChecked there does not
                // post a change back to the server; doAuto's error path clears it briefly for the
                // same reason.
                if (ready) {
                    doAuto(checked);
                }
            }
        });
    }

    //做一个本月的多维数组
    private void getMonths(Map<Integer, String> map) {
        //第一个日期是周几
        int first = DateUtils.getWeekOfDate(year + "-" + month + "-1");
        // The code puts weekday value 0 in the last column and value 1 in the first, so before
        // counts the blanks ahead of day 1: value 3 gives 2 blanks, value 0 gives 6.
        int before = first == 0 ? 6 : first - 1;//前面可以空几个
        //最后一个日期是周几
        int daysInMonth = DateUtils.getDaysOfMonth(year + "-" + month + "-1");//这个月一共有多少天
        int last = DateUtils.getWeekOfDate(year + "-" + month + "-" + daysInMonth);
        // after pads the last row to seven cells: a last-day value of 5 gives 2 blanks and 0 gives
        // none, so a 31-day month with values 3 and 5 gets 2 + 31 + 2 = 35 cells, five full rows.
        int after = last == 0 ? 0 : 7 - last;//后面可以空几个

        // A new list on each load, so setNewData in display swaps the whole list rather than
        // editing the old one.
        listData = new ArrayList<>();
        //前面空几格
        if (before > 0) {
            for (int i = 0; i < before; i++) {
                listData.add(null);
            }
        }
        for (int i = 1; i <= daysInMonth; i++) {
            // Day numbers run from 1, and map.get yields null for any day the server did not list.
            listData.add(new RmDayBean(i, map.get(i)));
        }
        //后面空几格
        if (after > 0) {
            for (int i = 0; i < after; i++) {
                listData.add(null);
            }
        }

        //列表加载数据
        display();
    }

    //获取餐次
    private void getCanci() {
        //餐次
        OkGo.<List<CanciBean>>get("https://api.mealorder.example/base/schoolRemove/getTimes")
                .tag(this)
                .params("date",
                        month > 9 ? year + "-" + month : year + "-0" + month)
                .execute(new OkGoCallback<List<CanciBean>>(this, false,
                        new TypeReference<List<CanciBean>>() {
                        }) {
                    @Override
                    public void success(List<CanciBean> data, String msg) {
                        // Stored before the check so MyAdapter, getData and getDetail all read the
                        // same list.
                        listCanci = data;
                        // With no meal times the grid is not rebuilt; only the no-data text is
                        // shown.
                        if (listCanci == null || listCanci.size() == 0) {
                            dismissLoading();
                            rmlTvNodata.setVisibility(View.VISIBLE);
                        } else {
                            // getCurrentItem keeps the tab chosen in the previous month, so the
                            // same position is requested again when it still exists.
                            getData(rmlTabCanci.getCurrentItem());
                        }
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        rmlTvNodata.setVisibility(View.VISIBLE);
                        showToast(msg);
                    }
                });
    }

    //用户信息
    private void getInfo() {
        showLoading();
        // First link of the load chain; success continues to getCanci, while an error ends the
        // chain after a toast.
        OkGo.<RmlMonthDataBean>get("https://api.mealorder.example/base/reportSchoolGradeClass/getDateListOther")
                .tag(this)
                .params("date",
                        month > 9 ? year + "-" + month : year + "-0" + month)
                .execute(new OkGoCallback<RmlMonthDataBean>(this, false, RmlMonthDataBean.class) {
                    @Override
                    public void success(RmlMonthDataBean data, String msg) {
                        studentName = data.getStudentName();
                        balanceLocked = DoubleUtil.getShow(data.getLockBalance());
                        balanceUnlocked = DoubleUtil.getShow(data.getAvaBalance());

                        // Kept for displayInfo and for the later toggles, which update isReject
                        // and isAuto on this same object.
                        bean = data;

                        displayInfo();

                        getCanci();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    //展现顶部
    private void displayInfo() {
        rmlTvName.setText(studentName);
        rmlTvMoney.setText("可用余量：" + balanceUnlocked + "，已锁定：" + balanceLocked);

        // isReject 1 hides the start-ordering row, matching doReject, which hides it after status
        // 1 succeeds.
        if (bean.getIsReject() == 1) {
            rmlLlStart.setVisibility(View.GONE);
        } else {
            rmlLlStart.setVisibility(View.VISIBLE);
        }

        // isAuto 1 means leave, so the switch is off; 0 means ordering and the switch is on, the
        // same mapping doAuto sends.
        if (bean.getIsAuto() == 1) {
            rmlSw.setChecked(false);
            rmlTvSw.setText("请假");
        } else {
            rmlSw.setChecked(true);
            rmlTvSw.setText("订餐");
        }
        ready = true;
    }

    //获取所选餐次本月每天的状态
    private void getData(int position) {
        // A month without meals (see getCanci) has nothing to load, though its old tabs may still
        // be tapped.
        if (listCanci == null || listCanci.isEmpty()) {
            return;
        }
        // getCurrentItem can be negative before any tab is selected, or past the end after a month
        // with fewer meals; the first meal is used then.
        if (position < 0 || position >= listCanci.size()) {
            position = 0;
        }
        // Each tab change and each detail return sends a fresh request; display dismisses the
        // loader on success.
        showLoading();
        OkGo.<RmlMonthDataBean>get("https://api.mealorder.example/base/reportSchoolGradeClass/getDateList")
                .tag(this)
                .params("date",
                        month > 9 ? year + "-" + month : year + "-0" + month)
                .params("time", listCanci.get(position).getId())
                .execute(new OkGoCallback<RmlMonthDataBean>(this, false, RmlMonthDataBean.class) {
                    @Override
                    public void success(RmlMonthDataBean data, String msg) {
                        // Keyed by day of month so getMonths can look up each cell directly.
                        Map<Integer, String> map = new HashMap<>();
                        if (data.getDateList()!=null){
                            for (RmlMonthDataBean.RmlDayDataBean dto : data.getDateList()) {
                                // The day is the third dash-separated part of the date string, so
                                // a date ending "-07" gives 7.
                                int day = Integer.valueOf(dto.getDate().split("-")[2]);
                                String status = dto.getStatus();
                                map.put(day, status);
                            }

                        }

                        // Even an empty date list builds a full month of cells, all with null
                        // status.
                        getMonths(map);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    //展示数据
    private void display() {
        dismissLoading();

        rmlTvNodata.setVisibility(View.GONE);
        // Tab styling and a new MyAdapter are set on every load, so the tab labels follow the
        // latest listCanci.
        rmlTabCanci.setScrollBar(new ColorBar(getApplicationContext(), R.color.txt_green,
                AdaptScreenUtils.pt2Px(60), AdaptScreenUtils.pt2Px(4)));
        // Selected and unselected text sizes are both 28 pt, so only the colour marks the selected
        // tab.
        float unSelectSize = AdaptScreenUtils.pt2Px(28);
        float selectSize = AdaptScreenUtils.pt2Px(28);
        int selectColor = getResources().getColor(R.color.black);
        int unSelectColor = getResources().getColor(R.color.txt_grey2);
        rmlTabCanci.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        rmlTabCanci.setAdapter(new MyAdapter());

        // Hands over the grid built by getMonths; cell clicks index this same list.
        adapter.setNewData(listData);
    }

    //-------------------------------------------------------------------------------------
    //餐次标签适配器
    private class MyAdapter extends Indicator.IndicatorAdapter {

        /**
         * Reads listCanci live; this adapter is set only from display, which runs after getData
         * found the list non-empty.
         */
        @Override
        public int getCount() {
            return listCanci.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_warning, parent, false);
            }
            // The cast requires the root view of tab_warning to be a TextView.
            TextView textView = (TextView) convertView;
            textView.setText(listCanci.get(position).getTimesName());
            return convertView;
        }
    }

    //-------------------------------------------------------------------------------------
    private void initTimePicker() {
        // Starts on the current month; the day part of the formatted date is not used.
        String now = DateUtils.sec2str(System.currentTimeMillis(), "yyyy-MM-dd");
        year = Integer.valueOf(now.split("-")[0]);
        month = Integer.valueOf(now.split("-")[1]);
        rmlTvDate.setText(year + "年" + month + "月");

        // A picked date keeps only its year and month, then the whole load chain reruns from
        // getInfo.
        timePicker = new TimePicker.Builder(this, 3, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                String s = DateUtils.date2str(date, "yyyy-MM-dd");
                year = Integer.valueOf(s.split("-")[0]);
                month = Integer.valueOf(s.split("-")[1]);
                rmlTvDate.setText(year + "年" + month + "月");
                //显示某个月时间，就获取一次
                showLoading();
                getInfo();
            }
        }).create();

        // The cast requires the picker's dialog to be a PickerDialog, whose title view is then
        // set.
        final PickerDialog dialog = (PickerDialog) timePicker.dialog();
        dialog.getTitleView().setText("请选择要查看的月份");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 13 is the request code getDetail uses for the detail screen; an OK result reloads only
        // the grid for the current tab.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            getData(rmlTabCanci.getCurrentItem());
        }
    }

    @OnClick({R.id.bt_back, R.id.rml_bt_start, R.id.rml_bt_bill, R.id.rml_bt_date, R.id.bt_right})
    public void onViewClicked(View view) {
        // Built up front for every click; only the bill case fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_right:
                // bean stays null until the first getInfo succeeds, so the menu does nothing
                // before then.
                if (bean == null) {
                    return;
                }

                // With isReject 1 the only menu entry leads to status 0 (退订); otherwise it leads
                // to status 1 (开通订餐).
                if (bean.getIsReject() == 1) {
                    new XPopup.Builder(this)
                            .atView(btRight)
                            .asAttachList(new String[]{"退订"}, null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    showPop(0);
                                }
                            })
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .atView(btRight)
                            .asAttachList(new String[]{"开通订餐"}, null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    showPop(1);
                                }
                            })
                            .show();
                }
                break;
            case R.id.rml_bt_bill:
                bundle.putString("date",
                        month > 9 ? year + "-" + month : year + "-0" + month);

                // The bill screen gets the shown month in the same padded form the list requests
                // send.
                startActivity(BBillActivity.class, bundle);
                break;
            case R.id.rml_bt_date:
                // Pre-selects day 1 of the shown month so the picker opens on the month already on
                // screen.
                timePicker.setSelectedDate(DateUtils.str2date(year + "-" + month + "-01", "yyyy-MM-dd").getTime());
                timePicker.show();
                break;
            case R.id.rml_bt_start:
                // Same confirmation the menu entry opens for status 1.
                showPop(1);
                break;
        }
    }

    private void showPop(int status) {
        // status 1 picks the opening texts and 0 the unsubscribe texts; the request is sent only
        // when the positive button is pressed.
        String title = status == 1 ? "开通确认" : "退订确认";
        String content = status == 1 ? "开通后，您将接收每月的餐费缴费收款信息，缴费后，才可进行订餐" : "退订后，您将不会再接收到预缴费账单，订餐余量使用完毕后，将不可再订餐，您确认这样做嘛？";
        new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        doReject(status);
                    }
                })
                .show();

    }

    private void doReject(final int status) {
        showLoading();
        OkGo.<String>get("https://api.mealorder.example/base/reportSchoolGradeClass/rejectOrder")
                .tag(this)
                .params("status", status)//1是开通，0是拒订
                .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                }) {
                    @Override
                    public void success(String data, String msg) {
                        // On success bean and the start row follow the new status without a
                        // reload; status 1 hides the row, as displayInfo does for isReject 1.
                        dismissLoading();

                        bean.setIsReject(status);
                        if (status == 1) {
                            rmlLlStart.setVisibility(View.GONE);
                        } else {
                            rmlLlStart.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void doAuto(final boolean autoOrder) {
        // On success the loader is closed by the chain that getInfo starts; on error it is closed
        // here.
        showLoadingLater();
        // A checked switch sends 0 (ordering) and an unchecked one sends 1 (leave), the reverse of
        // how displayInfo turns isAuto into the switch state.
        final int status = autoOrder == true ? 0 : 1;
        OkGo.<String>get("https://api.mealorder.example/base/reportSchoolGradeClass/autoOrderOrDisOrder")
                .tag(this)
                .params("status", status)//1是请假，0是订餐
                .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                }) {
                    @Override
                    public void success(String data, String msg) {
                        bean.setIsAuto(status);
                        if (status == 1) {
                            rmlTvSw.setText("请假");
                        } else {
                            rmlTvSw.setText("订餐");
                        }
                        // Reloads header, tabs and grid after the change.
                        getInfo();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        // Clearing ready while the switch flips back keeps the listener from
                        // calling doAuto for the revert.
                        ready = false;
                        rmlSw.setChecked(!autoOrder);
                        ready = true;
                        showToast(msg);
                    }
                });
    }

    //获取详情
    private void getDetail(final int position) {
        // Uses the selected tab, clamped to 0 when negative, and stops if listCanci has no entry
        // at that index.
        int current = rmlTabCanci.getCurrentItem();
        if (current < 0) {
            current = 0;
        }
        if (listCanci == null || current >= listCanci.size()) {
            return;
        }
        // Captured before the request so the detail screen gets the same meal time that the
        // request used.
        final String canciId = listCanci.get(current).getId();
        showLoading();
        OkGo.<ReportMealDetailBean>get("https://api.mealorder.example/base/reportSchoolGradeClass/getDateDetail")
                .tag(this)
                .params("date", DateUtils.getYmdStr(year, month, listData.get(position).getDay()))
                .params("time", canciId)
                .execute(new OkGoCallback<ReportMealDetailBean>(this, false,
                        new TypeReference<ReportMealDetailBean>() {
                        }) {
                    @Override
                    public void success(ReportMealDetailBean data, String msg) {
                        dismissLoading();

                        Bundle bundle = new Bundle();
                        bundle.putInt("year", year);
                        bundle.putInt("month", month);
                        // The detail screen gets the date parts, the meal time id and the response
                        // turned back into JSON.
                        bundle.putInt("day", listData.get(position).getDay());
                        bundle.putString("canci", canciId);
                        bundle.putString("json", JsonHelper.toJson(data));
                        // The result returns to onActivityResult under request code 13.
                        startActivityForResult(ReportMealDetailActivity.class, bundle, 13);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }
}
