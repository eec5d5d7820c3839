/*
 * Lists QualityTestingBean records of one type in a two-column grid, fetched page by page from a
 * remote endpoint. doRefresh resets page to 1, and getData posts current, size and type. The
 * callback passes the records to setData, which replaces the list on the first page or appends on
 * later ones, advances page, and tells the adapter whether more can load. The first lazy load,
 * pull-to-refresh and load-more all go through getData, and tapping an item opens
 * InspectionReportDetailActivity with that record's id.
 */
package com.elrinia.sfsparents.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.InspectionReportAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.QualityTestingBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportListFragment extends BaseFragment {
    /**
     * Host used for loading indicators, request tagging and starting the detail screen; every
     * request path dereferences it.
     */
    private InspectionReportListActivity activity;

    /**
     * activity and type are set here, and type is also kept in the arguments; after recreation
     * initView takes activity from the host and type from the arguments.
     */
    public static InspectionReportListFragment getInstance(InspectionReportListActivity activity, String type) {
        InspectionReportListFragment fragment = new InspectionReportListFragment();
        fragment.activity = activity;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.irl_rv)
    RecyclerView irlRv;
    @BindView(R.id.irl_srl)
    SmartRefreshLayout irlSrl;
    @BindView(R.id.irl_tv_nodata)
    TextView irlTvNodata;

    private InspectionReportAdapter adapter;
    private String type;
    /**
     * Mirrors the adapter's data after each setData, so a clicked position maps to the record the
     * grid shows.
     */
    private List<QualityTestingBean> listData = new ArrayList<>();
    /**
     * Next page to request, starting at 1. setData advances it only after a successful response,
     * so a failed request retries the same page.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the threshold for deciding that the last page has
     * arrived.
     */
    private int size = 10;
    /**
     * Record count reported by the server. It stays 0 until a response carries a parseable total.
     */
    private int total = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspectionreportlist;
    }

    @Override
    protected void initView() {
        if (activity == null) {
            activity = (InspectionReportListActivity) getActivity();
        }
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        irlRv.setLayoutManager(new GridLayoutManager(activity, 2));//纵向
        adapter = new InspectionReportAdapter();
        irlRv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadOnly() {
        // Starts the first page request when the fragment is lazily loaded; the response callback
        // dismisses the indicator.
        activity.showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        // A pull fetches page 1 again, and the callback's finishRefresh stops the spinner.
        irlSrl.setOnRefreshListener(refreshLayout -> doRefresh());
        // loadMore requests whatever page setData last advanced to, which is the page after the
        // last one shown.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, InspectionReportDetailActivity.class);
                // position indexes listData, which is the adapter's own list after setData, so it
                // matches the tapped cell.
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
        activity.showLoading();
        // The request is tagged with the host activity, and the TypeReference hands the callback
        // the full generic response type.
        OkGo.<ListBean<QualityTestingBean>>post("https://api.example/warning/qualityTesting/selectPage")
                .tag(activity)
                .params("current", page)
                .params("size", size)
                .params("type", type)
                .execute(new OkGoCallback<ListBean<QualityTestingBean>>(activity, false,
                        new TypeReference<ListBean<QualityTestingBean>>() {
                        }) {

                    @Override
                    public void success(ListBean<QualityTestingBean> bean, String msg) {
                        activity.dismissLoading();
                        irlSrl.finishRefresh();
                        // A null bean falls through with an empty list, which setData treats as no
                        // records.
                        List<QualityTestingBean> results = new ArrayList<>();
                        if (bean != null) {
                            results = bean.getRecords();
                            try {
                                // A total that is not a number keeps the previous total instead of
                                // failing the response.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page still holds the number just requested, so page == 1 marks a
                        // refresh. For example, the first load requests page 1 and passes true.
                        setData(page == 1, results);
                    }

                    @Override
                    public void error(String msg) {
                        activity.dismissLoading();
                        showToast(msg);
                        irlSrl.finishRefresh();
                        // Marks the load-more footer as failed so the user can trigger it again.
                        // Since page was not advanced, the retry asks for the same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List data) {
        // Advanced first, so after page 1 loads, the next load-more asks for page 2.
        page++;
        // This local count shadows the page-size field, which is read below as this.size.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                irlTvNodata.setVisibility(View.VISIBLE);
            } else {
                irlTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            irlRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = adapter.getData();
        // Load-more ends when a page comes back short or the shown count reaches total. With total
        // 23 and size 10, page 3 returns 3 items and 3 < 10 ends it. With total 20, page 2 brings
        // the list to 20 and ends it without a further request. On a refresh, loadMoreEnd gets
        // true, which hides the end footer.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


}
