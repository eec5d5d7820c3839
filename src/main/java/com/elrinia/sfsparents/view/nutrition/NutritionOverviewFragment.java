/*
 * Shows a nutrition overview for one age group and sex: a pie chart of energy per meal, a grouped
 * bar chart of protein, fat and carbohydrate per meal, and a list of recommendation links. The
 * flow is getAgeList, which puts the first age into ds_age, then getListByAgeSex, whose response
 * goes to showChartView and from there to setPieData, initBarDataSet/showBarChart and the adapter.
 * Picking an age in the popup or changing the radio group sends the request again with the current
 * ds_age text and sexValue. initView must run before any response arrives, because initBarChart
 * stores the axis and legend handles that showBarChart uses. Every request is tagged with the
 * activity so that onDestroy can cancel it.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.RecommendNutritionAdapter;
import com.elrinia.sfsparents.bean.nutrition.NNutirtionListViewBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.XUtils;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.main.MainActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;
import com.elrinia.sfsparents.widget.MyPieChart;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NutritionOverviewFragment extends BaseFragment {

    @BindView(R.id.pieChart)
    MyPieChart myPieChart;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bound to tv_more; a click on it reaches onViewClicked and opens the age picker.
     */
    @BindView(R.id.tv_more)
    TextView iv_arrow_down;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_barChart_tip)
    TextView tv_barChart_tip;
    @BindView(R.id.ds_age)
    DisplaySubtitle ds_age;
    @BindView(R.id.rg_age)
    RadioGroup rg_age;
    @BindView(R.id.tv_normalWeight)
    TextView tv_normalWeight;

    /**
     * These handles are captured once in initBarChart and reused by showBarChart for every
     * response.
     */
    private Legend legend;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private MainActivity activity;
    private RecommendNutritionAdapter recommendNutritionAdapter;
    /**
     * Replaced only when a response carries a non-empty link list, so an empty result leaves the
     * previous links on screen.
     */
    private List<NNutirtionListViewBean.NviewLinksBean> listData = new ArrayList<>();
    /**
     * Null until getAgeList receives a non-empty list; showChooseAgePoP uses it as it stands.
     */
    private List<String> ageList;
    /**
     * 0 when radio0 is checked and 1 for any other checked id; sent to the server as "sex".
     */
    private int sexValue = 0;
    /**
     * Kept in a field so that the item-click lambda created along with it can dismiss it.
     */
    private ListMenuPop pop;

    public static NutritionOverviewFragment getInstance(MainActivity activity) {
        NutritionOverviewFragment fragment = new NutritionOverviewFragment();
        // The activity is set here, or from the host in initView after recreation. It is the
        // context for the pop and callbacks and the tag for every request.
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritionoverview;
    }

    @Override
    protected void initView() {
        // Falls back to the host activity when the fragment was not built through getInstance with
        // a non-null activity.
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
        recyclerView.setFocusable(false);
        // Both chart setups only apply styling; data is attached later by setPieData and
        // showBarChart.
        setPieChart();
        initBarChart();
        recommendNutritionAdapter = new RecommendNutritionAdapter();
        recyclerView.setAdapter(recommendNutritionAdapter);
    }

    @Override
    protected void lazyLoadAny() {
        // Only the age list is fetched here; the data request needs an age title, so it is chained
        // from the age list's success.
        getAgeList();
    }

    @Override
    protected void initListener() {
        rg_age.setOnCheckedChangeListener((radioGroup, i) -> {

            // A cleared group reports -1, which also maps to 1.
            sexValue = i == R.id.radio0 ? 0 : 1;

            getListByAgeSex();
        });
    }

    /**
     * 设置饼状图样式
     */
    private void setPieChart() {
        // With percent values on, each slice shows its share of the three meal points, formatted
        // by the PercentFormatter set in setPieData.
        myPieChart.setUsePercentValues(true);
        myPieChart.getDescription().setEnabled(false);
        myPieChart.setExtraOffsets(0f, 10f, 0f, 10f);

        myPieChart.setDragDecelerationFrictionCoef(0.95f);

        myPieChart.setDrawHoleEnabled(true);
        myPieChart.setHoleColor(Color.WHITE);
        myPieChart.setTransparentCircleColor(Color.WHITE);
        myPieChart.setTransparentCircleAlpha(110);

        // The transparent circle is 5 percent of the radius wider than the hole, which leaves a
        // thin translucent ring around the center text.
        myPieChart.setHoleRadius(35f);
        myPieChart.setTransparentCircleRadius(40f);

        myPieChart.setDrawCenterText(true);

        // 0 degrees is at the right in this library, so -90 makes the first slice, breakfast,
        // start at the top.
        myPieChart.setRotationAngle(-90);
        // enable rotation of the chart by touch
        myPieChart.setRotationEnabled(true);
        myPieChart.setHighlightPerTapEnabled(true);

        Legend l = myPieChart.getLegend();//设置饼状图颜色水平显示
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }

    /**
     * 设置饼状图的数据
     */
    private void setPieData(NNutirtionListViewBean data) {
        myPieChart.setCenterText(generateCenterSpannableText(data.getTotalEnergy()));

        ArrayList<PieEntry> xValues = new ArrayList<>();
        // Slice sizes come from the *Point values, while the labels carry the energy text; for
        // example, points 30, 40 and 30 give slices of 30%, 40% and 30%.
        xValues.add(new PieEntry(data.getBreakfastPoint(), "早餐:" + data.getBreakfastEnergy()));
        xValues.add(new PieEntry(data.getLunchPoint(), "午餐:" + data.getLunchEnergy()));
        xValues.add(new PieEntry(data.getDinnerPoint(), "晚餐:" + data.getDinnerEnergy()));

        // The colors are applied in entry order, so this order matches breakfast, lunch and
        // dinner.
        ArrayList<Integer> yValues = new ArrayList<>();//存放颜色
        yValues.add(Color.parseColor("#FF2381FD"));
        yValues.add(Color.parseColor("#FFFF5824"));
        yValues.add(Color.parseColor("#FF40BB6B"));

        // The empty label leaves the legend with only the per-slice labels.
        PieDataSet pieDataSet = new PieDataSet(xValues, "");
        pieDataSet.setSelectionShift(7f);//设置饼状Item被选中时变化的距离

        pieDataSet.setColors(yValues);
        pieDataSet.setValueLinePart1OffsetPercentage(100.f);//设置线距离饼图的外部距离
        pieDataSet.setValueLinePart1Length(0.6f);//设置线的第一部分的长度
        pieDataSet.setValueLinePart2Length(0.2f);//设置线的第二部分的长度
        pieDataSet.setHighlightEnabled(true);
        // Values and labels are both drawn outside the slices, joined to them by the leader lines
        // sized above.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLineColor(Color.BLACK);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter(myPieChart));
        pieData.setValueTextSize(12f);
        pieData.setHighlightEnabled(true);

        myPieChart.setData(pieData);

        // undo all highlights
        myPieChart.highlightValues(null);

        myPieChart.invalidate();
    }

    private void initBarChart() {
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        //取消双击缩放
        barChart.setDoubleTapToZoomEnabled(false);
        //取消拖动
        barChart.setDragEnabled(false);
        //取消X轴缩放
        barChart.setScaleXEnabled(false);
        //取消Y轴缩放
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false);
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        //x轴参数
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis labels on whole steps, one per meal group.
        xAxis.setGranularity(1f);
        //y轴参数
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();

        //取消X轴,左Y轴,右Y轴的轴线
        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);

        // Only the left axis is shown; its labels get the gram formatter in showBarChart.
        rightAxis.setEnabled(false);
        //取消X轴网格
        xAxis.setDrawGridLines(false);

        // The horizontal grid is drawn dashed, with 10-pixel dashes, 10-pixel gaps and no phase
        // offset.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        //底部显示报表区间名称
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

    }

    private void initBarDataSet(NNutirtionListViewBean bean) {
        //1.组装数据Map<String,List<Float>
        LinkedHashMap<String, List<Float>> datas = new LinkedHashMap<>();//barName-barList<Float>
        List<Float> barList_Protein = new ArrayList<>();
        List<Float> barList_Fat = new ArrayList<>();
        List<Float> barList_Carbohydrate = new ArrayList<>();
        barList_Protein.add(bean.getBreakfastProtein());
        barList_Protein.add(bean.getLunchProtein());
        barList_Protein.add(bean.getDinnerProtein());

        barList_Fat.add(bean.getBreakfastFat());
        barList_Fat.add(bean.getLunchFat());
        barList_Fat.add(bean.getDinnerFat());

        barList_Carbohydrate.add(bean.getBreakfastCarbohydrate());
        barList_Carbohydrate.add(bean.getLunchCarbohydrate());
        barList_Carbohydrate.add(bean.getDinnerCarbohydrate());

        datas.put("蛋白质", barList_Protein);
        datas.put("脂肪", barList_Fat);
        datas.put("碳水化合物", barList_Carbohydrate);

        showBarChart(datas);
    }

    /**
     * Builds one BarDataSet per map entry, with entry i placed at x = i and the color taken by
     * position from yValues; the map may therefore hold at most three entries.
     */
    public void showBarChart(LinkedHashMap<String, List<Float>> dataMap) {

        //自定义x轴显示内容
        final List<String> xValues = XUtils.asList("早餐", "午餐", "晚餐");
        final List<Integer> yValues = XUtils.asList(Color.parseColor("#FFFF5824"),
                Color.parseColor("#FF40BB6B"), Color.parseColor("#FF2381FD"));

        //获取柱状数据
        List<IBarDataSet> barSetList = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, List<Float>> entry : dataMap.entrySet()) {
            String name = entry.getKey();
            List<Float> datalist = entry.getValue();
            List<BarEntry> barList = new ArrayList<>();
            for (int i = 0; i < datalist.size(); i++) {
                barList.add(new BarEntry(i, datalist.get(i)));
            }
            BarDataSet barSet = new BarDataSet(barList, name);
            barSet.setColor(yValues.get(index));
            index++;
            barSet.setFormLineWidth(1f);
            barSet.setFormSize(15.f);
            barSet.setDrawValues(false);// 是否在柱形图上面显示数值
            barSetList.add(barSet);
        }
        BarData barData = new BarData(barSetList);
        //设置柱状图宽度
        float barWidth = 0.7f / dataMap.size();
        barData.setBarWidth(barWidth);
        //将柱状图分组
        barData.groupBars(0f, 0.3f, 0f);
        barChart.setData(barData);
        //设置X轴的起始位置
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(xValues.size());
        //是否让X轴坐标居中
        xAxis.setCenterAxisLabels(true);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated and wrapped into the list range, so 0.5 gives index 0
                // (早餐) and 2.5 gives index 2 (晚餐).
                int index = ((int) Math.abs(value)) % (xValues.size());
                return xValues.get(index);
            }
        });
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated toward zero, so 12.7 is shown as "12g".
                return (int) value + "g";
            }
        });
        barChart.invalidate();
    }

    /**
     * 通过SpannableString中的setSpan方法设置饼状图中间显示的内容样式
     */
    private SpannableString generateCenterSpannableText(String data) {
        SpannableString s = new SpannableString(data + "\n总热量");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, data.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), data.length(), s.length(), 0);
        s.setSpan(new RelativeSizeSpan(.8f), data.length(), s.length(), 0);
        return s;
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked(View view) {
        // tv_more is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.tv_more:
                showChooseAgePoP();
                break;
        }
    }

    private void showChooseAgePoP() {
        // A new popup is built on every click; its lambda reads the pop field, which is assigned
        // before any item can be tapped, then writes the chosen age into ds_age and sends the
        // request again.
        pop = new ListMenuPop(activity, "选择年龄段",
                ageList, (adapter, view, position) -> {
            pop.dismiss();
            ds_age.setText(ageList.get(position));
            getListByAgeSex();
        });
        new XPopup.Builder(activity).asCustom(pop).show();
    }

    private void getAgeList() {
        OkGo.<List<String>>get("https://api.nutrition.example/nutritional/nNutirtionistView/getAgeList")
                .tag(activity)
                .execute(new OkGoCallback<List<String>>(activity, false, new TypeReference<List<String>>() {
                }) {
                    @Override
                    public void success(List<String> datas, String msg) {
                        // A null or empty list leaves ageList and ds_age unchanged, and no data
                        // request is sent.
                        if (datas != null && !datas.isEmpty()) {
                            ageList = datas;
                            // The first age becomes the default, and its text is the "title" sent
                            // by getListByAgeSex.
                            ds_age.setText(ageList.get(0));
                            getListByAgeSex();
                        }
                    }
                });
    }


    private void getListByAgeSex() {
        // Loading is dismissed by showChartView on success, in success() when there is no data,
        // or by error().
        showLoading();
        // The body holds the sex as an int and the title as the CharSequence from ds_age,
        // serialized through JSONObject.
        Map<String, Object> map = new HashMap<>();
        map.put("sex", sexValue);
        map.put("title", ds_age.getText());

        // The activity tag lets onDestroy cancel this request.
        OkGo.<NNutirtionListViewBean>post("https://api.nutrition.example/nutritional/nNutirtionistView/selectByParam")
                .tag(activity)
                .upJson(new JSONObject(map))
                .execute(new OkGoCallback<NNutirtionListViewBean>(activity, false,
                        new TypeReference<NNutirtionListViewBean>() {
                        }) {
                    @Override
                    public void success(NNutirtionListViewBean listBean, String msg) {
                        if (listBean != null) {
                            showChartView(listBean);
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                    }
                });
    }

    private void showChartView(NNutirtionListViewBean data) {
        tv_normalWeight.setText(data.getNormalWeight());
        tv_tip.setText(String.format("推荐总摄入%s≈%s", data.getTotalIntake(), data.getTotalIntakeLike()));

        //2.饼状图数据
        setPieData(data);
        initBarDataSet(data);
        // The links are replaced only when non-empty, so the charts always refresh but the list
        // may keep older content.
        if (data.getNviewLinks() != null && !data.getNviewLinks().isEmpty()) {
            listData = data.getNviewLinks();
            recommendNutritionAdapter.setNewData(listData);
        }
        // Loading is dismissed only after every view has been filled.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the tag is the activity, this also cancels any other request in flight under the
        // same activity tag.
        OkGo.getInstance().cancelTag(activity);
    }
}
