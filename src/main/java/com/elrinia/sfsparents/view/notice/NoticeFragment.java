/*
 * Shows a paged list of notices fetched by POST, with pull-to-refresh and load-more. doRefresh
 * resets the page counter to 1 and getData posts current and size as JSON. On success the records
 * go to setData, which advances the page counter, replaces or appends the adapter's rows, and
 * decides whether more pages remain. listData mirrors the adapter's rows so the click handlers can
 * look up a row's pictures or supplier id by position. lazyLoadAny triggers the first refresh.
 */
package com.elrinia.sfsparents.view.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NoticeAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.NoticeBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.main.MainActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知 首页
 */
public class NoticeFragment extends BaseFragment {

    @BindView(R.id.fakebar)
    View fakebar;
    @BindView(R.id.notice_rv)
    SwipeRecyclerView noticeRv;
    @BindView(R.id.notice_srl)
    SmartRefreshLayout noticeSrl;
    @BindView(R.id.notice_tv_nodata)
    TextView noticeTvNodata;

    /**
     * Set only through getInstance and passed to the request callback; a fragment created any
     * other way leaves it null.
     */
    private MainActivity activity;
    private NoticeAdapter adapter;
    /**
     * Next 1-based page to request; setData increments it after every successful response,
     * including empty ones.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Record count reported by the server, used to stop load-more once the list holds that many
     * rows.
     */
    private int total=0;
    /**
     * Reassigned to the adapter's data after each load, so click positions index the same rows the
     * user sees.
     */
    private List<NoticeBean> listData = new ArrayList<>();

    public static NoticeFragment getInstance(MainActivity activity) {
        NoticeFragment f = new NoticeFragment();
        f.activity = activity;
        return f;
    }

    @Override
    protected void initView() {
        // 占位栏高度与状态栏一致
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fakebar.getLayoutParams();
        // The cast assumes the placeholder's parent is a LinearLayout; any other parent throws
        // ClassCastException here.
        layoutParams.height = CacheHelper.getH();
        fakebar.setLayoutParams(layoutParams);

        adapter = new NoticeAdapter();
        noticeRv.setAdapter(adapter);

    }



    @Override
    protected void lazyLoadAny() {
        doRefresh();

    }

    @Override
    protected void initListener() {
        noticeSrl.setOnRefreshListener(refreshLayout -> doRefresh());
        // Load-more reuses getData without resetting current, so it requests the page setData last
        // advanced to.
        adapter.setOnLoadMoreListener(() -> loadMore());
        //图片
        adapter.setOnChildItemClicklistener((position, childPosition) -> {
            Bundle bundle = new Bundle();
            // The picture list travels as a JSON string under "json", which NoticePicActivity
            // parses back into FileBean items.
            bundle.putString("json", JsonHelper.toJson(listData.get(position).getPictureList()));
            startActivity(NoticePicActivity.class, bundle);
        });
        //供应商名称
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only taps on the card child open the supplier; other child views fall through.
                case R.id.card:
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listData.get(position).getSupplierId());
                    startActivity(SupplierInfoActivity.class, bundle);
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });

    }
    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        // Resetting to 1 also makes the response count as a refresh, because success passes
        // current == 1 to setData.
        current = 1;
        getData();
    }
    private void getData() {

        showLoading();
        // Serialised below to a body such as {"current":1,"size":10}.
        Map params = new HashMap();
        params.put("current", current);
        params.put("size", size);

        String json = JSON.toJSONString(params);
        OkGo.<ListBean<NoticeBean>>post("https://api.notice-app.example/sys/notice/selectParentPage")
                .tag(this)
                .upJson(json)
                .execute(new OkGoCallback<ListBean<NoticeBean>>(activity, false, new TypeReference<ListBean<NoticeBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NoticeBean> bean, String message) {
                        dismissLoading();
                        noticeSrl.finishRefresh();
                        // An empty default lets a null body flow through setData as an empty page,
                        // which on refresh shows the no-data text.
                        List<NoticeBean> list = new ArrayList<>();
                        if (bean != null) {
                            list = bean.getRecords();
                            try {
                                // If the total cannot be parsed as an integer, the exception is
                                // printed and total keeps its previous value.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        setData(current == 1, list);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        noticeSrl.finishRefresh();
                        // current is not advanced on failure, so the next load-more retries the
                        // same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setData(boolean isRefresh, List<NoticeBean> list) {
        current++;
        // This local shadows the page-size field, which is read below as this.size.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list != null && list.size() != 0) {
                noticeTvNodata.setVisibility(View.GONE);
            } else {
                noticeTvNodata.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(list);
            // Returns to the top so a refreshed list starts at its first row.
            noticeRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        // Example with page size 10: a page of 7 ends loading because 7 < 10. With total 20, two
        // full pages give 20 rows, which also ends loading. On a refresh, passing true hides the
        // load-more footer.
        if (size < this.size||listData.size()==total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }


}
