/*
 * Builds the mineral report page, which works the same way as the vitamin page. getData requests
 * the businessReports endpoint with the mineral type. The success callback stores the "table"
 * beans for the adapter and the "tips" beans, with null replaced by an empty list, and then calls
 * display. display fills the RecyclerView and writes the tips into the suggestion text.
 */
package com.elrinia.sfsparents.view.analyze;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AnalyzeIntakeAdapter;
import com.elrinia.sfsparents.bean.analyze.AnalyzeNuitBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportFragment3 extends BaseFragment {
    @BindView(R.id.report_rv_other)
    RecyclerView reportRvOther;
    @BindView(R.id.report_tv_suggest)
    TextView reportTvSuggest;
    /**
     * Supplies the dates and request tag; getData falls back to getActivity when getInstance did
     * not set it.
     */
    private AnalyzeReportActivity activity;
    private AnalyzeIntakeAdapter adapter;
    private List<AnalyzeNuitBean> listData = new ArrayList<>();
    /**
     * Null until a response arrives; the callback replaces a null parse result with an empty list.
     */
    private List<AnalyzeNuitBean> listTips;

    public static ReportFragment3 getInstance(AnalyzeReportActivity activity) {
        ReportFragment3 fragment = new ReportFragment3();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView() {
        // The adapter must exist before display calls setNewData on it.
        adapter = new AnalyzeIntakeAdapter();
        reportRvOther.setAdapter(adapter);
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
        // The type parameter selects the mineral section; the rest of the request matches the
        // other report pages.
        OkGo.<Map<String, Object>>get("https://api.nutrition.example/base/nNutritionistParents/businessReports")
                .tag(activity)
                .params("userId", CacheHelper.getAPerson().getId())
                .params("start", activity.getStartDate())
                .params("end", activity.getEndDate())
                .params("type", "矿物质")
                .execute(new OkGoCallback<Map<String, Object>>(activity, false, new TypeReference<Map<String, Object>>() {
                }) {
                    @Override
                    public void success(Map<String, Object> map, String msg) {
                        dismissLoading();
                        listData = JsonHelper.parseArray(map.get("table").toString(), AnalyzeNuitBean.class);
                        listTips = JsonHelper.parseArray(map.get("tips").toString(), AnalyzeNuitBean.class);
                        // Keeps display's tip loop safe when the response yields no tips.
                        if (listTips == null) {
                            listTips = new ArrayList<>();
                        }
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        // On failure only a toast appears; the views keep their earlier contents.
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void display() {
        adapter.setNewData(listData);
        //tip
        SpanUtils utils = SpanUtils.with(reportTvSuggest);
        // Each tip becomes a bold grey 28 pt heading with a 100 pt line height, followed by its 24
        // pt value and a blank line.
        for (AnalyzeNuitBean bean : listTips) {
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
        utils.create();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the vitamin page's layout, so the bound ids report_rv_other and report_tv_suggest
        // come from that file.
        return R.layout.fragment_report2;
    }
}
