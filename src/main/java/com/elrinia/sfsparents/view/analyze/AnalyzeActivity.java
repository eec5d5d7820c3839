/*
 * Shows nutrition data for the person cached by CacheHelper.getAPerson. The data covers remaining
 * energy, three nutrient circles and a per-meal ingredient list. onResume calls getData, which
 * stores the response in bean, copies its studentId into the cached person, and calls display to
 * render it. Tapping an ingredient opens an amount popup. A positive amount posts an insert and
 * any other amount sends a delete. Both call getData again on success, so the screen refreshes
 * from the server. Other buttons open meal, person and intake screens, passing meal names as the
 * "time" extra.
 */
package com.elrinia.sfsparents.view.analyze;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AnalyzeAdapter;
import com.elrinia.sfsparents.bean.analyze.AnalyzeBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzeTimesBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.InputNumPop;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.progress.ArcProgressView;
import com.elrinia.sfsparents.widget.progress.CirProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyzeActivity extends BaseActivity {


    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.analyze_tv_person)
    FakeBoldTextView analyzeTvPerson;
    @BindView(R.id.analyze_bt_person)
    LinearLayout analyzeBtPerson;
    @BindView(R.id.analyze_tv_lave)
    FakeBoldTextView analyzeTvLave;
    @BindView(R.id.analyze_arc)
    ArcProgressView analyzeArc;
    @BindView(R.id.analyze_tv_forecast)
    TextView analyzeTvForecast;
    @BindView(R.id.analyze_cb1)
    CirProgressView analyzeCb1;
    @BindView(R.id.analyze_tv_cb1)
    FakeBoldTextView analyzeTvCb1;
    @BindView(R.id.analyze_tv_cbforecast1)
    TextView analyzeTvCbforecast1;
    @BindView(R.id.analyze_tv_cbname1)
    FakeBoldTextView analyzeTvCbname1;
    @BindView(R.id.analyze_cb2)
    CirProgressView analyzeCb2;
    @BindView(R.id.analyze_tv_cb2)
    FakeBoldTextView analyzeTvCb2;
    @BindView(R.id.analyze_tv_cbforecast2)
    TextView analyzeTvCbforecast2;
    @BindView(R.id.analyze_tv_cbname2)
    FakeBoldTextView analyzeTvCbname2;
    @BindView(R.id.analyze_cb3)
    CirProgressView analyzeCb3;
    @BindView(R.id.analyze_tv_cb3)
    FakeBoldTextView analyzeTvCb3;
    @BindView(R.id.analyze_tv_cbforecast3)
    TextView analyzeTvCbforecast3;
    @BindView(R.id.analyze_tv_cbname3)
    FakeBoldTextView analyzeTvCbname3;
    @BindView(R.id.analyze_bt_cc1)
    LinearLayout analyzeBtCc1;
    @BindView(R.id.analyze_bt_cc2)
    LinearLayout analyzeBtCc2;
    @BindView(R.id.analyze_bt_cc3)
    LinearLayout analyzeBtCc3;
    @BindView(R.id.analyze_bt_cc4)
    LinearLayout analyzeBtCc4;
    @BindView(R.id.analyze_rv)
    RecyclerView analyzeRv;
    @BindView(R.id.analyze_fl_empty)
    FrameLayout analyzeFlEmpty;
    @BindView(R.id.analyze_rl_data)
    RelativeLayout analyzeRlData;


    /**
     * Replaced in display by the server's table, which the adapter also shows. The positions that
     * listeners and popups receive index into this list.
     */
    private List<AnalyzeTimesBean> listData = new ArrayList<>();

    private AnalyzeAdapter adapter;

    private String times;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        tvTitle.setText("营养测算");

        adapter = new AnalyzeAdapter();
        analyzeRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the data after returning from the
        // person, dish or search screens.
        getData();
    }

    @Override
    protected void initListener() {
        // position is the meal row in listData, and childIndex is the ingredient within that row's
        // ingredient list.
        adapter.setOnChildClicklistener(new AnalyzeAdapter.OnChildClicklistener() {
            @Override
            public void onClick(int position, int childIndex) {
                showInputPop(position, childIndex);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.bt_canci:
                        // The two target screens read different keys: "title" for the meal intake
                        // screen and "time" for dish selection.
                        bundle.putString("title", listData.get(position).getTime());
                        startActivity(AnalyzeCanciIntakeActivity.class, bundle);
                        break;
                    case R.id.bt_nodata:
                        bundle.putString("time", listData.get(position).getTime());
                        startActivity(AnalyzeSelectDishesActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Set only in getData's success callback, and read by display right after.
     */
    private AnalyzeBean bean;

    private void getData() {
        showLoading();
        // The request is tagged with the activity and sends the cached person's id as userId, so
        // CacheHelper.getAPerson must return a person here.
        OkGo.<AnalyzeBean>get("https://api.example/base/nNutritionistParents/selectMainPage")
                .tag(this)
                .params("userId", CacheHelper.getAPerson().getId())
                .execute(new OkGoCallback<AnalyzeBean>(this, false, new TypeReference<AnalyzeBean>() {
                }) {
                    @Override
                    public void success(AnalyzeBean bean, String msg) {
                        dismissLoading();
                        AnalyzeActivity.this.bean = bean;
                        AnalyzePersonBean aPerson = CacheHelper.getAPerson();
                        // The studentId from the response is written into the cached person and
                        // saved, so later reads of CacheHelper.getAPerson see it.
                        aPerson.setStudentId(AnalyzeActivity.this.bean.getStudentId());
                        CacheHelper.saveAPerson(aPerson);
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
        // The "standard" map holds the recommended amounts and "top" holds the amounts reached.
        // Both are read for energy, fat, protein and salt.
        double nengliang = DoubleUtil.getDouble(bean.getStandard().get("nengliang"));
        double zhifang = DoubleUtil.getDouble(bean.getStandard().get("zhifang"));
        double danbaizhi = DoubleUtil.getDouble(bean.getStandard().get("danbaizhi"));
        double salt = DoubleUtil.getDouble(bean.getStandard().get("salt"));

        double nengliang_top = DoubleUtil.getDouble(bean.getTop().get("nengliang"));
        double zhifang_top = DoubleUtil.getDouble(bean.getTop().get("zhifang"));
        double danbaizhi_top = DoubleUtil.getDouble(bean.getTop().get("danbaizhi"));
        double salt_top = DoubleUtil.getDouble(bean.getTop().get("salt"));

        analyzeTvPerson.setText(CacheHelper.getAPerson().getName());
        // The remainder is shown only when it is strictly positive, so exactly reaching the
        // standard also shows "超出". For example, a standard of 1800 and a top of 1200 show 600,
        // while a top of 1800 or 2000 shows "超出".
        analyzeTvLave.setText((nengliang - nengliang_top) > 0 ? DoubleUtil.getShow(DoubleUtil.sub(nengliang, nengliang_top)) : "超出");
        // The percentage is truncated by the int cast. With 1200 of 1800 the arc gets 66, with
        // 2000 it gets 111. A standard of 0 divides a double by zero: the cast then gives
        // Integer.MAX_VALUE for a positive top, and 0 when top is also 0.
        analyzeArc.setProgress((int) (nengliang_top * 100 / nengliang));
        analyzeTvForecast.setText("推荐预算" + DoubleUtil.getShow(nengliang) + bean.getStandard().get("nengliangUnit"));

        // Each circle shows the amount reached as text and as a percentage of its standard,
        // computed the same way as the energy arc.
        analyzeCb1.setProgress((int) (zhifang_top * 100 / zhifang));
        analyzeTvCb1.setText(DoubleUtil.getShow(zhifang_top));
        analyzeTvCbname1.setText("脂肪");
        analyzeTvCbforecast1.setText("推荐预算" + DoubleUtil.getShow(zhifang) + bean.getStandard().get("zhifangUnit"));

        analyzeCb2.setProgress((int) (danbaizhi_top * 100 / danbaizhi));
        analyzeTvCb2.setText(DoubleUtil.getShow(danbaizhi_top));
        analyzeTvCbname2.setText("蛋白质");
        analyzeTvCbforecast2.setText("推荐预算" + DoubleUtil.getShow(danbaizhi) + bean.getStandard().get("danbaizhiUnit"));

        analyzeCb3.setProgress((int) (salt_top * 100 / salt));
        analyzeTvCb3.setText(DoubleUtil.getShow(salt_top));
        analyzeTvCbname3.setText("盐");
        analyzeTvCbforecast3.setText("推荐预算" + DoubleUtil.getShow(salt) + bean.getStandard().get("saltUnit"));

        // May be null when the response has no table. The adapter gets the list before the empty
        // check.
        listData = bean.getTable();
        adapter.setNewData(listData);

        // A null or empty table shows the empty frame and hides the data layout. Otherwise the
        // reverse.
        if (listData == null || listData.size() == 0) {
            analyzeFlEmpty.setVisibility(View.VISIBLE);
            analyzeRlData.setVisibility(View.GONE);
        } else {
            analyzeFlEmpty.setVisibility(View.GONE);
            analyzeRlData.setVisibility(View.VISIBLE);
            adapter.setNewData(listData);
        }
    }

    @OnClick({R.id.bt_back, R.id.analyze_bt_intake, R.id.analyze_bt_person, R.id.analyze_bt_cc1, R.id.analyze_bt_cc2, R.id.analyze_bt_cc3, R.id.analyze_bt_cc4})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.analyze_bt_person:
                startActivity(SelectPersonActivity.class);
                break;
            case R.id.analyze_bt_cc1:
                // These meal names are the same "time" values that doAdd and doDel send, taken
                // from the list rows.
                bundle.putString("time", "早餐");
                startActivity(AnalyzeStuffSearchActivity.class, bundle);
                break;
            case R.id.analyze_bt_cc2:
                bundle.putString("time", "午餐");
                startActivity(AnalyzeStuffSearchActivity.class, bundle);
                break;
            case R.id.analyze_bt_cc3:
                bundle.putString("time", "晚餐");
                startActivity(AnalyzeStuffSearchActivity.class, bundle);
                break;
            case R.id.analyze_bt_cc4:
                bundle.putString("time", "加餐");
                startActivity(AnalyzeStuffSearchActivity.class, bundle);
                break;
            case R.id.analyze_bt_intake:
                startActivity(AnalyzeIntakeActivity.class);
                break;
        }
    }

    private void showInputPop(final int position, final int childIndex) {
        // The ingredient is looked up from listData as it stands when the popup opens, and the
        // popup is prefilled with its current amount and unit.
        AnalyzeStuffBean analyzeStuffBean = listData.get(position).getIngredient().get(childIndex);

        InputNumPop inputNumPop = new InputNumPop(AnalyzeActivity.this, analyzeStuffBean.getIngredientName()
                , "请输入食用量", analyzeStuffBean.getAmount(), analyzeStuffBean.getUnit(), true, new InputNumPop.OnInputlistener() {
            @Override
            public void onInput(String input) {
                // An input of "150" calls doAdd with 150.0. Zero or a negative value calls doDel
                // instead.
                double amount = DoubleUtil.getDouble(input);
                // 用量大于0则保存，否则删除该食材
                if (amount > 0) {
                    doAdd(position, childIndex, amount);
                } else {
                    doDel(position, childIndex);
                }
            }
        });
        new XPopup.Builder(AnalyzeActivity.this).asCustom(inputNumPop).show();
    }

    private void doDel(final int position, final int childIndex) {
        showLoading();
        // The record to delete is identified by ingredient id, meal time and user id together.
        OkGo.<String>delete("https://api.example/base/userIngredient/deleteByUserTime")
                .tag(this)
                .params("ingredientId", listData.get(position).getIngredient().get(childIndex).getIngredientId())
                .params("time", listData.get(position).getTime())
                .params("userId", CacheHelper.getAPerson().getId())
                .execute(new OkGoCallback<String>(this) {

                    @Override
                    public void success(String bean, String msg) {
                        // The loading indicator is not dismissed here. getData shows it again, and
                        // its own success or error callback dismisses it.
                        getData();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void doAdd(final int position, final int childIndex, double num) {
        showLoading();
        // The request body copies the ingredient's fields from listData, with the amount replaced
        // by the entered value. It is sent as JSON built by JsonHelper.
        Map<String, Object> map = new HashMap<>();
        map.put("ingredientId", listData.get(position).getIngredient().get(childIndex).getIngredientId());
        map.put("amount", num);//用量
        map.put("ingredientName", listData.get(position).getIngredient().get(childIndex).getIngredientName());
        map.put("ingredientsImg", listData.get(position).getIngredient().get(childIndex).getIngredientsImg());
        map.put("time", listData.get(position).getTime());
        map.put("categoryName", listData.get(position).getIngredient().get(childIndex).getCategoryName());
        map.put("unit", listData.get(position).getIngredient().get(childIndex).getUnit());
        map.put("userId", CacheHelper.getAPerson().getId());
        OkGo.<String>post("https://api.example/base/userIngredient/insert")
                .tag(AnalyzeActivity.this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<String>(AnalyzeActivity.this) {
                    @Override
                    public void success(String bean, String msg) {
                       // As with a delete, the refresh from getData redraws the list with the
                       // saved amount and dismisses the loading indicator.
                       getData();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });

    }


}
