/*
 * Lists a parent's dining plans page by page, optionally filtered by a canteen picked from a
 * popup, and opens EditDiningPlanContentActivity for a tapped plan. Every onResume,
 * pull-to-refresh and canteen pick calls doRefresh, which resets to page 1 and bumps refreshCount;
 * load-more requests the page held in current. getData captures the page and the generation before
 * posting, and a response with an outdated generation is dropped, so a late reply cannot overwrite
 * a newer list. setData replaces or appends rows, advances current, and tells the adapter whether
 * more pages remain.
 */
package com.elrinia.sfsparents.view.dining;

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
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DiningPlanAdapter;
import com.elrinia.sfsparents.bean.DiningPlanBean;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.TenantBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreDiningPlanActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dpl_tv_shitang)
    TextView dplTvShitang;
    @BindView(R.id.manager_rv)
    RecyclerView managerRv;
    @BindView(R.id.manager_srl)
    SmartRefreshLayout managerSrl;
    @BindView(R.id.manager_tv_nodata)
    TextView managerTvNodata;
    /**
     * Next page to request, starting at 1. doRefresh resets it, and each accepted response
     * advances it in setData.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Total record count from the last accepted response; it keeps its previous value if the total
     * cannot be converted to an Integer.
     */
    private Integer total = 0;
    /**
     * Canteen names in the same order as listShitang, so a popup position indexes both lists.
     */
    private List<String> list;
    private List<TenantBean> listShitang;
    private ListMenuPop pop;
    /**
     * Selected canteen id, sent as tenantId; null until the user picks one.
     */
    private String shitangId;
    /**
     * Generation counter bumped by each refresh. Responses carrying an older value are ignored.
     */
    private int refreshCount = 0;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("就餐计划");
        listAdapter = new DiningPlanAdapter();
        managerRv.setAdapter(listAdapter);
    }

    @Override
    protected void initListener() {
        managerSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh();
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MoreDiningPlanActivity.this, EditDiningPlanContentActivity.class);
                // position indexes diningPlanList, which setData keeps pointing at the adapter's
                // data.
                intent.putExtra("id", diningPlanList.get(position).getId());
                intent.putExtra("title", diningPlanList.get(position).getDiningName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dining_plan_list;
    }

    private List<DiningPlanBean> diningPlanList;  //每条列表项
    private DiningPlanAdapter listAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen is shown, so the list reflects the server on
        // return from other screens.
        showLoading();
        doRefresh();
    }

    /**
     * 下拉刷新事件
     */
    public void doRefresh() {
        // Incrementing first marks every request still in flight as stale.
        refreshCount++;
        current = 1;
        getData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Uses current as setData left it, which is the page after the last one received.
        getData();
    }

    private void getData() {
        showLoadingLater();
        showLoadingLater();
        new HashMap<>();
        // The page and generation are copied now because current and refreshCount can change
        // before the response arrives.
        final int page = current;
        final int gen = refreshCount;
        OkGo.<ListBean<DiningPlanBean>>post("https://api.canteen.example/base/diningPlan/selectParentDiningPlanList")
                .tag(this).params("current", page).params("size", size).params("tenantId", shitangId).execute(new OkGoCallback<ListBean<DiningPlanBean>>(this, false, new TypeReference<ListBean<DiningPlanBean>>() {
        }) {
            @Override
            public void success(ListBean<DiningPlanBean> result, String msg) {
                dismissLoading();
                managerSrl.finishRefresh();
                managerSrl.finishRefresh();
                // A stale response is dropped without touching the rows or current.
                if (gen != refreshCount) {
                    return;
                }
                List<DiningPlanBean> list = new ArrayList<>();
                // A null result is shown as an empty page.
                if (result != null) {
                    list = result.getRecords();
                    try {
                        total = Integer.valueOf(result.getTotal());
                    } catch (Exception e) {
                    }
                }
                // Whether this was a refresh is decided by the page this request asked for.
                setData(page == 1, list);
            }

            @Override
            public void error(String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
                managerSrl.finishRefresh();
                // current is not advanced on error, so retrying the failed load asks for the same
                // page again.
                listAdapter.loadMoreFail();
            }
        });
    }

    /**
     * isRefresh true replaces the rows, toggles the empty-state text and scrolls to the top; false
     * appends only non-empty pages. More pages are assumed unless the page has fewer than 10 rows
     * or the row count equals total. For example, with total 20 and two pages of 10, the second
     * page makes the row count 20, so loadMoreEnd is called.
     */
    private void setData(boolean isRefresh, List data) {
        current++;
        // This local size hides the page-size field; it holds the number of rows actually
        // received, 0 for a null page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data != null && data.size() != 0) {
                managerTvNodata.setVisibility(View.GONE);
            } else {
                managerTvNodata.setVisibility(View.VISIBLE);
            }
            listAdapter.setNewData(data);
            managerRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                listAdapter.addData(data);
            }
        }
        diningPlanList = listAdapter.getData();
        if (size < 10 || diningPlanList.size() == total) {
            // Passing isRefresh hides the end-of-list footer when the whole list fits on the first
            // page.
            listAdapter.loadMoreEnd(isRefresh);//第一页
        } else {
            listAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.bt_back, R.id.dpl_bt_shitang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.dpl_bt_shitang:
                // Canteens are fetched only when none are cached, so an empty cached list causes
                // another fetch.
                if (listShitang != null && listShitang.size() > 0) {
                    showShitang();
                } else {
                    getShitang();
                }
                break;
        }
    }

    private void getShitang() {
        showLoading();
        OkGo.<List<TenantBean>>get("https://api.canteen.example/sys/tenant/selectCanteenList").tag(this).execute(new OkGoCallback<List<TenantBean>>(this, false, new TypeReference<List<TenantBean>>() {
        }) {
            @Override
            public void success(List<TenantBean> result, String msg) {
                dismissLoading();
                listShitang = result;
                // A null result is stored as an empty list so that showShitang can iterate it.
                if (listShitang == null) {
                    listShitang = new ArrayList<>();
                }
                showShitang();
            }

            @Override
            public void error(String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    private void showShitang() {
        // The names are rebuilt on every call, in the same order as listShitang.
        list = new ArrayList<>();
        for (TenantBean data : listShitang) {
            list.add(data.getTenantName());
        }
        pop = new ListMenuPop(this, "选择食堂", list, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dplTvShitang.setText(list.get(position));
                // Picking a canteen sets the filter, closes the popup and reloads from page 1.
                shitangId = listShitang.get(position).getId() + "";
                pop.dismiss();
                doRefresh();
            }
        });
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .asCustom(pop)
                .show();
    }
}
