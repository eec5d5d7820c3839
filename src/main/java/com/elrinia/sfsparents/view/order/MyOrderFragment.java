/*
 * Shows one list of orders inside MyOrderActivity, filled with empty entries. The first lazy load
 * and each pull-to-refresh reset page to 1 and call getData, which rebuilds listData, hands it to
 * the adapter and hides the loading indicator. Tapping an entry opens OrderDetailActivity with an
 * id string from "1" to "5", and that id selects which order state that screen shows.
 */
package com.elrinia.sfsparents.view.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.OrderAdapter;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.rv)
    RecyclerView rv;
    private OrderAdapter adapter;

    private MyOrderActivity activity;
    private String status;
    private List<String> listData = new ArrayList<>();
    /**
     * Page counter for getData: 1 means the list is rebuilt from empty, and higher values append
     * to it. size is the page length that setData compares against, and total is the item count at
     * which setData stops further loading.
     */
    private int page = 1;
    private int size = 10;
    private int total = 0;

    public static MyOrderFragment getInstance(MyOrderActivity activity, String status) {
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.activity = activity;
        fragment.status = status;
        return fragment;
    }

    @Override
    protected void initView() {
        adapter = new OrderAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadOnly() {
        // Paired with dismissLoading at the end of getData, which runs synchronously inside this
        // call.
        showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
                // getData has finished before this line runs, so the refresh indicator stops only
                // after the new list is set.
                srl.finishRefresh();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The arithmetic is done before the string concatenation, so positions cycle
                // through ids 1 to 5. For example, position 7 gives 7 % 5 + 1 = 3, which becomes
                // "3".
                String idNum = position % 5 + 1 + "";
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("id", idNum);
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
     * Each call appends ten entries to listData; on the first page the list starts empty.
     */
    private void getData() {
        if (page == 1) {
            listData = new ArrayList<>();
        }
//        实体来个循环
        for (int i = 0; i < 10; i++) {
            listData.add("");
        }
        adapter.setNewData(listData);
        dismissLoading();
    }

    /**
     * Advances page, shows the no-data text when a refresh brings nothing, and either replaces the
     * adapter's items or appends to them.
     */
    private void setData(boolean isRefresh, List list) {
        page++;
        int listSize = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            rv.scrollToPosition(0);
        } else {
            if (listSize > 0) {
                adapter.addData(list);
            }

        }
        listData = adapter.getData();
        // Loading more ends when a page is short or the total is reached. For example, 7 items
        // with size 10 gives 7 < 10, so loadMoreEnd is called.
        if (listSize < size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl;
    }


}
