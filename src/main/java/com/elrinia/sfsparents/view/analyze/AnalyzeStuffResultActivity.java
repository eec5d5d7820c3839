/*
 * Searches ingredients by keyword for the type and time passed in the launching Intent, and lets
 * the user record or clear an amount for each result. Pull-to-refresh and the search button reset
 * page to 1 and call getData; the adapter's load-more callback calls it with the stored page;
 * setData replaces or appends rows and advances page. The server's total is shown as a count and
 * also decides when paging ends. Tapping a row opens an amount prompt, and the row is changed
 * locally only after the server accepts the insert or delete.
 */
package com.elrinia.sfsparents.view.analyze;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AssHisAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.InputNumPop;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营养分析---食材结果
 */
public class AnalyzeStuffResultActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.asr_rv)
    SwipeRecyclerView asrRv;
    @BindView(R.id.asr_srl)
    SmartRefreshLayout asrSrl;
    @BindView(R.id.asr_tv_nodata)
    TextView asrTvNodata;
    @BindView(R.id.asr_ed_search)
    EditText asrEdSearch;
    @BindView(R.id.asr_bt_search)
    TextView asrBtSearch;
    @BindView(R.id.asr_tv_num)
    TextView asrTvNum;

    private AssHisAdapter adapter;
    /**
     * Reassigned from adapter.getData() in setData; rows are looked up here by adapter position.
     */
    private List<AnalyzeStuffBean> listData = new ArrayList<>();
    /**
     * Next page to request; 1 means the next response replaces the list.
     */
    private int page = 1;
    /**
     * Page size; a page shorter than this marks the end of the results.
     */
    private int size = 20;
    /**
     * Item count reported by the server, kept from the last response whose total parsed.
     */
    private int total = 0;
    /**
     * type and time come from Intent extras; key is the search text and stays null until the
     * search button is first pressed.
     */
    private String type, time, key;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_stuff_result;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("搜索");

        adapter = new AssHisAdapter();
        asrRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");

        doRefresh();
    }

    @Override
    protected void initListener() {
        asrSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        // Called by the adapter when the user reaches the load-more footer; fetches the page
        // currently stored in page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showInputPop(position);
            }
        });
    }

    //刷新
    public void doRefresh() {
        page = 1;
        getData();
    }

    //加载更多
    private void loadMore() {
        getData();
    }

    private void getData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);

        Map<String, Object> map2 = new HashMap<>();
        // Body shape: {current, size, data: {param, type, time}}.
        map2.put("param", key);
        map2.put("type", type);
        map2.put("time", time);

        map.put("data", map2);

        OkGo.<ListBean<AnalyzeStuffBean>>post("https://api.service.example/nutritional/nNutritionistParents/selectIngredientsByInputs")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<AnalyzeStuffBean>>(this, false, new TypeReference<ListBean<AnalyzeStuffBean>>() {
                }) {
                    @Override
                    public void success(ListBean<AnalyzeStuffBean> bean, String msg) {
                        dismissLoading();
                        asrSrl.finishRefresh();

                        // Starts empty so a null response still goes through setData and, on a
                        // refresh, shows the no-data view.
                        List<AnalyzeStuffBean> dataList = new ArrayList<>();
                        if (bean != null) {
                            dataList = bean.getRecords();
                            // If the total cannot be parsed as an integer the exception is ignored
                            // and the previous total stays.
                            try {
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page is advanced only inside setData, so page == 1 here means this
                        // response answers a refresh.
                        setData(page == 1, dataList);

                        asrTvNum.setText(total + " 种");

                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        asrSrl.finishRefresh();
                        adapter.loadMoreFail();
                    }
                });
    }

    //设置展示数据
    private void setData(boolean isRefresh, List data) {
        // Advanced on every response, even an empty one, so the next load-more asks for the
        // following page.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                asrTvNodata.setVisibility(View.VISIBLE);
            } else {
                asrTvNodata.setVisibility(View.GONE);
            }
            // A refresh replaces the rows and scrolls to the top; load-more only appends non-empty
            // pages.
            adapter.setNewData(data);
            asrRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // Re-read from the adapter so position lookups in the tap handlers match the rows on
        // screen.
        listData = adapter.getData();
        // Example with size 20 and total 45: page one gives 20 rows and loadMoreComplete, page two
        // gives 40 rows and loadMoreComplete, page three returns 5, fewer than 20, so loadMoreEnd
        // stops paging. Passing true on a refresh hides the end-of-list footer when everything fit
        // on the first page.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void showInputPop(final int position) {
        // The row's current amount and unit prefill the prompt.
        AnalyzeStuffBean bean = listData.get(position);
        InputNumPop popC = new InputNumPop(this, bean.getIngredientName(), "请输入食用量", bean.getAmount(), bean.getUnit(), false, new InputNumPop.OnInputlistener() {
            @Override
            public void onInput(String input) {
                double d = DoubleUtil.getDouble(input);
                // A positive amount is saved; zero or less removes the saved record for this
                // ingredient and time.
                if (d > 0) {
                    doAdd(position, d);
                } else {
                    doDel(position);
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(popC)
                .show();
    }

    private void doDel(final int position) {
        showLoading();
        // The record to delete is identified by ingredient id, time and user id sent as request
        // parameters.
        OkGo.<String>delete("https://api.service.example/base/userIngredient/deleteByUserTime")
                .tag(this)
                .params("ingredientId", listData.get(position).getId())
                .params("time", time)
                .params("userId", CacheHelper.getAPerson().getId())
                .execute(new OkGoCallback<String>(this) {
                    @Override
                    public void success(String bean, String msg) {
                        dismissLoading();
                        // On success the row is reset locally to flag 0 and amount 0 instead of
                        // refetching the page.
                        listData.get(position).setFlag(0);
                        listData.get(position).setAmount(0.0);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void doAdd(final int position, final double amount) {
        showLoading();

        // The insert body carries the ingredient's name, image, category and unit alongside
        // amount, time and user id.
        Map<String, Object> map = new HashMap<>();
        map.put("ingredientId", listData.get(position).getId());
        map.put("amount", amount);
        map.put("ingredientName", listData.get(position).getIngredientName());
        map.put("time", time);
        map.put("ingredientsImg", listData.get(position).getIngredientsImg());
        map.put("categoryName", listData.get(position).getCategoryName());
        map.put("unit", listData.get(position).getUnit());
        map.put("userId", CacheHelper.getAPerson().getId());

        OkGo.<String>post("https://api.service.example/base/userIngredient/insert")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<String>(this) {
                    @Override
                    public void success(String bean, String msg) {
                        dismissLoading();
                        // The row keeps its place; its amount is updated and only that row is
                        // redrawn.
                        listData.get(position).setAmount(amount);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    @OnClick({R.id.bt_back, R.id.asr_bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.asr_bt_search:
                // The typed text becomes the new key and the list restarts from page 1.
                key = asrEdSearch.getText().toString();
                doRefresh();
                break;
        }
    }

    /**
     * Binds this activity's annotated views and click handlers with ButterKnife once
     * super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
