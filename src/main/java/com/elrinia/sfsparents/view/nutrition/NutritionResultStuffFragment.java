/*
 * Shows ingredient search results as a paged list with pull-to-refresh, querying the ingredients
 * endpoint with the key as ingredient name and a page size of 10. onCreate fills in the host
 * activity and the key if they are still missing. initData and pull-to-refresh go through
 * doRefresh, which resets to page 1, and the adapter's load-more callback requests the current
 * page. Each request gets a sequence number, and only the latest request's response is used.
 * setData replaces or appends the records, advances page and decides whether paging continues; an
 * empty first page shows the no-data panel.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NcStuffAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.utils.ModeUtils;
import com.elrinia.sfsparents.view.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ingredient tab: paged results for key, filtered by ingredient name. The activity and key are
 * set in getInstance and restored in onCreate when the system recreates the fragment.
 */
public class NutritionResultStuffFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.bt_nodata)
    TextView btNodata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private String key;
    private List<NStuffBean> listData = new ArrayList<>();
    /**
     * Page number of the next request; it is advanced only by setData after a success, so a failed
     * load-more retries the same page.
     */
    private int page = 1;
    private int size = 10;
    private NcStuffAdapter adapter;
    private NutritionResultActivity activity;
    private int total = 0;
    /**
     * Sequence number of the newest request; callbacks that captured an older number return
     * without touching the view.
     */
    private int requestSeq;

    public static NutritionResultStuffFragment getInstance(NutritionResultActivity activity, String key) {
        NutritionResultStuffFragment instance = new NutritionResultStuffFragment();
        instance.activity = activity;
        instance.key = key;
        Bundle args = new Bundle();
        args.putString("key", key);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and only fields that are still null are filled: getInstance
        // sets them, but they are empty when the system recreates the fragment through its
        // no-argument constructor.
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = (NutritionResultActivity) getActivity();
        }
        if (key == null && getArguments() != null) {
            key = getArguments().getString("key");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritionresult;
    }

    @Override
    protected void initData() {
        doRefresh();

    }

    @Override
    protected void initView() {
        adapter = new NcStuffAdapter();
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
                Intent intent = new Intent(activity, NStuffDetailActivity.class);
                // listData is the adapter's own list, so position picks the tapped item.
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
        // Example: a load-more takes seq 2 and a refresh then takes seq 3; when the load-more
        // response arrives, 2 != 3 and it is ignored.
        final int seq = ++requestSeq;
        Map map = new HashMap();
        map.put("current", page);
        map.put("size", size);
        Map map1 = new HashMap();
        // The filter carries only ingredientsName, with no tuiType field.
        map1.put("ingredientsName", key);
        map.put("data", map1);
        // The activity tag lets onDestroy cancel the call; the anonymous TypeReference keeps the
        // generic type so fastjson can parse the reply into ListBean<NStuffBean>.
        OkGo.<ListBean<NStuffBean>>post(ModeUtils.getServer() + "nutritional/nIngredients/selectAll").tag(activity)
                .upJson(JsonHelper.toJson(map)).execute(new OkGoCallback<ListBean<NStuffBean>>(activity, false
                , new TypeReference<ListBean<NStuffBean>>() {
        }) {
            @Override
            public void success(ListBean<NStuffBean> bean, String msg) {
                if (seq != requestSeq) return;
                srl.finishRefresh();
                List<NStuffBean> list = new ArrayList<>();
                if (bean != null) {
                    list = bean.getRecords();
                    try {
                        // A missing or non-numeric total is ignored and the previous value stays.
                        total = Integer.valueOf(bean.getTotal());
                    } catch (Exception e) {

                    }
                }
                // Reports the count to the host under index 3.
                activity.setTotal(3, total);
                // page is incremented only inside setData, so page == 1 marks a refresh response.
                setData(page == 1, list);
            }

            @Override
            public void error(String msg) {
                // Stale failures are dropped too, so they cannot show a toast or end the newer
                // request's refresh or load-more state.
                if (seq != requestSeq) return;
                showToast(msg);
                srl.finishRefresh();
                // Leaves page unchanged, so the next load-more retries the page that failed.
                adapter.loadMoreFail();
            }
        });
    }

    private void setData(boolean isRefresh, List list) {
        page++;
        // This local shadows the page-size field, which is read below as this.size; a null list
        // counts as 0.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (list == null || list.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
            } else {
                llNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            rv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        // Example with total 10: the first page returns 10, which is not short, but the list now
        // holds 10 == total, so loadMoreEnd(true) hides the end view. With total 12, the second
        // page returns 2 and 2 < 10 ends paging.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.bt_nodata)
    public void onViewClicked() {
        startActivity(UpDemandActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are tagged with the host activity, so this cancels every pending request
        // carrying that tag.
        OkGo.getInstance().cancelTag(activity);
    }
}
