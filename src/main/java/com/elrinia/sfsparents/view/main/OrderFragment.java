/*
 * Shows a refreshable list backed by OrderShopAdapter inside MainActivity, and its rows open
 * ShopOrderDetailActivity. initView() sizes the fakebar and attaches the adapter. lazyLoadOnly()
 * shows the loading indicator and runs doRefresh(), which resets paging and refills the list
 * through getData(). Pull-to-refresh runs the same doRefresh(). setData() uses the paging fields
 * page, size and total to decide whether the adapter may load more.
 */
package com.elrinia.sfsparents.view.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.OrderShopAdapter;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.order.ShopOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.order_tv_menu)
    TextView orderTvMenu;
    @BindView(R.id.order_bt_menu)
    LinearLayout orderBtMenu;
    @BindView(R.id.order_ed_search)
    EditText orderEdSearch;
    @BindView(R.id.order_bt_search)
    TextView orderBtSearch;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.order_srl)
    SmartRefreshLayout orderSrl;
    @BindView(R.id.order_tv_nodata)
    TextView orderTvNodata;
    @BindView(R.id.fakebar)
    View fakebar;

    private OrderShopAdapter adapter;

    private MainActivity activity;

    /**
     * Shared by doRefresh() and getData(); setData() swaps in the adapter's own list.
     */
    private List<String> listData = new ArrayList<>();

    /**
     * Next page number: doRefresh() resets it to 1 and setData() adds one per load.
     */
    private int page = 1;
    /**
     * Page size: in setData() a page shorter than this counts as the last one.
     */
    private int size = 10;
    private int total = 0;

    /**
     * The activity is assigned only in this factory. The item-click Intent uses the attached
     * Activity as its Context.
     */
    public static OrderFragment getInstance(MainActivity activity) {
        OrderFragment fragment = new OrderFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        // The cast needs the fakebar's parent to be a LinearLayout. Its height becomes
        // CacheHelper.getH() pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fakebar.getLayoutParams();
        params.height = CacheHelper.getH();
        fakebar.setLayoutParams(params);
        adapter = new OrderShopAdapter();
        orderRv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadOnly() {
        // getData() dismisses this loading indicator.
        showLoading();
        doRefresh();
    }

    @OnClick({R.id.order_bt_menu, R.id.order_bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_bt_menu:
                break;
            case R.id.order_bt_search:
                break;
        }
    }

    @Override
    protected void initListener() {
        orderSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // doRefresh() runs synchronously through getData(), so the refresh header can be
                // closed right after it.
                doRefresh();
                orderSrl.finishRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ShopOrderDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        getData();
    }

    /**
     * Clearing listData first makes a refresh replace the rows instead of adding to them.
     */
    public void doRefresh() {
        page = 1;
        listData.clear();
        getData();
    }

    //获取数据
    private void getData() {
        // Each call appends ten empty entries to listData. doRefresh() clears the list first, so a
        // refresh shows ten entries.
        for (int i = 0; i < 10; i++) {
            listData.add("");
        }
        adapter.setNewData(listData);
        dismissLoading();
    }

    /**
     * Applies one loaded page. On refresh it replaces the adapter data, shows or hides the no-data
     * label and scrolls to the top; otherwise it appends the page if it is not empty. page always
     * advances. Example: a refresh returning 4 items shows them and calls loadMoreEnd(true), since
     * 4 < 10. A later page of 10 items, while fewer than total rows are shown, calls
     * loadMoreComplete().
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        // This local page count is 0 for null data. It shadows the size field, which is read below
        // as this.size.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                orderTvNodata.setVisibility(View.VISIBLE);
            } else {
                orderTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            orderRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = adapter.getData();
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);//true,则隐藏loadmore
        } else {
            adapter.loadMoreComplete();//完成本次加载
        }
    }
}
