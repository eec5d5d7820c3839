/*
 * Shows one nutritionist's recommended dishes as a two-column grid with pull-to-refresh and paged
 * loading. doRefresh resets page to 1, while loadMore keeps the current page. Both call getData,
 * which posts the page request, and the reply goes through setData, which replaces or appends
 * adapter rows and advances page. A sequence counter drops replies from superseded requests, so
 * only the newest response updates the list. Tapping a row opens NDishesDetailActivity with that
 * dish's id.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NutritionDishesAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.widget.GridDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营养师详情-菜肴
 *
 */
public class NutritionistDishesFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private NutritionDishesAdapter adapter;

    /**
     * Owning activity, set by getInstance and otherwise recovered in initView; it serves as the
     * request tag and context.
     */
    private NutritionistDetailActivity activity;

    /**
     * Mirrors adapter.getData() after each reply, so item clicks index the same rows the adapter
     * shows.
     */
    private List<NDishesBean> listData = new ArrayList<>();

    /**
     * Next page to request, starting at 1; size is the page length and total is the server's count
     * of all records.
     */
    private int page = 1;
    private int size = 10;
    private int total = 0;

    private String id;
    /**
     * Incremented for each request; a reply whose captured number differs belongs to an older
     * request and is ignored.
     */
    private int requestSeq;

    /**
     * Keeps activity and id in fields and also stores id in the arguments Bundle, so a fragment
     * rebuilt by the system without these fields can still read the id in getData.
     */
    public static NutritionistDishesFragment getInstance(NutritionistDetailActivity activity, String id) {
        NutritionistDishesFragment nutritionistDishesFragment = new NutritionistDishesFragment();
        nutritionistDishesFragment.activity = activity;
        nutritionistDishesFragment.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        nutritionistDishesFragment.setArguments(args);

        return nutritionistDishesFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_srl;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes.
        doRefresh();
    }

    @Override
    protected void initView() {
        if (activity == null) {
            // Falls back to the hosting activity when the fragment was not built through
            // getInstance.
            activity = (NutritionistDetailActivity) getActivity();
        }
        srl.setBackgroundResource(R.color.white);

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.addItemDecoration(new GridDecoration(false));
        adapter = new NutritionDishesAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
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
                Intent intent = new Intent(activity, NDishesDetailActivity.class);
                intent.putExtra("id", listData.get(position).getId());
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

    private void getData() {
        // Taking the number before the request lets the callbacks compare it later; for example, a
        // refresh (seq 3) overtaken by a load-more (seq 4) has its reply dropped.
        final int seq = ++requestSeq;
        if (id == null && getArguments() != null) {
            id = getArguments().getString("id");
        }
        // The body is {"current": page, "size": 10, "data": {"nutritionistId": id, "tuiType": 1}}.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);

        Map<String, Object> data = new HashMap<>();
        data.put("nutritionistId", id);
        data.put("tuiType", 1);
        map.put("data", data);

        // Tagged with the activity, so the activity's onDestroy cancels it.
        OkGo.<ListBean<NDishesBean>>post("https://api.nutrition-service.example/nutritional/nDishRecommend/selectRecommendPage").tag(activity)
                .upJson(JsonHelper.toJson(map)).execute(new OkGoCallback<ListBean<NDishesBean>>(activity, false, new TypeReference<ListBean<NDishesBean>>() {
        }) {
            @Override
            public void success(ListBean<NDishesBean> data, String msg) {
                if (seq != requestSeq) return;
                NutritionistDishesFragment.this.activity.dismissLoading();
                srl.finishRefresh();

                // A null reply leaves an empty list and keeps the previous total; a total that is
                // not numeric also keeps the previous value.
                List<NDishesBean> list = new ArrayList<>();
                if (data != null) {
                    list = data.getRecords();

                    try {
                        total = Integer.valueOf(data.getTotal());
                    } catch (Exception e) {

                    }
                }

                // Whether the reply replaces or appends is decided by page at reply time, which is
                // still 1 only for the first reply after doRefresh.
                setData(page == 1, list);
            }

            @Override
            public void error(String msg) {
                if (seq != requestSeq) return;
                NutritionistDishesFragment.this.activity.dismissLoading();
                NutritionistDishesFragment.this.showToast(msg);
                srl.finishRefresh();
                // page is not advanced on error, so the next load-more retries the same page.
                adapter.loadMoreFail();
            }
        });
    }

    private void setData(boolean isRefresh, List list) {
        // Advanced for every reply, empty ones included; after a refresh page is 2, so the next
        // load-more asks for page 2.
        page++;

        // This local size shadows the field; below, size is the row count of this reply and
        // this.size is the page length.
        final int size = list == null ? 0 : list.size();

        // On refresh the empty-state text shows only when no records came back, the rows are
        // replaced and the list scrolls to the top.
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                tvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            rv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }

        listData = adapter.getData();
        // Loading ends when a page is short or all records are present. With total 23 the pages
        // bring 10, 10 and 3 rows, and the 3-row page ends it. With total 20 the second page ends
        // it because 20 rows equal total. Otherwise the adapter is told more can be loaded.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
