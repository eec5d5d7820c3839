/*
 * Shows recipe search results as a paged list with pull-to-refresh, querying the recommendation
 * endpoint with the key as item name and a page size of 10. onCreate restores the host activity
 * and the key. initData and pull-to-refresh go through doRefresh, which resets to page 1, while
 * the adapter's load-more callback requests the current page. Every request takes a new sequence
 * number, and only the newest request's response is applied. setData replaces or appends the
 * records, advances page and decides whether more pages remain; an empty first page shows the
 * no-data panel.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.elrinia.sfsparents.utils.ModeUtils;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recipe tab: paged results for the term in key. The key is kept in the arguments and the
 * activity is taken from the host.
 */
public class NutritionResultRecipeFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.bt_nodata)
    TextView btNodata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private String key;
    private List<NRecipeBean> listData = new ArrayList<>();
    /**
     * Page number of the next request; only setData advances it, after a successful response, so a
     * failed load-more retries the same page.
     */
    private int page = 1;
    private int size = 10;
    private NdRecipeAdapter adapter;
    private NutritionResultActivity activity;
    private int total = 0;
    /**
     * Sequence number of the newest request. Both callbacks compare their captured copy with it
     * and ignore the response if any request, refresh or load-more, was started after theirs.
     */
    private int requestSeq;

    /**
     * The key is also kept in the arguments so that it survives recreation; onCreate restores both
     * fields before getData reads them.
     */
    public static NutritionResultRecipeFragment getInstance(NutritionResultActivity activity, String key) {
        NutritionResultRecipeFragment instance = new NutritionResultRecipeFragment();
        instance.activity = activity;
        instance.key = key;
        Bundle args = new Bundle();
        args.putString("key", key);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are reset from the host and the arguments on every creation, not only after
        // recreation, and are assigned before super.onCreate runs.
        activity = (NutritionResultActivity) getActivity();
        if (getArguments() != null) {
            key = getArguments().getString("key");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritionresult;
    }

    @Override
    protected void initData() {
        doRefresh();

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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NRecipeDetailActivity.class);
                // listData is the adapter's own list, so position maps to the item that was
                // tapped.
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        // Example: a refresh takes seq 5, the user pulls again and seq 6 is issued; when response
        // 5 arrives, 5 != 6 and it is dropped, so the list never shows the older result.
        final int seq = ++requestSeq;
        Map map = new HashMap();
        // The body has the shape {current, size, data: {itemName, tuiType}}.
        map.put("current", page);
        map.put("size", size);
        Map map1 = new HashMap();
        map1.put("itemName", key);
        map1.put("tuiType", 3);
        map.put("data", map1);
        // The activity tag lets onDestroy cancel the call; the anonymous TypeReference keeps the
        // full generic type so fastjson can parse the reply into ListBean<NRecipeBean>.
        OkGo.<ListBean<NRecipeBean>>post(ModeUtils.getServer() + "nutritional/nDishRecommend/selectRecommendPage").tag(activity)
                .upJson(JsonHelper.toJson(map)).execute(new OkGoCallback<ListBean<NRecipeBean>>(activity, false
                , new TypeReference<ListBean<NRecipeBean>>() {
        }) {
            @Override
            public void success(ListBean<NRecipeBean> bean, String msg) {
                if (seq != requestSeq) return;
                srl.finishRefresh();
                List<NRecipeBean> list = new ArrayList<>();
                if (bean != null) {
                    list = bean.getRecords();
                    try {
                        // If the total is missing or not a number, the exception is swallowed and
                        // the previous total stays.
                        total = Integer.valueOf(bean.getTotal());
                    } catch (Exception e) {

                    }
                }
                // Reports the count to the host under index 0.
                activity.setTotal(0, total);
                // setData increments page only afterwards, so page == 1 here means this response
                // is for a refresh.
                setData(page == 1, list);
            }

            @Override
            public void error(String msg) {
                // A stale failure is also dropped, so it neither shows a toast nor ends the
                // refresh or load-more state of the newer request.
                if (seq != requestSeq) return;
                showToast(msg);
                srl.finishRefresh();
                // Marks load-more as failed; since page was not advanced, the next attempt asks
                // for the same page.
                adapter.loadMoreFail();
            }
        });
    }

    private void setData(boolean isRefresh, List list) {
        page++;
        // This local shadows the page-size field, which is read below as this.size; a null list
        // counts as 0.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
            } else {
                llNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            rv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        // Loading ends when a page comes back short or the list already holds total items. Example
        // with total 15: the first page returns 10 and loading continues; the second returns 5,
        // and 5 < 10 ends it. Passing isRefresh as true hides the end view when a single page held
        // everything.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.bt_nodata)
    public void onViewClicked() {
        startActivity(UpDemandActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request from this tab is tagged with the host activity, so this cancels all
        // pending requests that carry that tag.
        OkGo.getInstance().cancelTag(activity);
    }
}
