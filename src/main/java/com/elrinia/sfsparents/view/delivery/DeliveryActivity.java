/*
 * Shows a paged list of meal deliveries with pull-to-refresh and load-more, and opens a detail
 * screen chosen by each item's status. doRefresh and loadMore both go through getData, which posts
 * the current page and size. The reply goes to setData, which advances page, replaces or appends
 * the adapter rows, and decides whether more pages remain. listData mirrors the adapter's rows and
 * is shared by two users: the click handler, and a one-second timer started after the first page
 * loads that counts up the use time of status-1 items.
 */
package com.elrinia.sfsparents.view.delivery;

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
import com.elrinia.sfsparents.adapter.DeliveryAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.delivery.DeliveryBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/*订餐配送*/
public class DeliveryActivity extends BaseActivity {
    @BindView(R.id.delivery_rv)
    RecyclerView deliveryRv;
    @BindView(R.id.delivery_srl)
    SmartRefreshLayout deliverySrl;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Reassigned from the adapter after each load, so the positions used by item clicks and by the
     * timer match the rows on screen.
     */
    private List<DeliveryBean> listData = new ArrayList<>();
    private DeliveryAdapter adapter;
    /**
     * Total row count reported by the server; it keeps its previous value (0 at start) when a
     * reply has no parseable number.
     */
    private int total;
    /**
     * Next page to request, counted from 1; setData advances it after every successful reply, and
     * doRefresh resets it.
     */
    private int page = 1;
    /**
     * Page size sent as "size"; a page shorter than this means there are no further pages.
     */
    private int size = 10;
    @BindView(R.id.delivery_tv_nodata)
    TextView deliveryTvNodata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("订餐配送");
        adapter = new DeliveryAdapter();
        deliveryRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        doRefresh();
    }

    @Override
    protected void initListener() {
        /*下拉刷新*/
        deliverySrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh();
            }
        });
        /*加载更多*/
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        /*子条目点击*/
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listData.get(position).getId());
                // Status 1 and 3 open DeliveryingActivity, status 2 opens
                // DeliveryFinishedActivity, and any other status does nothing.
                switch (listData.get(position).getStatus()) {
                    case 1:
                        startActivity(DeliveryingActivity.class, bundle);
                        break;
                    case 2:
                        startActivity(DeliveryFinishedActivity.class, bundle);
                        break;
                    case 3:
                        startActivity(DeliveryingActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /*加载更多*/
    private void loadMore() {
        getData();
    }

    /*刷新数据*/
    public void doRefresh() {
        // Going back to page 1 makes the reply replace the list instead of appending to it.
        page = 1;
        getData();
    }

    /*网络请求*/
    private void getData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        OkGo.<ListBean<DeliveryBean>>post("https://api.mealservice.example/base/mealDispatch/selectParentPage")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<DeliveryBean>>(this, false,
                        new TypeReference<ListBean<DeliveryBean>>() {
                        }) {

                    @Override
                    public void success(ListBean<DeliveryBean> bean, String message) {
                        dismissLoading();
                        deliverySrl.finishRefresh();
                        List<DeliveryBean> records = new ArrayList<>();
                        if (bean != null) {
                            records = bean.getRecords();
                            try {
                                // If parsing fails, the exception is only printed and the earlier
                                // total remains.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // page still holds the requested page here, so page 1 means a fresh list.
                        setData(page == 1, records);
                        // After a first-page load, setData has moved page to 2, so this starts the
                        // counter; startTimer ignores later calls while a timer exists.
                        if (page == 2) {
                            startTimer();
                        }
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        showToast(message);
                        deliverySrl.finishRefresh();
                        // page is not advanced on failure, so the next load-more request asks for
                        // the same page again.
                        adapter.loadMoreFail();
                    }
                });
    }

    /*绑定数据*/
    private void setData(boolean isNewData, List data) {
        // The local size below counts the rows received and shadows the field, which is read as
        // this.size.
        page++;
        int size = data == null ? 0 : data.size();
        if (isNewData) {
            if (data != null && data.size() != 0) {
                deliveryTvNodata.setVisibility(View.GONE);
            } else {
                deliveryTvNodata.setVisibility(View.VISIBLE);
            }
            // A null or empty list leaves the adapter empty, and the no-data text was made visible
            // above.
            adapter.setNewData(data);
            deliveryRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = adapter.getData();
        // Example with size 10 and total 23: pages of 10, 10 and 3 rows give 10 and then 20 rows
        // with loadMoreComplete, and then 3 < 10 ends loading. With total 20, the second page
        // already ends loading because the row count equals total.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isNewData);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
    /**********************使用时间计时**************************/
    private Timer timer;
    private void startTimer() {
        if(timer == null) {
            timer = new Timer();
            // First tick one second after start, then one every second.
            timer.schedule(task, 1000, 1000);
        }
    }

    private void cancelTimer() {
        if(timer != null) {
            // Cancels the shared task as well as the timer, and clears the field so startTimer can
            // create a new Timer.
            task.cancel();
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }


    TimerTask task = new TimerTask() {
        public void run() {
            // The task runs on the timer's own thread, so the count and the redraw are posted to the
            // UI thread.
            deliveryRv.post(new Runnable() {
                @Override
                public void run() {
                    // Only status-1 items gain 1 in use time per tick; the whole list is then
                    // redrawn.
                    for (DeliveryBean deliveryBean : listData) {
                        if (deliveryBean.getStatus() == 1) {
                            deliveryBean.setUseTime(deliveryBean.getUseTime() + 1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks post work to the list after the screen ends.
        cancelTimer();
    }
}
