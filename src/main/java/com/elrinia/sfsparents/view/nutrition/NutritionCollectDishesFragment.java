/*
 * Shows the user's collected dishes in a two-column grid with pull-to-refresh and load-more,
 * posting page number and page size as JSON to the starCY endpoint. doRefresh resets page to 1 and
 * load-more reuses the current page; setData advances page after each applied response and decides
 * whether more pages remain from the batch size and the server's total. Every request takes a new
 * sequence number, and callbacks from an older request are ignored, so a refresh that overtakes a
 * load-more is not overwritten by its late result. After the first lazy load, each onResume
 * refreshes the list again.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NutritionDishesAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.widget.GridDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionCollectDishesFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * Reassigned to the adapter's own list after every applied response.
     */
    private List<NDishesBean> listData = new ArrayList<>();
    /**
     * Number of the next page to request; it starts at 1 and only setData advances it.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Keeps its previous value when the server's total cannot be parsed.
     */
    private int total = 0;
    private NutritionDishesAdapter adapter;
    private BaseActivity activity;
    /**
     * Stays false until the first lazy load, so an onResume before then does not start a request
     * of its own.
     */
    private boolean isOver;
    /**
     * Incremented per request; only the callback whose captured number equals the current value is
     * applied.
     */
    private int requestSeq;

    /**
     * Create instances through this factory. The activity field is set here, or from the host on
     * attach after recreation, and every request and callback depends on it.
     */
    public static NutritionCollectDishesFragment getInstance(BaseActivity activity) {
        NutritionCollectDishesFragment fragment = new NutritionCollectDishesFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An instance built by the factory keeps its activity; one recreated by the system takes
        // the host context, which must be a BaseActivity for the cast to succeed.
        if (activity == null) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl;
    }

    @Override
    protected void lazyLoadOnly() {
        activity.showLoading();
        // Set before the first refresh so that later onResume calls refresh the list.
        isOver = true;
        doRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOver) {
            doRefresh();
        }
    }

    @Override
    protected void initView() {
        rv.setBackgroundResource(R.color.white);
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.addItemDecoration(new GridDecoration(false));
        adapter = new NutritionDishesAdapter();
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
                Intent intent = new Intent(activity, NDishesDetailActivity.class);
                // Reads the clicked item from the adapter's data, which is the list setData last
                // assigned to listData.
                intent.putExtra("id", ((NDishesBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * No page change here, because setData already advanced page after the previous response.
     */
    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        Map map = new HashMap();
        // Example: a load-more takes seq 4, then a pull-to-refresh takes seq 5 and resets page to
        // 1; when the seq 4 response arrives, 4 != 5, so it is dropped and page stays at 1.
        final int seq = ++requestSeq;
        map.put("current", page);
        map.put("size", size);
        ((PostRequest) ((PostRequest) OkGo.post("https://api.sfsparents.example/nutritional/nItemStar/starCY")
                .tag(activity))
                .upJson(JsonHelper.toJson(map)))
                .execute(new OkGoCallback<ListBean<NDishesBean>>(activity, false,
                        new TypeReference<ListBean<NDishesBean>>() {
                        }) {
                    @Override
                    public void success(ListBean<NDishesBean> object, String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        activity.dismissLoading();
                        srl.finishRefresh();
                        List<NDishesBean> data = new ArrayList<>();
                        // A null response is treated as an empty page, so the list is cleared on
                        // refresh and load-more ends.
                        if (object != null) {
                            data = object.getRecords();
                            // If parsing throws, the exception is swallowed and total keeps its
                            // last value.
                            try {
                                total = Integer.valueOf(object.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page is still 1 only for a refresh response, since setData increments it
                        // afterwards.
                        setData(page == 1, data);
                    }

                    @Override
                    public void error(String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        activity.dismissLoading();
                        showToast(msg);
                        srl.finishRefresh();
                        // page was not advanced, so a retry of load-more requests the same page
                        // again.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List data) {
        // Advanced on every applied response, even an empty one.
        page++;
        // This local count shadows the page-size field, which is read as this.size below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The no-data label is only updated on refresh; an empty load-more leaves it
            // unchanged.
            if (data == null || data.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            rv.scrollToPosition(0);
        } else {
            if (size > 0)
                adapter.addData(data);
        }
        listData = adapter.getData();
        // Example with page size 10 and total 25: pages of 10 and 10 leave load-more open, and a
        // page of 5 ends it; if total were 20, the second page would end it because the list size
        // equals total.
        if (size >= this.size && listData.size() != total) {
            adapter.loadMoreComplete();
        } else {
            // Passing isRefresh hides the end footer when the refresh itself was the final page.
            adapter.loadMoreEnd(isRefresh);
        }
    }
}
