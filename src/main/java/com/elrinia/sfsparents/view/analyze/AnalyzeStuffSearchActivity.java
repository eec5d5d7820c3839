/*
 * Shows ingredient categories in an expandable grid and the user's ingredient history for one time
 * value, and lets the user set or clear the amount eaten for a history item. Loading runs as a
 * chain: initData reads the time extra and calls getType, whose callbacks both call getHis, whose
 * callbacks both call dispaly. The loading indicator opened in getType therefore closes only after
 * both requests end. The time string goes with each history, add and delete request and is
 * forwarded to AnalyzeStuffResultActivity on each search. Edits go through showInputPop, which
 * calls doAdd or doDel and then patches one history row in place.
 */
package com.elrinia.sfsparents.view.analyze;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AssHisAdapter;
import com.elrinia.sfsparents.adapter.AssTypeAdapter;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffTypeBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.InputNumPop;
import com.elrinia.sfsparents.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyzeStuffSearchActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.ass_gv_type)
    GridViewForScrollView assGvType;
    @BindView(R.id.ass_rv_his)
    RecyclerView assRvHis;

    private AssTypeAdapter adapterType;
    private AssHisAdapter adapter;

    /**
     * Replaced wholesale by the server list in getType; if that request fails it keeps its
     * previous contents, so the grid is then given an empty list on first load.
     */
    private List<AnalyzeStuffTypeBean> listDataType = new ArrayList<>();
    /**
     * Backs the history adapter; doAdd and doDel change its elements by position and then redraw
     * only that row through the adapter.
     */
    private List<AnalyzeStuffBean> listData = new ArrayList<>();

    /**
     * Read from the launching intent's "time" extra, so it is null when the extra is absent; every
     * request and result screen opened here receives this same value.
     */
    private String time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_stuff_search;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("食材搜索");
        adapterType = new AssTypeAdapter(this);
        assGvType.setAdapter(adapterType);
        adapter = new AssHisAdapter();
        assRvHis.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        time = getIntent().getStringExtra("time");
        // getHis is started from getType's callbacks rather than here, so the two requests run one
        // after the other instead of in parallel.
        getType();
    }

    @Override
    protected void initListener() {

        assGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the cell after the last type collapses the grid; while closed, the ninth cell expands it when there are more types
                if (adapterType.isOpen() && position == listDataType.size()) {
                    adapterType.setOpen(false);
                } else if (!adapterType.isOpen() && listDataType.size() > 9 && position == 8) {
                    adapterType.setOpen(true);
                } else {
                    // Any other cell is a category, and position indexes listDataType directly, so
                    // the adapter must show the types in list order. Example: with 12 types and
                    // the grid closed, positions 0 to 7 open results and position 8 expands; once
                    // open, position 12 collapses and positions 0 to 11 open results.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", listDataType.get(position).getTypeName());
                    bundle.putString("title", listDataType.get(position).getTypeName());
                    bundle.putString("time", time);
                    startActivity(AnalyzeStuffResultActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showInputPop(position);
            }
        });
    }

    private void getType() {
        // The loading shown here is dismissed in getHis, not in this request's callbacks.
        showLoading();
        OkGo.<List<AnalyzeStuffTypeBean>>get("https://api.foodapp.example/nutritional/nCompositionType/selectList").tag(this)
                .execute(new OkGoCallback<List<AnalyzeStuffTypeBean>>(this, false,
                        new TypeReference<List<AnalyzeStuffTypeBean>>() {
                        }) {
                    @Override
                    public void success(List<AnalyzeStuffTypeBean> response, String errmsg) {
                        listDataType = response;
                        getHis();
                    }

                    @Override
                    public void error(String errmsg) {
                        showToast(errmsg);
                        // History is still requested after a failed type request, so the page
                        // shows whatever data it could get.
                        getHis();
                    }
                });
    }

    private void getHis() {
        OkGo.<List<AnalyzeStuffBean>>get("https://api.foodapp.example/base/userIngredient/selectAddHistory").tag(this)
                .params("userId", CacheHelper.getAPerson().getId())
                .params("time", time)
                .execute(new OkGoCallback<List<AnalyzeStuffBean>>(this, false,
                        new TypeReference<List<AnalyzeStuffBean>>() {
                        }) {
                    @Override
                    public void success(List<AnalyzeStuffBean> response, String errmsg) {
                        // Both outcomes end the loading begun in getType and call dispaly, so the
                        // adapters are filled even after an error, then with the lists as they
                        // were before.
                        dismissLoading();
                        listData = response;
                        dispaly();
                    }

                    @Override
                    public void error(String errmsg) {
                        dismissLoading();
                        showToast(errmsg);
                        dispaly();
                    }
                });
    }

    /**
     * Both adapters receive data only here, which runs once the history request finishes.
     */
    private void dispaly() {
        adapterType.setList(listDataType);
        adapter.setNewData(listData);
    }


    @OnClick({R.id.bt_back, R.id.bt_righttxt, R.id.ass_bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ass_bt_search:
                // Empty type and title send only the time to the result screen, unlike a category
                // tap, which fills both with the type name.
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                bundle.putString("title", "");
                bundle.putString("time", time);
                startActivity(AnalyzeStuffResultActivity.class, bundle);
                break;
        }
    }

    private void showInputPop(final int position) {
        // The popup is prefilled with the row's ingredient name, current amount and unit.
        AnalyzeStuffBean bean = listData.get(position);
        InputNumPop pop = new InputNumPop(AnalyzeStuffSearchActivity.this, bean.getIngredientName(),
                "请输入食用量", bean.getAmount(), bean.getUnit(), false, new InputNumPop.OnInputlistener() {

            @Override
            public void onInput(String value) {
                // Only a value above zero is saved; zero or below deletes the row's entry.
                // Example: if getDouble yields 1.5, doAdd runs with 1.5; if it yields 0, doDel
                // runs.
                double num = DoubleUtil.getDouble(value);
                if (num > 0) {
                    doAdd(position, num);
                } else {
                    doDel(position);
                }
            }

        });
        new XPopup.Builder(this)
                .asCustom(pop)
                .show();
    }

    private void doDel(final int position) {
        showLoading();
        // The entry is identified by the row's getId value together with the time and the cached
        // user id.
        OkGo.<String>delete("https://api.foodapp.example/base/userIngredient/deleteByUserTime").tag(this)
                .params("ingredientId", listData.get(position).getId())
                .params("time", time)
                .params("userId", CacheHelper.getAPerson().getId())
                .execute(new OkGoCallback<String>(this) {
                    @Override
                    public void success(String response, String errmsg) {
                        dismissLoading();
                        // Only the local row is reset and redrawn; the history is not fetched
                        // again. On error the row is left unchanged.
                        listData.get(position).setFlag(0);
                        listData.get(position).setAmount(0);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void error(String errmsg) {
                        dismissLoading();
                        showToast(errmsg);
                    }
                });
    }

    private void doAdd(final int position, final double num) {
        showLoading();
        // The row's ingredient details and the new amount go as a JSON body to the same insert
        // call, whether or not the row already had an amount.
        Map<String, Object> map = new HashMap<>();
        map.put("ingredientId", listData.get(position).getIngredientId());
        map.put("amount", num);
        map.put("ingredientName", listData.get(position).getIngredientName());
        map.put("ingredientsImg", listData.get(position).getIngredientsImg());
        map.put("time", time);
        map.put("unit", listData.get(position).getUnit());
        map.put("categoryName", listData.get(position).getCategoryName());
        map.put("userId", CacheHelper.getAPerson().getId());

        OkGo.<String>post("https://api.foodapp.example/base/userIngredient/insert").tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<String>(this) {
                    @Override
                    public void success(String response, String errmsg) {
                        dismissLoading();
                        // Only the amount changes locally; flag is left as it was, while doDel
                        // resets it to 0.
                        listData.get(position).setAmount(num);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void error(String errmsg) {
                        dismissLoading();
                        showToast(errmsg);
                    }
                });
    }
}
