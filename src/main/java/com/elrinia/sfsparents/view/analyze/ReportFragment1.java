/*
 * Builds the macronutrient report page for the person returned by CacheHelper, over the start and
 * end dates of the hosting AnalyzeReportActivity. initData calls getData, which requests the
 * businessReports endpoint with the macronutrient type. On success it parses the "table" and
 * "tips" arrays, moves the energy, fat, protein and salt entries into four bean fields, and calls
 * display. display draws energy in the top arc with the amount left, and fat, protein and salt in
 * three circular gauges with their recommended budgets. It then writes the tips as styled heading
 * and body pairs into the suggestion text.
 */
package com.elrinia.sfsparents.view.analyze;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeNuitBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.progress.ArcProgressView;
import com.elrinia.sfsparents.widget.progress.CirProgressView;

import java.util.List;
import java.util.Map;

public class ReportFragment1 extends BaseFragment {
    @BindView(R.id.report_cb1)
    CirProgressView reportCb1;
    @BindView(R.id.report_tv_cb1)
    FakeBoldTextView reportTvCb1;
    @BindView(R.id.report_tv_cbname1)
    FakeBoldTextView reportTvCbname1;
    @BindView(R.id.report_tv_cbforecast1)
    TextView reportTvCbforecast1;
    @BindView(R.id.report_cb2)
    CirProgressView reportCb2;
    @BindView(R.id.report_tv_cb2)
    FakeBoldTextView reportTvCb2;
    @BindView(R.id.report_tv_cbname2)
    FakeBoldTextView reportTvCbname2;
    @BindView(R.id.report_tv_cbforecast2)
    TextView reportTvCbforecast2;
    @BindView(R.id.report_cb3)
    CirProgressView reportCb3;
    @BindView(R.id.report_tv_cb3)
    FakeBoldTextView reportTvCb3;
    @BindView(R.id.report_tv_cbname3)
    FakeBoldTextView reportTvCbname3;
    @BindView(R.id.report_tv_cbforecast3)
    TextView reportTvCbforecast3;
    @BindView(R.id.report_tv_suggest)
    TextView reportTvSuggest;
    @BindView(R.id.analyze_arc)
    ArcProgressView analyzeArc;
    @BindView(R.id.analyze_tv_lave)
    FakeBoldTextView analyzeTvLave;
    @BindView(R.id.analyze_tv_forecast)
    TextView analyzeTvForecast;
    /**
     * Gives the request its start and end dates and its tag. getInstance sets it, and getData
     * falls back to getActivity when it is null, for example after the system recreates the
     * fragment with its no-argument constructor.
     */
    private AnalyzeReportActivity activity;
    /**
     * These four start as empty beans and are replaced only by a table entry with the matching
     * name, so an entry missing from the response leaves its empty bean for display to read.
     */
    private AnalyzeNuitBean beanNl = new AnalyzeNuitBean();
    private AnalyzeNuitBean beanZf = new AnalyzeNuitBean();
    private AnalyzeNuitBean beanDbz = new AnalyzeNuitBean();
    private AnalyzeNuitBean beanSalt = new AnalyzeNuitBean();

    /**
     * Tips parsed from the response's "tips" array; display uses each bean's name as a heading and
     * its value as the body text.
     */
    private List<AnalyzeNuitBean> listData;

    /**
     * Keeps the host activity in a plain field rather than in fragment arguments, so it does not
     * survive recreation; getData covers that case.
     */
    public static ReportFragment1 getInstance(AnalyzeReportActivity activity) {
        ReportFragment1 fragment = new ReportFragment1();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        if (activity == null) {
            activity = (AnalyzeReportActivity) getActivity();
        }
        showLoading();
        // The activity is the OkGo tag, so requests can be cancelled by that tag. The type
        // parameter selects which section of the report the server returns.
        OkGo.<Map<String, Object>>get("https://api.nutrition.example/base/nNutritionistParents/businessReports")
                .tag(activity)
                .params("userId", CacheHelper.getAPerson().getId())
                .params("start", activity.getStartDate())
                .params("end", activity.getEndDate())
                .params("type", "宏量营养素")
                .execute(new OkGoCallback<Map<String, Object>>(activity, false, new TypeReference<Map<String, Object>>() {
                }) {
                    @Override
                    public void success(Map<String, Object> map, String msg) {
                        // The loading indicator is closed before parsing, so it still closes if
                        // parsing or display later throws.
                        dismissLoading();
                        // The "table" value is turned back into JSON text with toString and parsed
                        // again into typed beans.
                        List<AnalyzeNuitBean> list = JsonHelper.parseArray(map.get("table").toString(), AnalyzeNuitBean.class);
                        listData = JsonHelper.parseArray(map.get("tips").toString(), AnalyzeNuitBean.class);
                        //去掉能量、脂肪、蛋白质、食盐
                        for (int i = list.size() - 1; i >= 0; i--) {
                            // The loop walks backwards so that list.remove(i) shifts only entries
                            // already visited; with five entries, removing index 3 moves only
                            // index 4. If a name appears twice, the lower index is visited last
                            // and its bean is kept.
                            AnalyzeNuitBean bean = list.get(i);
                            if ("能量".equals(bean.getName())) {
                                beanNl = bean;
                                list.remove(i);
                            } else if ("脂肪".equals(bean.getName())) {
                                beanZf = bean;
                                list.remove(i);
                            } else if ("蛋白质".equals(bean.getName())) {
                                beanDbz = bean;
                                list.remove(i);
                            } else if ("食盐".equals(bean.getName())) {
                                beanSalt = bean;
                                list.remove(i);
                            }
                        }
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        // On failure the message is shown as a toast and display is not called, so
                        // the views keep their earlier contents.
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Reads the four bean fields and listData that the success callback fills; it must run only
     * after that callback.
     */
    private void display() {
        //顶部能量
        final double budget = DoubleUtil.getDouble(beanNl.getValue());
        final double intake = DoubleUtil.getDouble(beanNl.getCurValue());
        // The remaining energy is shown only while the budget exceeds intake; otherwise the
        // "exceeded" label appears. For budget 1800 and intake 1200 it shows 600; for intake 1800
        // the difference is 0, which is not greater than 0, so the label appears.
        analyzeTvLave.setText(budget - intake > 0 ? DoubleUtil.getShow(DoubleUtil.sub(budget, intake)) : "超出");
        // The percentage is truncated toward zero by the int cast: 1200 × 100 / 1800 = 66.67,
        // which becomes 66. Intake above the budget gives more than 100, for example 2000 gives
        // 111.
        analyzeArc.setProgress((int) ((intake * 100) / budget));
        // The recommended-budget label, then the formatted budget, then the unit from the same
        // bean.
        analyzeTvForecast.setText("推荐预算" + DoubleUtil.getShow(budget) + beanNl.getUnit());
        //脂肪
        final double zfbudget = DoubleUtil.getDouble(beanZf.getValue());
        final double zfintake = DoubleUtil.getDouble(beanZf.getCurValue());
        // Same percentage formula for fat: an intake of 45 against a budget of 60 gives 75.
        reportCb1.setProgress((int) ((zfintake * 100) / zfbudget));
        // The gauge text formats the raw curValue string directly, not the parsed double used for
        // the progress.
        reportTvCb1.setText(DoubleUtil.getShow(beanZf.getCurValue()));
        // Names are fixed text here rather than the bean's name, so the layout labels stay the
        // same whatever the server sends.
        reportTvCbname1.setText("脂肪");
        reportTvCbforecast1.setText("推荐预算" + DoubleUtil.getShow(beanZf.getValue()) + beanZf.getUnit());
        //蛋白质
        final double dbzbudget = DoubleUtil.getDouble(beanDbz.getValue());
        final double dbzintake = DoubleUtil.getDouble(beanDbz.getCurValue());
        // Protein gauge: same truncated intake × 100 / budget value.
        reportCb2.setProgress((int) ((dbzintake * 100) / dbzbudget));
        reportTvCb2.setText(DoubleUtil.getShow(beanDbz.getCurValue()));
        reportTvCbname2.setText("蛋白质");
        reportTvCbforecast2.setText("推荐预算" + DoubleUtil.getShow(beanDbz.getValue()) + beanDbz.getUnit());
        //盐
        final double salgbudget = DoubleUtil.getDouble(beanSalt.getValue());
        final double saltintake = DoubleUtil.getDouble(beanSalt.getCurValue());
        // Salt gauge: same truncated intake × 100 / budget value.
        reportCb3.setProgress((int) ((saltintake * 100) / salgbudget));
        reportTvCb3.setText(DoubleUtil.getShow(beanSalt.getCurValue()));
        reportTvCbname3.setText("盐");
        reportTvCbforecast3.setText("推荐预算" + DoubleUtil.getShow(beanSalt.getValue()) + beanSalt.getUnit());
        //tip
        SpanUtils utils = SpanUtils.with(reportTvSuggest);
        // Each tip adds two spans: its name in bold grey at 28 pt with a 100 pt line height, then
        // its value plus an extra newline at 24 pt. The extra newline leaves a blank line between
        // tips. pt2Px converts design points to pixels for the current screen.
        for (AnalyzeNuitBean bean : listData) {
            utils.appendLine(bean.getName())
                    .setLineHeight(AdaptScreenUtils.pt2Px(100), 2)
                    .setForegroundColor(ColorUtils.getColor(R.color.txt_grey))
                    .setBold()
                    .setFontSize(AdaptScreenUtils.pt2Px(28))
                    .appendLine(bean.getValue() + "\n")
                    .setLineHeight(AdaptScreenUtils.pt2Px(34), 2)
                    .setForegroundColor(ColorUtils.getColor(R.color.txt_4c))
                    .setFontSize(AdaptScreenUtils.pt2Px(24));
        }
        // Nothing appears in reportTvSuggest until create applies the accumulated spans.
        utils.create();
    }

    @Override
    protected int getLayoutId() {
        // Inflated layout; it must contain all sixteen ids bound in ReportFragment1_ViewBinding.
        return R.layout.fragment_report1;
    }
}
