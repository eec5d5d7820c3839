/*
 * Shows a paged, pull-to-refresh list of collected news items from the server, with an empty-state
 * text and a tap-through to a detail screen. doRefresh cancels requests tagged with this fragment,
 * resets page to 1 and calls getData. getData posts current and size as JSON, and its success
 * callback hands the records to setData, which replaces or appends adapter rows and advances page.
 * A load-more request from the adapter calls getData again with the advanced page, and onResume
 * refreshes every time the fragment resumes.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.ConsultationAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.NewsBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.home.NewsDetailActivity;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationFragment extends BaseFragment {
    @BindView(R.id.home_rv)
    RecyclerView homeRv;
    @BindView(R.id.home_srl)
    SmartRefreshLayout homeSrl;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Next page to request, counting from 1. setData increments it after each successful response.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Total count reported by the server. setData compares the list length with it to decide when
     * load-more ends.
     */
    private int total = 0;
    /**
     * Points to the adapter's data list after each setData. The item click listener reads it to
     * find the clicked item's id.
     */
    private List<NewsBean> newsList;
    private ConsultationAdapter adapter;
    private MyCollectActivity activity ;

    /**
     * The host activity is set here, and taken from the host again in initView after recreation.
     */
    public static ConsultationFragment getInstance(MyCollectActivity activity) {
        ConsultationFragment consultationFragment = new ConsultationFragment();
        consultationFragment.activity = activity;
        return consultationFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consultation;
    }

    @Override
    protected void initView() {
        // activity is the context for the request callback and the detail intent, so it must be
        // non-null before getData or any click.
        if (activity == null) {
            activity = (MyCollectActivity) getActivity();
        }
        adapter = new ConsultationAdapter();
        homeRv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the list is rebuilt after returning from the detail
        // screen.
        doRefresh();
    }

    private void getData() {
        Map<String, Object> viewparams = new HashMap<>();
        viewparams.put("current", page);
        viewparams.put("size", size);

        // The request is tagged with this fragment so that doRefresh can cancel it before a new
        // page-1 load starts.
        showLoading();
        ((PostRequest) ((PostRequest) OkGo.post("https://api.backend.example/warning/eqInformation/selectCollectionInformationPage")
                .tag(this))
                .upJson(JSON.toJSONString(viewparams)))
                .execute(new OkGoCallback<ListBean<NewsBean>>(activity,false,new TypeReference<ListBean<NewsBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NewsBean> data, String msg) {
                        dismissLoading();
                        homeSrl.finishRefresh();
                        // records stays an empty list when data is null, so setData sees a size of
                        // 0 and, on a refresh, shows the empty-state text.
                        List<NewsBean> records = new ArrayList<>();
                        if (data != null) {
                            records = data.getRecords();
                            // If the total cannot be parsed, the previous value of total stays in
                            // place.
                            try {
                                total = Integer.valueOf(data.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page has not been incremented yet, so page == 1 marks this response as a
                        // refresh.
                        setData(page == 1, records);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        homeSrl.finishRefresh();
                        // Marks the current load-more attempt as failed in the adapter. page is
                        // left unchanged, so the next attempt asks for the same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * On a refresh, replaces the adapter data, toggles the empty-state text and scrolls to the
     * top. Otherwise it appends only non-empty pages. It then ends load-more when a page is
     * shorter than size or the list length equals total. Example with size 10 and total 23: pages
     * of 10, 10 and 3 arrive, and after the third 3 < 10 ends loading. With total 20, the second
     * full page brings the list to 20 == total, which also ends loading.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        // This local size hides the field. this.size below is the requested page size.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                tv_nodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            homeRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        newsList = adapter.getData();

        if (size < this.size || newsList.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void initListener() {
        homeSrl.setOnRefreshListener(new OnRefreshListener() {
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
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // position indexes newsList, which is the adapter's own list as of the last
                // setData.
                intent.putExtra("id", newsList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        // Cancelling first keeps a late response for an older page from arriving after page has
        // been reset to 1.
        OkGo.getInstance().cancelTag(this);
        page = 1;
        getData();
    }
}
