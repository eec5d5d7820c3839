/*
 * Shows a titled list backed by MonitorAdapter, with pull-to-refresh and load-more. The first
 * load, a pull and the adapter's load-more callback all reach getData, which finishes
 * synchronously. It dismisses the loading indicator, appends ten entries to listData and hands the
 * whole list to the adapter. doRefresh clears listData first, so a refresh shows ten rows and each
 * load-more grows the list by ten. setData holds paged replace-or-append logic with an end-of-data
 * check against size and total.
 */
package com.elrinia.sfsparents.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.MonitorAdapter;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MonitorListActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.monitorlist_rv)
    RecyclerView monitorlistRv;
    @BindView(R.id.monitorlist_srl)
    SmartRefreshLayout monitorlistSrl;
    @BindView(R.id.monitorlist_tv_nodata)
    TextView monitorlistTvNodata;

    private MonitorAdapter adapter;
    /**
     * Rows handed to the adapter; doRefresh empties the list and getData appends to it.
     */
    private List<String> listData = new ArrayList<>();
    private int page = 1;
    private int size = 10;
    private int total = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor_list;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("视频监控");
        adapter = new MonitorAdapter();
        monitorlistRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        monitorlistSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh can run straight after doRefresh because getData completes before
                // returning.
                doRefresh();
                refreshLayout.finishRefresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Taps on rows are received but do nothing.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }

    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        page = 1;
        // Clearing before getData keeps a refresh from adding ten more rows to the old ones.
        listData.clear();
        getData();
    }

    // Fills the list with placeholder entries
    private void getData() {
        dismissLoading();
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        listData.add("");
        // The entire list is passed each time, so after a load-more the adapter shows every entry
        // so far, not just the new ten.
        adapter.setNewData(listData);
    }

    /**
     * On a refresh it replaces the rows and shows the empty-state text if nothing came back;
     * otherwise it appends them. In both cases it then advances page.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                monitorlistTvNodata.setVisibility(View.VISIBLE);
            } else {
                monitorlistTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            monitorlistRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // listData becomes the adapter's list, so later counts and lookups follow what is
        // displayed.
        listData = adapter.getData();
        // A page shorter than size, or a row count equal to total, ends load-more. For example,
        // five rows on a later page with size 10 end it.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
