/*
 * Shows a searchable, paged list of food pairings loaded from a remote endpoint, with
 * pull-to-refresh and load-more. initData, the refresh listener and the search button all go
 * through doRefresh, which resets page to 1, while load-more reuses the current page. getData
 * posts a JSON body, and its callback hands the records to setData, which advances page, replaces
 * or appends the adapter data and decides whether more pages remain. page, total, key and listData
 * are shared across these calls, and requestSeq lets only the newest request's response take
 * effect.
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
import com.elrinia.sfsparents.adapter.XyAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreXyActivity extends BaseActivity {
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

    /**
     * Search text read from the edit field when search is clicked; it is null until the first
     * search and is sent as foodName.
     */
    private String key;
    private XyAdapter adapter;
    /**
     * Reassigned to the adapter's list after each setData, so child clicks index into the rows
     * actually shown.
     */
    private List<NStuffCollocationBean> listData = new ArrayList<>();
    /**
     * page is the next page to request, starting at 1; size is the page length sent to the server
     * and also the threshold for spotting the last page; total is the server's record count,
     * keeping the last value that parsed.
     */
    private int page = 1, size = 10, total = 0;
    /**
     * Incremented for every request; only the response of the latest request is applied.
     */
    private int requestSeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("相宜食物");
        adapter = new XyAdapter();
        moreRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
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

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Packs the row's foodId and compareId into a two-element JSON array and passes it
                // to XyDishesActivity as the ids extra.
                if (view.getId() == R.id.bt) {
                    List<Object> list = new ArrayList<>();
                    list.add(listData.get(position).getFoodId());
                    list.add(listData.get(position).getCompareId());
                    Intent intent = new Intent(MoreXyActivity.this, XyDishesActivity.class);
                    intent.putExtra("ids", JsonHelper.toJson(list));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // page is not changed here, because setData has already advanced it after the previous
        // success and an error leaves it alone, so a retry asks for the same page again.
        getData();
    }

    /**
     * 刷新
     */
    public void doRefresh() {
        // Resetting page first matters because the callback passes page == 1 to setData as
        // isRefresh.
        page = 1;
        getData();
    }

    private void getData() {
        // The body holds current and size for paging, plus a nested data object with the balance
        // flag and the search key as foodName.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);
        Map<String, String> m = new HashMap<>();
        m.put("balance", "1");
        m.put("foodName", key);
        map.put("data", m);

        // Each call takes a new number, and a response whose seq no longer matches is dropped
        // without touching the views or page, for example a load-more answer that arrives after
        // the user has searched again.
        final int seq = ++requestSeq;
        String url = "https://api.nutrition.example/nutritional/nFoodCollocation/selectAll";
        // The request is tagged with the activity so OkGo can cancel it by that tag.
        OkGo.<ListBean<NStuffCollocationBean>>post(url).tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NStuffCollocationBean>>(this, false, new TypeReference<ListBean<NStuffCollocationBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NStuffCollocationBean> bean, String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissLoading();
                        moreSrl.finishRefresh();
                        // A null bean gives an empty list, which on a refresh shows the no-data
                        // text and on load-more ends paging.
                        List<NStuffCollocationBean> list = new ArrayList<>();
                        if (bean != null) {
                            list = bean.getRecords();
                            try {
                                // If getTotal does not parse, the exception is swallowed and the
                                // previous total is kept.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {

                            }
                        }
                        setData(page == 1, list);
                    }

                    @Override
                    public void error(String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissLoading();
                        showToast(msg);
                        moreSrl.finishRefresh();
                        // page is not advanced on error, so the adapter's retry requests the same
                        // page.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List list) {
        // page advances on every applied success, so after a refresh it becomes 2.
        page++;
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                moreTvNodata.setVisibility(View.VISIBLE);
            } else {
                moreTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            moreRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        // Paging ends when a page comes back short or the shown count reaches total. With size 10
        // and total 23, pages 1 and 2 return 10 each, giving 10 and then 20 shown with more
        // remaining, and page 3 returns 3, which is under 10, so load-more ends. With total 20 it
        // ends after page 2 without a third request.
        if (size < this.size || listData.size() == total) {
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
                // The search text is read only when search is clicked, so editing the field alone
                // does not change the results.
                key = moreEdSearch.getText().toString();
                doRefresh();
                break;
        }
    }
}
