/*
 * Lists the user's payment history page by page, with pull-to-refresh and load-more. doRefresh
 * resets page to 1 and getData posts page and size as JSON. On success, setData either replaces or
 * appends the records, advances page, and tells the adapter whether more pages remain. page, total
 * and listData are shared between the callbacks and the click handlers. Tapping a group toggles it
 * open, and tapping a child opens SPayHisDetailActivity with that record's id.
 */
package com.elrinia.sfsparents.view.home.spay;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.spay.SPayHisAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.spay.SPayHisBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SPayHisActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spayhis_rv)
    RecyclerView spayhisRv;
    @BindView(R.id.spayhis_srl)
    SmartRefreshLayout spayhisSrl;
    @BindView(R.id.spayhis_tv_nodata)
    TextView spayhisTvNodata;

    private SPayHisAdapter adapter;

    /**
     * The next page to request, starting at 1. It is reset by doRefresh and advanced only by
     * setData after a response is accepted.
     */
    private int page = 1;//页码
    private int size = 10;//每页记录数
    /**
     * The server's record count, parsed on each response. It keeps its previous value if the parse
     * fails.
     */
    private int total;//总记录数

    /**
     * Refreshed from the adapter after every setData, so the click handlers' positions index the
     * same list the adapter shows.
     */
    private List<SPayHisBean> listData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spay_his;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("缴费记录");
        adapter = new SPayHisAdapter();
        spayhisRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoadingLater();
        doRefresh();
    }

    @Override
    protected void initListener() {
        spayhisSrl.setOnRefreshListener(new OnRefreshListener() {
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
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped group's open flag and redraws the whole list, so its child rows
                // appear or disappear.
                listData.get(position).setOpened(!listData.get(position).isOpened());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnChildClicklistener(new SPayHisAdapter.OnChildClicklistener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                Bundle data = new Bundle();
                // The group and child positions select a nested record, whose id becomes the
                // detail screen's "id" extra.
                data.putString("id", listData.get(groupPosition).getList().get(childPosition).getId());
                startActivity(SPayHisDetailActivity.class, data);
            }
        });
    }

    public void doRefresh() {
        page = 1;
        getData();
    }

    private void loadMore() {
        getData();
    }

    private void getData() {
        Map map = new HashMap();
        map.put("current", page);
        map.put("size", size);
        // Captures the page this request was made for. If a refresh resets page while a load-more
        // is in flight, the late reply (for example for page 3 when page is now 1) fails the check
        // below and is discarded.
        final int requestPage = page;
        ((PostRequest) OkGo.post("https://api.canteen-service.example/base/schoolPay/selectPayHistory")
                .tag(this)
                .upJson(JsonHelper.toJson(map)))
                .execute(new OkGoCallback<ListBean<SPayHisBean>>(this, false,
                        new TypeReference<ListBean<SPayHisBean>>() {
                        }) {
                    @Override
                    public void success(ListBean<SPayHisBean> bean, String message) {
                        if (requestPage != page) {
                            return;
                        }
                        SPayHisActivity.this.dismissLoading();
                        spayhisSrl.finishRefresh();
                        // A null bean yields an empty list, so a refresh with no body still shows
                        // the no-data text. A bean whose records are null is passed on as null,
                        // which setData also handles.
                        List<SPayHisBean> data = new ArrayList<>();
                        if (bean != null) {
                            data = bean.getRecords();
                            try {
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page has not been advanced yet here, so page == 1 marks this as a
                        // refresh reply.
                        setData(page == 1, data);
                    }

                    @Override
                    public void error(String message) {
                        if (requestPage != page) {
                            return;
                        }
                        SPayHisActivity.this.dismissLoading();
                        SPayHisActivity.this.showToast(message);
                        spayhisSrl.finishRefresh();
                        // Marks the load-more as failed so the user can trigger it again; page is
                        // unchanged, so the same page is re-requested.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isReset, List data) {
        // Advances before the checks, so the next load-more asks for the page after the one just
        // received.
        page++;
        // This local count shadows the size field.
        int size = data == null ? 0 : data.size();
        if (isReset) {//刷新
            if (data == null || data.size() == 0) {
                spayhisTvNodata.setVisibility(View.VISIBLE);
            } else {
                spayhisTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            spayhisRv.scrollToPosition(0);
        } else {//加载更多
            if (size > 0)
                adapter.addData(data);
        }
        listData = adapter.getData();
        // More pages are assumed only when a full page of 10 arrived and the list has not reached
        // total. For example, with total 23 the pages give 10, 20, then 3 rows; the third is
        // short, so loading ends. With total 20 it ends after the second page, because 20 equals
        // total.
        if (size >= 10 && listData.size() != total) {
            adapter.loadMoreComplete();
        } else {
            // Passing isReset hides the end-of-list footer when the first page is already the
            // last.
            adapter.loadMoreEnd(isReset);
        }
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
