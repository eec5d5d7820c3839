/*
 * Shows a paged, searchable list of NRecipeBean records and opens NRecipeDetailActivity for a
 * tapped row. The first load, pull-to-refresh and search all call doRefresh, which restarts at
 * page 1. The adapter's load-more callback fetches the next page through getData. Each request
 * captures a sequence number, and only the newest request's callback updates the views. setData
 * either replaces or appends rows, advances page and tells the adapter whether paging is finished.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.elrinia.sfsparents.adapter.NdRecipeAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NRecipeBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreRecipeActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.more_ed_search)
    EditText moreEdSearch;
    @BindView(R.id.more_bt_search)
    TextView moreBtSearch;
    @BindView(R.id.more_rv)
    RecyclerView moreRv;
    @BindView(R.id.more_srl)
    SmartRefreshLayout moreSrl;
    @BindView(R.id.more_tv_nodata)
    TextView moreTvNodata;
    private NdRecipeAdapter adapter;
    /**
     * Replaced by the adapter's data list in setData, so click positions line up with the
     * displayed rows.
     */
    private List<NRecipeBean> listData = new ArrayList<>();
    /**
     * Sent as "current". It starts at 1, is reset by doRefresh, and is advanced only by setData,
     * so a failed page is requested again on the next load-more.
     */
    private int page = 1;
    /**
     * Rows per request, and the limit below which a batch marks the end of paging.
     */
    private int size = 10;
    /**
     * Updated from each response when its total parses as an integer, otherwise kept, and checked
     * against the adapter's row count.
     */
    private int total = 0;//总条数
    /**
     * Search text: null before the first search, then kept for all later refreshes and load-mores.
     */
    private String key;
    /**
     * Raised per request so stale callbacks can recognise themselves and return.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("推荐食谱");
        adapter = new NdRecipeAdapter();
        moreRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Both callbacks of the newest request close this dialog.
        showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        moreSrl.setOnRefreshListener(new OnRefreshListener() {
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
                Intent intent = new Intent(MoreRecipeActivity.this, NRecipeDetailActivity.class);
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        getData();
    }

    /**
     * 刷新数据
     */
    public void doRefresh() {
        // With page reset first, the callback sees page == 1 and replaces the list instead of
        // appending.
        page = 1;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // If a pull-to-refresh starts during a load-more, the load-more callback sees a newer
        // requestSeq and does nothing.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        Map<String, Object> data = new HashMap<>();
        data.put("itemName", key);
        // This screen sends 3; MorePackActivity sends 2 to the same endpoint.
        data.put("tuiType", 3);
        map.put("data", data);
        // The request is tagged with the activity for cancelling by tag in OkGo. The TypeReference
        // subclass preserves ListBean<NRecipeBean> for fastjson.
        OkGo.<ListBean<NRecipeBean>>post("https://api.service-host.example/nutritional/nDishRecommend/selectRecommendPage")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NRecipeBean>>(this, false, new TypeReference<ListBean<NRecipeBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NRecipeBean> data, String message) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        moreSrl.finishRefresh();
                        List<NRecipeBean> list = new ArrayList<>();
                        if (data != null) {
                            list = data.getRecords();
                            try {
                                // A non-numeric or missing total throws here, is ignored, and the
                                // old total stays.
                                total = Integer.valueOf(data.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // Only a first-page answer still finds page at 1, since setData has not
                        // yet advanced it.
                        setData(page == 1, list);
                    }

                    @Override
                    public void error(String message) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        showToast(message);
                        moreSrl.finishRefresh();
                        // page stays where it was, so retrying load-more fetches the same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * 刷新或插入数据
     *
     * @param isRefresh 是否是刷新
     * @param list      新数据
     */
    private void setData(boolean isRefresh, List list) {
        // Example with size 10 and total 15: page 1 returns 10 rows and completes with page now 2.
        // Page 2 returns 5 rows, and 5 < 10 ends paging with page 3.
        page++;
        // Row count of this batch; it shadows the page-size field, read below as this.size.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                moreTvNodata.setVisibility(View.VISIBLE);
            } else {
                moreTvNodata.setVisibility(View.GONE);
            }
            // Runs even for a null or empty list, clearing rows from an earlier search.
            adapter.setNewData(list);
            moreRv.scrollToPosition(0);
        } else {
            if (size > 0) adapter.addData(list);
        }
        listData = adapter.getData();
        // The total check ends paging when the last page is exactly full, for example 10 of 10
        // rows, without another request.
        if (size < this.size || listData.size() == total) {//第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @OnClick({R.id.bt_back, R.id.more_bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.more_bt_search:
                // Captured on the button press only; later typing has no effect until the next
                // press.
                key = moreEdSearch.getText().toString();
                doRefresh();
                break;
        }
    }
}
