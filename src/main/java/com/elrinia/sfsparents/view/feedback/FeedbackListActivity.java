/*
 * Shows the parent's feedback list in pages: initData and pull to refresh reset page to 1 and call
 * getData, while load more calls getData with the current page. Each response goes through
 * setData, which advances page, replaces or appends the adapter's rows and decides from the page
 * size and the server's total whether more pages remain. requestSeq lets only the latest request's
 * answer count, so a refresh started during a load more wins.
 */
package com.elrinia.sfsparents.view.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.FeedBackAdapter;
import com.elrinia.sfsparents.bean.FeedbackBean;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反馈记录: the parent's feedback, ten a page, with pull to refresh and load more.
 */
public class FeedbackListActivity extends BaseActivity {
    private RecyclerView rv;
    private SmartRefreshLayout srl;
    private TextView tvNodata;
    private FeedBackAdapter adapter;
    /**
     * Next page to request, starting at 1; only setData advances it, so a failed load asks for the
     * same page again.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Server's total row count from the last answer that parsed; 0 until then.
     */
    private int total;
    /**
     * Incremented for each request; a callback whose captured seq no longer matches is dropped
     * without touching the views.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        ((TextView) findViewById(R.id.tv_title)).setText("反馈记录");
        rv = findViewById(R.id.rv);
        srl = findViewById(R.id.srl);
        tvNodata = findViewById(R.id.tv_nodata);
        adapter = new FeedBackAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        doRefresh();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
    }

    private void doRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        // A stale callback also skips dismissLoading and finishRefresh; the newest request's
        // callback does those.
        final int seq = ++requestSeq;
        showLoadingLater();
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        // tag(this) lets OkGo cancel this request by the activity tag.
        OkGo.<ListBean<FeedbackBean>>post("https://api.canteen.example/sys/complaint/selectParentPage")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<FeedbackBean>>(this, false,
                        new TypeReference<ListBean<FeedbackBean>>() {
                        }) {
                    @Override
                    public void success(ListBean<FeedbackBean> bean, String message) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        srl.finishRefresh();
                        List<FeedbackBean> records = null;
                        if (bean != null) {
                            records = bean.getRecords();
                            try {
                                // If getTotal does not parse as a whole number, total keeps its
                                // previous value, and with 0 the check in setData ends load more
                                // at once.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // page == 1 is read when the answer arrives, so the first page replaces
                        // the list and later pages append to it.
                        setData(page == 1, records);
                    }

                    @Override
                    public void error(String message) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        showToast(message);
                        srl.finishRefresh();
                        // Marks load more as failed so it can be retried; page was not advanced.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isNewData, List<FeedbackBean> data) {
        page++;
        int count = data == null ? 0 : data.size();
        if (isNewData) {
            tvNodata.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            adapter.setNewData(data);
        } else if (count > 0) {
            adapter.addData(data);
        }
        // Example with size 10 and total 23: pages of 10 and 10 leave 20 rows, below both limits,
        // so loading continues; the third page brings 3, fewer than 10, so load more ends.
        if (count < size || adapter.getData().size() >= total) {
            // Passing isNewData hides the end footer when the first page is already the last one.
            adapter.loadMoreEnd(isNewData);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
