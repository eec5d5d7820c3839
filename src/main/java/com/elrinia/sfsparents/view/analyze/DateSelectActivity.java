/*
 * Shows a scrollable calendar from the first date the server reports for the current user up to
 * today, and returns a chosen start and end date to the caller. initData reads any earlier range
 * from the intent and requests the user's dates. On success, formatData builds one month entry per
 * calendar month, with blank padding and day flags, and hands them to DsMonthAdapter. Day taps
 * depend on the status mode: modes 1 and 2 set the start or end directly, while mode 0 opens a
 * popup asking which one to set. Both routes reject a start later than the end. The confirm button
 * and the week and month shortcuts finish with RESULT_OK and the extras start, end and txt.
 */
package com.elrinia.sfsparents.view.analyze;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DsMonthAdapter;
import com.elrinia.sfsparents.bean.dateselect.DsDayBean;
import com.elrinia.sfsparents.bean.dateselect.DsMonthBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DateUtils;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DateSelectActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.dateselect_bt_starttime)
    TextView dateselectBtStarttime;
    @BindView(R.id.dateselect_bt_endtime)
    TextView dateselectBtEndtime;
    @BindView(R.id.dateselect_rv)
    RecyclerView dateselectRv;
    @BindView(R.id.dateselect_bt_week)
    TextView dateselectBtWeek;
    @BindView(R.id.dateselect_bt_month)
    TextView dateselectBtMonth;
    @BindView(R.id.dateselect_ll_fast)
    LinearLayout dateselectLlFast;
    private DsMonthAdapter adapter;
    /**
     * Months built by formatData, in the same order as the adapter's positions, so the click
     * callback can look up a day by monthPos and dayPos.
     */
    private List<DsMonthBean> listData;

    // 0 正常 1 选择开始日期 2选择结束日期
    private int status = 0;
    /**
     * Chosen dates as yyyy-MM-dd strings, compared after conversion with DateUtils.str2int; an
     * empty or absent value means that end of the range is not chosen yet.
     */
    private String startSelect,endSelect;
    /**
     * Encoded as year*10000 + month*100 + day, so month 3 day 15 of year Y becomes Y*10000 + 315
     * and integer order matches date order; both are passed to adapter.setDate as the span of the
     * calendar.
     */
    private int startHave,endHave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_select;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("日期选择");
        btRighttxt.setText("确定");
        btRighttxt.setVisibility(View.VISIBLE);
        adapter = new DsMonthAdapter();
        dateselectRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Either extra may be absent when the caller has no previous range, and the matching
        // button then shows no text.
        startSelect = getIntent().getStringExtra("start");
        endSelect = getIntent().getStringExtra("end");
        dateselectBtStarttime.setText(startSelect);
        dateselectBtEndtime.setText(endSelect);
        today = DateUtils.sec2str(System.currentTimeMillis(), "yyyy-MM-dd");
        // The calendar is built only when this request succeeds. listData stays null until then.
        getData();
    }

    @Override
    protected void initListener() {
        adapter.setListener(new DsMonthAdapter.OnChildListenner() {
            @Override
            public void onClick(View view, final int monthPos, int dayPos) {
                // monthPos and dayPos index into listData as built by formatData, so taps only
                // work once the request has succeeded.
                final DsDayBean bean = listData.get(monthPos).getDays().get(dayPos);
                switch (status){
                    case 1:
                        // An empty endSelect sets no upper bound. On rejection status stays 1, so
                        // the user can tap another day without pressing the button again.
                        if (!StringUtils.isEmpty(endSelect) && DateUtils.str2int(bean.getStrYmd())>DateUtils.str2int(endSelect)){
                            showToast("开始时间必须在结束日期之前");
                            break;
                        }
                        startSelect = bean.getStrYmd();
                        adapter.setSelectStartDate(startSelect);
                        // Returning to mode 0 redraws both buttons, which now show the new start
                        // date.
                        changeStatus(0);
                        break;
                    case 2:
                        if (!StringUtils.isEmpty(startSelect) && DateUtils.str2int(startSelect)>DateUtils.str2int(bean.getStrYmd())){
                            showToast("结束日期必须在开始时间之后");
                            break;
                        }
                        endSelect = bean.getStrYmd();
                        adapter.setSelectEndDate(endSelect);
                        changeStatus(0);
                        break;
                    case 0:
                        // In normal mode, a list anchored to the tapped day lets the user pick a
                        // role for it: item 0 sets the start and item 1 sets the end, with the
                        // same order checks as modes 1 and 2.
                        new XPopup.Builder(DateSelectActivity.this)
                                .atView(view)
                                .asAttachList(new String[]{"设为开始日期","设为结束日期",}, new int[]{},
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                if (position == 1){
                                                    if (!StringUtils.isEmpty(startSelect) && DateUtils.str2int(startSelect)>DateUtils.str2int(bean.getStrYmd())){
                                                        showToast("结束日期必须在开始时间之后");
                                                        return;
                                                    }
                                                    endSelect = bean.getStrYmd();
                                                    adapter.setSelectEndDate(endSelect);
                                                    changeStatus(0);
                                                }else {
                                                    if (!StringUtils.isEmpty(endSelect) && DateUtils.str2int(bean.getStrYmd())>DateUtils.str2int(endSelect)){
                                                        showToast("开始时间必须在结束日期之前");
                                                        return;
                                                    }
                                                    startSelect = bean.getStrYmd();
                                                    adapter.setSelectStartDate(startSelect);
                                                    changeStatus(0);
                                                }
                                            }
                                        })
                                .show();
                        break;
                }
            }
        });
    }

    private String today;

    private void getData() {
        showLoading();
        // Tagged with the activity so the request can be found by tag, and sent with the id of the
        // cached person.
        OkGo.<List<String>>get("https://api.canteen.example/base/userIngredient/selectDate")
                .tag(this)
                .params("userId", CacheHelper.getAPerson().getId())
                .execute(new OkGoCallback<List<String>>(this, false, new TypeReference<List<String>>() {
                }) {
                    @Override
                    public void success(List<String> list, String msg) {
                        // The list holds yyyy-MM-dd strings, one for each day on which the user
                        // has data.
                        DateSelectActivity.this.dismissLoading();
                        DateSelectActivity.this.formatData(list);
                    }

                    @Override
                    public void error(String msg) {
                        // On error no calendar is built.
                        DateSelectActivity.this.dismissLoading();
                        DateSelectActivity.this.showToast(msg);
                    }
                });
    }

    private void formatData(List<String> list) {
        // A missing or empty list becomes an empty one, so the calendar then begins at the current
        // month.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        today = DateUtils.sec2str(System.currentTimeMillis(), "yyyy-MM-dd");

        int year = Integer.valueOf(today.split("-")[0]);
        int month = Integer.valueOf(today.split("-")[1]);
        int day = Integer.valueOf(today.split("-")[2]);

        // Only the first entry sets where the calendar begins; the other entries only flag days.
        if (list != null && list.size() != 0) {
            year = Integer.valueOf(list.get(0).split("-")[0]);
            month = Integer.valueOf(list.get(0).split("-")[1]);
            day = Integer.valueOf(list.get(0).split("-")[2]);
        }
        startHave = year * 10000 + month * 100 + day;


        int nYear = Integer.valueOf(today.split("-")[0]);
        int nMonth = Integer.valueOf(today.split("-")[1]);
        int nDay = Integer.valueOf(today.split("-")[2]);
        // The set gives a quick membership test for each day, and an entry marks a day only if it
        // matches getStrYmd exactly.
        Set<String> strs = new HashSet<>(list);

        endHave = nYear * 10000 + nMonth * 100 + nDay;
        adapter.setDate(startHave,endHave);
        listData = new ArrayList<>();
        // 循环生成列表
        for (int m = year; m <= nYear; m++) {
            int startMonth = m == year ? month : 1;
            int endMonth = m == nYear ? nMonth : 12;
            for (int s = startMonth; s <= endMonth; s++) {
                LogUtils.e("year = " + m + "   month = " + s);
                DsMonthBean bean = new DsMonthBean(m, s);
                List<DsDayBean> listDay = new ArrayList<>();

                // 月初前的空白占位
                int startw = DateUtils.getWeekOfDate(DateUtils.getYmdStr(m, s));
                for (int i = 0; i < startw; i++) {
                    listDay.add(null);
                }
                int daynum = DateUtils.getDaysOfMonth(DateUtils.getYmdStr(m, s));
                for (int d = 1; d <= daynum; d++) {
                    DsDayBean dayBean = new DsDayBean(m, s, d);
                    if (strs.contains(dayBean.getStrYmd()))
                        dayBean.setHave(true);
                    if (today.equals(dayBean.getStrYmd()))
                        dayBean.setToday(true);
                    listDay.add(dayBean);
                }
                bean.setDays(listDay);
                listData.add(bean);
            }
        }

        // The selections are applied after setNewData, so the highlights reflect the range read
        // from the intent.
        adapter.setNewData(listData);
        adapter.setSelectStartDate(startSelect);
        adapter.setSelectEndDate(endSelect);

        // Posted so the scroll runs after the RecyclerView lays out the new data; the last
        // position is the month that contains today.
        dateselectRv.post(new Runnable() {
            @Override
            public void run() {
                dateselectRv.scrollToPosition(listData.size() - 1);
            }
        });
    }


    @OnClick({R.id.bt_back, R.id.bt_righttxt, R.id.dateselect_bt_starttime, R.id.dateselect_bt_endtime, R.id.dateselect_bt_week, R.id.dateselect_bt_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                // Both dates are required, and the else-if order means a missing start is reported
                // before a missing end.
                if (StringUtils.isEmpty(startSelect)){
                    showToast("请先选择开始日期");
                    break;
                }
                else if (StringUtils.isEmpty(endSelect)){
                    showToast("请先选择结束日期");
                    break;
                }
                Intent intent1 = new Intent();
                intent1.putExtra("start",startSelect);
                intent1.putExtra("end",endSelect);
                // txt is a ready-made display label of the form "start ~ end".
                intent1.putExtra("txt",startSelect + " ~ " + endSelect);
                setResult(RESULT_OK,intent1);
                finish();
                break;
            case R.id.dateselect_bt_starttime:
                // 开始时间
                if (status == 1)
                    changeStatus(0);
                else
                    changeStatus(1);
                break;
            case R.id.dateselect_bt_endtime:
                // 结束时间
                if (status == 2)
                    changeStatus(0);
                else
                    changeStatus(2);
                break;
            case R.id.dateselect_bt_week:
                // 一周内
                long week = DateUtils.str2date(today,"yyyy-MM-dd").getTime() - 1000*60*60*24*7;
                Intent intent2 = new Intent();
                intent2.putExtra("start",DateUtils.sec2str(week,"yyyy-MM-dd"));
                intent2.putExtra("end",today);
                intent2.putExtra("txt",DateUtils.sec2str(week,"yyyy-MM-dd") + " ~ " + today);
                setResult(RESULT_OK,intent2);
                finish();
                break;
            case R.id.dateselect_bt_month:
                // 一个月内
                String[] ss = today.split("-");
                // January rolls back to December of the previous year. Months 11 and 12 become 10
                // and 11. Months 2 to 10 become "01" to "09" with padding. The day part is kept
                // unless that month is shorter, in which case its last day is used.
                if (Integer.valueOf(ss[1]) == 1){
                    ss[1] = "12";
                    ss[0] = (Integer.valueOf(ss[0]) - 1) + "";
                }
                else if (Integer.valueOf(ss[1]) > 10) {
                    ss[1] = (Integer.valueOf(ss[1]) - 1) + "";
                }
                else {
                    ss[1] = "0" + (Integer.valueOf(ss[1]) - 1);
                }
                int maxDay = DateUtils.getDaysOfMonth(DateUtils.getYmdStr(Integer.valueOf(ss[0]), Integer.valueOf(ss[1])));
                if (Integer.valueOf(ss[2]) > maxDay) {
                    ss[2] = maxDay + "";
                }
                Intent intent3 = new Intent();
                // The start is rebuilt as year-month-day from the adjusted parts, and the end is
                // today.
                intent3.putExtra("start",ss[0] + "-" + ss[1] + "-" + ss[2]);
                intent3.putExtra("end",today);
                intent3.putExtra("txt",ss[0] + "-" + ss[1] + "-" + ss[2] + " ~ " + today);
                setResult(RESULT_OK,intent3);
                finish();
                break;
        }
    }

    /**
     * Resets both buttons to their outline style showing the current dates, then highlights only
     * the one being chosen and shows a prompt in it. It is called with 0 after every accepted
     * pick, so the buttons show the new values.
     */
    private void changeStatus(int status) {
        this.status = status;
        dateselectBtStarttime.setText(startSelect);
        dateselectBtStarttime.setBackgroundResource(R.drawable.bg_white_r32_green_b2);
        dateselectBtStarttime.setTextColor(ColorUtils.getColor(R.color.txt_green));
        dateselectBtEndtime.setText(endSelect);
        dateselectBtEndtime.setBackgroundResource(R.drawable.bg_white_r32_green_b2);
        dateselectBtEndtime.setTextColor(ColorUtils.getColor(R.color.txt_green));

        switch (this.status){
            case 1:
                dateselectBtStarttime.setText("点击日历选择开始日期");
                dateselectBtStarttime.setBackgroundResource(R.drawable.bg_green_r32);
                dateselectBtStarttime.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 2:
                dateselectBtEndtime.setText("点击日历选择结束日期");
                dateselectBtEndtime.setBackgroundResource(R.drawable.bg_green_r32);
                dateselectBtEndtime.setTextColor(ColorUtils.getColor(R.color.white));
                break;
        }
    }
}
