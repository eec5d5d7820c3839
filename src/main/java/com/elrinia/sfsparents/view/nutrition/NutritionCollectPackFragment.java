/*
 * Shows a paged list of the user's favourite packs, reloaded by pull-to-refresh and extended by
 * the adapter's load-more. getData numbers each request, and a response is applied only if no
 * newer request has been made since. setData advances page after each applied response, so the
 * next getData asks for the following page, while doRefresh resets it to 1. After the first lazy
 * load, every later onResume reloads page 1.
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
import com.elrinia.sfsparents.adapter.NcPackAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NPackBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营养套餐-我的收藏
 */
public class NutritionCollectPackFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private BaseActivity activity;

    //* list
    private NcPackAdapter adapter;
    /**
     * Replaced by the adapter's own list after each setData, so a click position indexes the same
     * rows that are on screen.
     */
    private List<NPackBean> listData = new ArrayList<>();
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a page shorter than this ends load-more.
     */
    private int size = 10;
    /**
     * Total count reported by the server; it keeps its previous value when parsing fails.
     */
    private int total = 0;
    /**
     * Incremented by each getData; a callback compares it with the value captured at send time.
     */
    private int requestSeq;
    //end list *//

    private boolean isOver;

    public static NutritionCollectPackFragment getInstance(BaseActivity activity) {
        NutritionCollectPackFragment fragment = new NutritionCollectPackFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl;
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
        // isOver is false until the first lazy load, so a resume before that sends no request.
        if (isOver)
            doRefresh();
    }

    @Override
    protected void initView() {
        // Covers a fragment built without getInstance, whose activity field is null.
        if (null == activity)
            activity = (BaseActivity) getActivity();
        adapter = new NcPackAdapter();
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
                Intent intent = new Intent(activity, NPackDetailActivity.class);
                // listData is the adapter's list, so the position maps to the tapped record.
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

    /**
     * 获取 套餐收藏 列表
     */
    private void getData() {
        // If a refresh takes seq 3 while an earlier load-more with seq 2 is still pending, the
        // later reply to seq 2 fails the check in both callbacks and is dropped.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);

        OkGo.<ListBean<NPackBean>>post("https://api.nutrition.example/nutritional/nItemStar/starTC")//套餐收藏
                .tag(activity)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NPackBean>>(activity, false, new TypeReference<ListBean<NPackBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NPackBean> bean, String msg) {
                        // A dropped reply leaves the loading indicator and refresh state to the
                        // newer request's callback.
                        if (seq != requestSeq) return;
                        activity.dismissLoading();
                        srl.finishRefresh();
                        // A null bean is treated as an empty page.
                        List<NPackBean> list = new ArrayList<>();
                        if (null != bean) {
                            list = bean.getRecords();
                            try {
                                // A non-numeric or missing total throws, the exception is
                                // swallowed and the earlier total stays.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page is 1 only after doRefresh, because setData increments it on every
                        // applied reply, so this flag marks a refresh.
                        setData(page == 1, list);
                    }

                    @Override
                    public void error(String msg) {
                        if (seq != requestSeq) return;
                        activity.dismissLoading();
                        showToast(msg);
                        srl.finishRefresh();
                        // page is not advanced on error, so a retried load-more asks for the same
                        // page again.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Advances page, replaces the list on a refresh or appends to it otherwise, then decides
     * whether load-more can continue.
     */
    private void setData(boolean isRefresh, List data) {
        page++;

        // This local size is the count received; this.size is the requested page size.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The no-data text is shown only when a refresh returns nothing; appends leave it
            // unchanged.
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
        listData = adapter.getData();
        // With size 10 and total 25, pages of 10, 10 and 5 give 10 then 20 items with more
        // expected, then 25 and the end. With total 20, the second page ends it because 20 equals
        // total.
        if ((size >= this.size) && listData.size() != total) {
            adapter.loadMoreComplete();
        } else {
            // On a refresh, true hides the end-of-list footer.
            adapter.loadMoreEnd(isRefresh);
        }
    }
}
