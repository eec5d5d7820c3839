/*
 * Lists a month's balance bill entries, each holding an inner list of records, and opens a detail
 * screen for a chosen record. initData reads the "date" extra and loads; pull-to-refresh reloads
 * the same month. A successful response replaces listData and the adapter data together, so the
 * position-based click handlers index the same list the adapter shows. Tapping an entry's child
 * view toggles its opened flag and redraws; tapping an inner record passes that record's id to
 * BBillDetailActivity.
 */
package com.elrinia.sfsparents.view.reportmeal;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.reportmeal.BBillAdapter;
import com.elrinia.sfsparents.bean.reportmeal.BBillBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 余量账单
 */
public class BBillActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bbill_rv)
    RecyclerView bbillRv;
    @BindView(R.id.bbill_srl)
    SmartRefreshLayout bbillSrl;
    @BindView(R.id.bbill_tv_nodata)
    TextView bbillTvNodata;

    private BBillAdapter adapter;
    private List<BBillBean> listData;

    private int page = 1;
    private int size = 10;
    private int total;
    /**
     * Year-month text taken from the "date" intent extra and sent unchanged as the yearMonth query
     * parameter.
     */
    private String date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbill;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("余量账单");

        adapter = new BBillAdapter();
        bbillRv.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Must be read before doRefresh, because getData sends it.
        date = getIntent().getStringExtra("date");
        doRefresh();
    }

    @Override
    protected void initListener() {

        bbillSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the opened flag on the bean itself, and notifyDataSetChanged redraws every
                // row so the adapter picks up the new flag.
                listData.get(position).setOpened(!listData.get(position).isOpened());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnChildClicklistener(new BBillAdapter.OnChildClicklistener() {
            @Override
            public void onClick(int position, int childPosition) {
                Bundle bundle = new Bundle();
                // position selects the entry and childPosition the record inside its getList().
                // The id is turned into text with + "" because the detail screen reads a String
                // extra.
                bundle.putString("id", listData.get(position).getList().get(childPosition).getId() + "");
                startActivity(BBillDetailActivity.class, bundle);
            }
        });
    }

    public void doRefresh() {
        // Resets the page counter; getData then requests the whole month in one call.
        page = 1;
        getData();
    }

    private void loadMore() {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoadingLater();
        Map<String, String> params = new HashMap<>();
        OkGo.<List<BBillBean>>get("https://api.mealpay.example/base/schoolPay/getOrderHistoryListByYearMonth")
                .tag(this)
                .params("yearMonth", date)
                .execute(new OkGoCallback<List<BBillBean>>(BBillActivity.this, false, new TypeReference<List<BBillBean>>() {
                }) {
                    @Override
                    public void success(List<BBillBean> data, String msg) {
                        dismissLoading();
                        // Ends the pull-to-refresh spinner whether the load came from a pull or
                        // from initData.
                        bbillSrl.finishRefresh();
                        // A null result is treated as an empty month, so listData is never null
                        // after a successful load and the no-data text appears.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        listData = data;
                        bbillTvNodata.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        bbillSrl.finishRefresh();
                        // On failure the previous listData and adapter contents stay as they were;
                        // only the loading states are closed.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List data) {
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                bbillTvNodata.setVisibility(View.VISIBLE);
            } else {
                bbillTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            bbillRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = adapter.getData();
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);//true为第一页，会隐藏加载更多
        } else {
            adapter.loadMoreComplete();
        }

    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
