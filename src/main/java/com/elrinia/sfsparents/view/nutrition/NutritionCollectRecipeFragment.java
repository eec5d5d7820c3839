/*
 * Shows the user's favourite recipes in a list reloaded on every resume and by pull-to-refresh. A
 * successful reply parses the total and passes the records to setData, which replaces or appends
 * the adapter data, advances page and sets the load-more state. Tapping an item opens the recipe
 * detail screen with the record's id.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NdRecipeAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NRecipeBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营养食谱-我的收藏
 */
public class NutritionCollectRecipeFragment extends BaseFragment {

    /**
     * Set by getInstance, or from getActivity in initView when null.
     */
    private BaseActivity activity;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private NdRecipeAdapter adapter;
    /**
     * Holds the adapter's own list after each setData, so click positions match the displayed
     * rows.
     */
    private List<NRecipeBean> listData = new ArrayList<>();
    /**
     * Next page to request, starting at 1; doRefresh resets it and setData advances it.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a shorter reply ends load-more.
     */
    private int size = 10;
    /**
     * Server total; it keeps its old value when parsing fails.
     */
    private int total = 0;
    private boolean isOver = false;

    public static NutritionCollectRecipeFragment getInstance(BaseActivity activity) {
        NutritionCollectRecipeFragment fragment = new NutritionCollectRecipeFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading indicator is shown only when items are already listed, so the first resume
        // refreshes without it.
        if (null != listData && listData.size() > 0)
            activity.showLoading();
        // Runs on every resume, so coming back from the detail screen reloads page 1.
        doRefresh();
    }

    @Override
    protected void initView() {
        if (null == activity)
            activity = (BaseActivity) getActivity();
        adapter = new NdRecipeAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NRecipeDetailActivity.class);
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
    }

    public void doRefresh() {
        page = 1;
        getData();
    }

    /**
     * Posts the page number and page size as JSON, tagged with the activity. The callbacks dismiss
     * loading and end the refresh animation, whatever the outcome.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        OkGo.<ListBean<NRecipeBean>>post("https://api.nutrition.example/nutritional/nItemStar/starSP")
                .tag(activity)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NRecipeBean>>(activity, false, new TypeReference<ListBean<NRecipeBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NRecipeBean> bean, String msg) {
                        activity.dismissLoading();
                        srl.finishRefresh();
                        // A null bean is handled as an empty page.
                        List<NRecipeBean> list = new ArrayList<>();
                        if (null != bean) {
                            list = bean.getRecords();
                            try {
                                // A non-numeric or missing total throws, and the exception is
                                // swallowed.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page equals 1 only right after doRefresh, since every setData increments
                        // it, so this marks a refresh.
                        setData(page == 1, list);
                    }

                    @Override
                    public void error(String msg) {
                        activity.dismissLoading();
                        showToast(msg);
                        srl.finishRefresh();
                        // page is not advanced on error.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Increments page first, then replaces the list on a refresh (showing the no-data text when it
     * is empty) or appends a non-empty page.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        // The local size is the count received and this.size the requested page size.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            rv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = new ArrayList<>();
        listData = adapter.getData();
        // With size 10 and total 12, a first page of 10 keeps load-more open (10 ≠ 12); a later
        // page of 2 is shorter than 10 and ends it.
        if (size >= this.size && listData.size() != total) {
            adapter.loadMoreComplete();
        } else {
            // On a refresh, true hides the end-of-list footer.
            adapter.loadMoreEnd(isRefresh);
        }
    }
}
