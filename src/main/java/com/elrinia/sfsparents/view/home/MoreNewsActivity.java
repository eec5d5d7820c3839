/*
 * Shows a paged list of news items in a pull-to-refresh RecyclerView and opens a detail screen for
 * the tapped item. A refresh resets page to 1, while a load-more reuses the current page. Both go
 * through getData, whose callback hands the records to setData. setData replaces or appends the
 * adapter data, advances page and tells the adapter whether more pages remain. requestSeq is
 * shared by every request and its callback, so only the newest response changes the screen.
 * initListener uses the adapter created in initView, so initView must run first.
 */
package com.elrinia.sfsparents.view.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.elrinia.sfsparents.adapter.NewsAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.NewsBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreNewsActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.morenews_rv)
    RecyclerView morenewsRv;
    @BindView(R.id.morenews_srl)
    SmartRefreshLayout morenewsSrl;
    @BindView(R.id.morenews_tv_nodata)
    TextView morenewsTvNodata;

    private NewsAdapter adapter;
    /**
     * Reset to the adapter's data after each setData, so an item click can look up the tapped item
     * by position.
     */
    private List<NewsBean> listData = new ArrayList<>();
    /**
     * Next page to request; while it is 1 the next response replaces the list instead of
     * appending.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold setData uses to decide whether a page
     * came back full.
     */
    private int size = 10;
    /**
     * Record count from the last response that parsed, used to stop loading once every record is
     * shown.
     */
    private int total = 0;
    /**
     * Incremented for each request; a callback whose captured number no longer matches belongs to
     * a superseded request.
     */
    private int requestSeq;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("资讯");

        adapter = new NewsAdapter();
        morenewsRv.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        morenewsSrl.setOnRefreshListener(new OnRefreshListener() {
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
                Intent intent = new Intent(MoreNewsActivity.this, NewsDetailActivity.class);
                // Passed under the "id" extra, which NewsDetailActivity reads to fetch the full
                // item.
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Requests whatever page the previous setData left in page, e.g. page 2 right after the first
     * refresh.
     */
    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        // Example: a load-more gets seq 3, then a pull refresh gets seq 4; when the load-more
        // answer arrives, 3 differs from 4, so it is ignored and only the refresh result is shown.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        Map<String, Object> dataMap = new HashMap<>();
        // Fixed filter values sent with every page request.
        dataMap.put("distributePort", "3");
        dataMap.put("state", "1");
        map.put("data", dataMap);

        OkGo.<ListBean<NewsBean>>post("https://api.sfsparents.example/warning/eqInformation/selectAll")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NewsBean>>(this, false, new TypeReference<ListBean<NewsBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NewsBean> responce, String msg) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        morenewsSrl.finishRefresh();
                        List<NewsBean> list = new ArrayList<>();
                        // A null response is treated as an empty page, and total keeps its
                        // previous value, just as it does when getTotal does not parse as an
                        // integer.
                        if (responce != null) {
                            list = responce.getRecords();
                            try {
                                total = Integer.valueOf(responce.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page is still 1 only for a refresh, because setData advances page after
                        // this point.
                        setData(page == 1, list);
                    }

                    @Override
                    public void error(String msg) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        showToast(msg);
                        morenewsSrl.finishRefresh();
                        // Both calls run on any failure, whichever kind of request failed, so both
                        // the refresh spinner and the load-more footer stop.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List list) {
        // Advanced even when the page is empty or null.
        page++;
        // Number of records in this page; this local shadows the page-size field, which is read
        // below as this.size.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                morenewsTvNodata.setVisibility(View.VISIBLE);
            } else {
                morenewsTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            morenewsRv.scrollToPosition(0);

        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        // More pages are assumed only when the page was full and the loaded count still differs
        // from total. With total 23 and size 10, pages of 10 and 10 keep loading and the third
        // page of 3 ends it. With total 20, the second full page brings the count to 20 and ends
        // without a third request.
        if (size >= this.size && listData.size() != total) {
            adapter.loadMoreComplete();
        } else {
            // The flag passed is true only when the end was reached on a refresh.
            adapter.loadMoreEnd(isRefresh);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_news;
    }


    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
