/*
 * Shows one nutritionist's recommended recipes as a pull-to-refresh, paged list, and opens
 * NRecipeDetailActivity for a tapped item. Resume, pull-to-refresh and the adapter's load-more all
 * call getData. getData sends page, size and the nutritionist id with tuiType 3, and passes the
 * returned records to setData. setData increments page, replaces or extends the adapter's data and
 * chooses between keeping load-more open and ending it. requestSeq makes each callback act only if
 * it belongs to the latest request.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.os.Bundle;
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
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionistRecipeFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * Filled by getInstance. If it is null, getData takes the hosting activity, because both
     * callbacks call its dismissLoading.
     */
    private NutritionistDetailActivity activity;
    private String id;
    private NdRecipeAdapter adapter;
    private List<NRecipeBean> listData = new ArrayList<>();
    /**
     * Page to ask for next. It is 1 after a refresh and is incremented once per successful answer.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Total reported by the server. A null response or an unparsable total leaves the previous
     * value in place.
     */
    private int total = 0;
    /**
     * Each getData call increments this. Callbacks compare against it so that an older request
     * finishing late cannot overwrite or append to newer results.
     */
    private int requestSeq;

    /**
     * The activity and id are stored in fields, and the id is also kept in fragment arguments. The
     * activity must be non-null before any request, because both callbacks call its dismissLoading.
     */
    public static NutritionistRecipeFragment getInstance(NutritionistDetailActivity activity, String id) {
        NutritionistRecipeFragment fragment = new NutritionistRecipeFragment();
        fragment.activity = activity;
        fragment.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1, replacing any pages loaded before.
        doRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl;
    }

    @Override
    protected void initView() {
        adapter = new NdRecipeAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new  BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(activity, NRecipeDetailActivity.class);
                // listData is the adapter's own list after setData, so the position maps to the
                // recipe shown in that row.
                i.putExtra("id", listData.get(position).getId());
                startActivity(i);
            }
        });
    }

    //加载更多
    private void loadMore() {
        // No reset here: the request uses the page setData advanced to last.
        getData();
    }

    //刷新
    public void doRefresh() {
        // Page 1 tells the success callback to replace the list rather than add to it.
        page = 1;
        getData();
    }

    private void getData() {
        // Taken before the request so the callbacks can tell whether a newer one has started.
        final int seq = ++requestSeq;
        // Fills in activity and id when the instance fields are empty, such as for a fragment
        // restored from its arguments bundle.
        if (activity == null) {
            activity = (NutritionistDetailActivity) getActivity();
        }
        if (id == null && getArguments() != null) {
            id = getArguments().getString("id");
        }
        // JSON body: {"current": page, "size": 10, "data": {"nutritionistId": id, "tuiType": 3}}.
        Map map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        Map data = new HashMap<>();
        data.put("nutritionistId", id);
        data.put("tuiType", 3);
        map.put("data", data);
        OkGo.<ListBean<NRecipeBean>>post("https://api.service.example/nutritional/nDishRecommend/selectRecommendPage").tag(activity).upJson(JsonHelper.toJson(map)).execute(new OkGoCallback<ListBean<NRecipeBean>>(activity, false, new TypeReference<ListBean<NRecipeBean>>() {}) {
            @Override
            public void success(ListBean<NRecipeBean> response, String msg) {
                // Stale answer: a newer request has been issued, so nothing is updated.
                if (seq != requestSeq) return;
                activity.dismissLoading();
                srl.finishRefresh();
                // Stays empty when the response is null, which shows the no-data text if this is a
                // first page.
                List<NRecipeBean> list = new ArrayList<>();
                if (response != null) {
                    list = response.getRecords();
                    try {
                        total = Integer.valueOf(response.getTotal());
                    } catch (Exception e) {}
                }
                // Because page is checked on arrival, a value of 1 marks this as a first-page
                // answer that replaces the list.
                setData(page == 1, list);
            }

            @Override
            public void error(String msg) {
                if (seq != requestSeq) return;
                activity.dismissLoading();
                showToast(msg);
                srl.finishRefresh();
                // Marks the footer failed without advancing page, so retrying loads the same page
                // again.
                adapter.loadMoreFail();
            }
        });
    }

    private void setData(boolean isRresh, List news) {
        // Incremented even if no records came back.
        page++;
        int newsize = news == null ? 0 : news.size();
        if (isRresh) {
            if (news == null || news.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(news);
            rv.scrollToPosition(0);
        } else {
            if (newsize > 0) {
                adapter.addData(news);
            }
        }
        listData = adapter.getData();
        // More pages are allowed only when the page was full and the adapter's count is not yet
        // total. With size 10 and total 15, the first page gives 10 and keeps loading open, and
        // the second gives 5, which is under 10 and ends it. With total 10, the first page already
        // ends it because 10 equals total.
        if (newsize >= size && (listData.size() != total)) {
            adapter.loadMoreComplete();
        } else {
            // Receives true only for a first page, so ending on page one passes true.
            adapter.loadMoreEnd(isRresh);
        }
    }
}
