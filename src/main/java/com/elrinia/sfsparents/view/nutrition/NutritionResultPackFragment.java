/*
 * Shows one tab of search results as a paged list with pull-to-refresh, fetched by POSTing the
 * search key, a page number and a page size of 10. initData and pull-to-refresh both go through
 * doRefresh, which resets to page 1, while the adapter's load-more callback requests whatever page
 * is current. Each successful response reports the total to the host activity and hands the
 * records to setData. setData replaces or appends the list, advances page and decides whether more
 * pages remain. An empty first page shows the no-data panel, whose button opens UpDemandActivity.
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
import com.elrinia.sfsparents.adapter.NcPackAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NPackBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.utils.ModeUtils;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One search-result tab showing paged results for the term in key. The activity and key come from
 * getInstance, or from the host and the arguments when the fragment is recreated.
 */
public class NutritionResultPackFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.bt_nodata)
    TextView btNodata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private String key;
    private List<NPackBean> listData = new ArrayList<>();
    /**
     * Page number of the next request; it starts at 1 and is advanced only in setData after a
     * successful response, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private int size = 10;
    private NcPackAdapter adapter;
    private NutritionResultActivity activity;
    private int total = 0;
    /**
     * Incremented by each doRefresh and captured by every request; a response whose captured value
     * no longer matches was sent before a later refresh and is dropped. Load-more requests do not
     * change it.
     */
    private int refreshCount = 0;

    public static NutritionResultPackFragment getInstance(NutritionResultActivity activity, String key) {
        NutritionResultPackFragment instance = new NutritionResultPackFragment();
        instance.activity = activity;
        instance.key = key;
        Bundle args = new Bundle();
        args.putString("key", key);
        instance.setArguments(args);
        return instance;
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
        adapter = new NcPackAdapter();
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
                Intent intent = new Intent(activity, NPackDetailActivity.class);
                // listData is the adapter's own list (taken in setData), so position indexes the
                // same item the user tapped.
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        refreshCount++;
        page = 1;
        getData();
    }

    private void getData() {
        // Runs before every request, so a fragment whose fields start out null still has both
        // filled by its first getData.
        if (activity == null) activity = (NutritionResultActivity) getActivity();
        if (key == null && getArguments() != null) key = getArguments().getString("key");
        // Example: a refresh raises refreshCount to 3 and captures 3; if another refresh raises it
        // to 4 before this response arrives, success returns early.
        final int requestRefresh = refreshCount;
        Map map = new HashMap();
        // The body has the shape {current, size, data: {itemName, tuiType}}.
        map.put("current", page);
        map.put("size", size);
        Map map1 = new HashMap();
        map1.put("itemName", key);
        map1.put("tuiType", 2);
        map.put("data", map1);
        // Tagging with the activity lets onDestroy cancel the request; the anonymous TypeReference
        // keeps the generic type ListBean<NPackBean> so fastjson can parse the reply into it.
        OkGo.<ListBean<NPackBean>>post(ModeUtils.getServer() + "nutritional/nDishRecommend/selectRecommendPage").tag(activity)
                .upJson(JsonHelper.toJson(map)).execute(new OkGoCallback<ListBean<NPackBean>>(activity, false
                , new TypeReference<ListBean<NPackBean>>() {
        }) {
            @Override
            public void success(ListBean<NPackBean> bean, String msg) {
                if (requestRefresh != refreshCount) return;
                srl.finishRefresh();
                List<NPackBean> list = new ArrayList<>();
                if (bean != null) {
                    list = bean.getRecords();
                    try {
                        // A total that is missing or not a number leaves the previous total in
                        // place.
                        total = Integer.valueOf(bean.getTotal());
                    } catch (Exception e) {

                    }
                }
                // Reports the count to the host under index 1.
                activity.setTotal(1, total);
                // page still holds the page just requested, because setData increments it
                // afterwards, so page == 1 means this response belongs to a refresh.
                setData(page == 1, list);
            }

            @Override
            public void error(String msg) {
                showToast(msg);
                srl.finishRefresh();
                // Puts the load-more footer into its failed state; page is unchanged, so the next
                // load-more retries the same page.
                adapter.loadMoreFail();
            }
        });
    }

    private void setData(boolean isRefresh, List list) {
        page++;
        // This local shadows the field, which is read below as this.size; a null list counts as 0.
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
        // Paging stops on a short page or once the loaded count equals the total. Example with
        // total 25: pages return 10, 10 and 5, and after the third, 5 < 10 ends it. With total 20
        // the second page already ends it, since 20 == total. Passing isRefresh as true hides the
        // end view when everything fit on the first page.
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
        // Requests are tagged with the host activity, so this cancels every pending request
        // carrying that tag.
        OkGo.getInstance().cancelTag(activity);
    }
}
