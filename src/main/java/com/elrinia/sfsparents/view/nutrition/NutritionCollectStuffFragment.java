/*
 * Shows a paged, pull-to-refresh list of starred nutrition items fetched by JSON POST, and opens a
 * detail screen when an item is tapped. doRefresh resets page to 1, while loadMore asks for the
 * current page. Both go through getData, whose callbacks pass the records to setData, which
 * replaces or appends the adapter data, advances page and decides whether load-more ends. The
 * first lazy load sets isOver, and from then on every onResume refreshes from page 1.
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
import com.elrinia.sfsparents.adapter.NcStuffAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionCollectStuffFragment extends BaseFragment {

    private BaseActivity activity;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private NcStuffAdapter adapter;
    private List<NStuffBean> listData = new ArrayList<>();
    private boolean isOver;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;


    /**
     * The activity lives only in a field, so if the system recreates this fragment through the
     * no-arg constructor, it stays null until initView fills it from getActivity().
     */
    public static NutritionCollectStuffFragment getInstance(BaseActivity activity) {
        NutritionCollectStuffFragment fragment = new NutritionCollectStuffFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void lazyLoadOnly() {
        activity.showLoading();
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
    protected int getLayoutId() {
        return R.layout.fragment_srl;
    }

    @Override
    protected void initView() {
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }
        adapter = new NcStuffAdapter();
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(activity, NStuffDetailActivity.class);
                // After every setData, listData points at the adapter's own list, so position i
                // indexes the same record the tapped row shows.
                intent.putExtra("id", listData.get(i).getId());
                startActivity(intent);
            }
        });
    }


    //加载更多数据
    private void loadMore() {
        getData();
    }

    //刷新
    public void doRefresh() {
        page = 1;
        getData();
    }

    //    页码（page）从1开始
//    每页记录数（size）默认10
    private int page = 1;
    private int size = 10;
    private int total = 0;
    private int requestSeq;

    private void getData() {
        // Each call takes a new number, and a callback whose number no longer matches requestSeq
        // returns without touching any view. For example, a refresh started while page 3 is
        // loading makes page 3's result be discarded.
        final int seq = ++requestSeq;
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", size);

        OkGo.<ListBean<NStuffBean>>post("https://api.nutrition-app.example/nutritional/nItemStar/starYL")
                .tag(activity)
                .upJson(JsonHelper.toJson(params))
                .execute(new OkGoCallback<ListBean<NStuffBean>>(activity, false, new TypeReference<ListBean<NStuffBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NStuffBean> bean, String msg) {
                        if (seq != requestSeq) return;
                        activity.dismissLoading();
                        srl.finishRefresh();
                        List<NStuffBean> records = new ArrayList<>();
                        if (bean != null) {
                            records = bean.getRecords();
                            // If getTotal cannot be parsed, the exception is swallowed and total
                            // keeps its previous value.
                            try {
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page still holds the requested page here, because setData only
                        // increments it afterwards, so page 1 means replace rather than append.
                        setData(page == 1, records);
                    }

                    @Override
                    public void error(String msg) {
                        if (seq != requestSeq) return;
                        activity.dismissLoading();
                        showToast(msg);
                        srl.finishRefresh();
                        // page is not advanced on failure, so the retry offered by the load-more
                        // footer asks for the same page again.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean reset, List list) {
        //计数+1；
        page++;

        //数据条数
        int size = list == null ? 0 : list.size();
        // A reset replaces the whole list and scrolls to the top, and an empty or null list shows
        // the no-data text.
        if (reset) {
            if (list == null || list.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            rv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        //判断是否显示底部“已加载全部”
        if (size < this.size || listData.size() == total) {
            // Loading ends when a page is shorter than the page size or the item count reaches
            // total. With size 10 and total 25, pages bring 10, 10 and 5 records, and after the
            // third page 5 < 10 ends it. Passing reset as true on the first page hides the end
            // footer.
            adapter.loadMoreEnd(reset);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
