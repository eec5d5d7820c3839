/*
 * Lists AccMealBean records page by page for the chosen tenant and opens the detail screen for a
 * tapped row. doRefresh resets page to 1, while loadMore keeps the current page. Both go through
 * getData, whose success hands the records to setData. setData advances page, replaces or appends
 * the adapter's rows and decides whether more pages remain. Picking a picker entry sets shitangId
 * and refreshes, so later requests carry that tenant id. A non-empty tenant list from getShitang
 * is kept in listShitang and reused on later taps.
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
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AccMealAdapter;
import com.elrinia.sfsparents.bean.AccMealBean;
import com.elrinia.sfsparents.bean.DiningPlanBean;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.TenantBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccMealListActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.accmealmanager_rv)
    RecyclerView accmealmanagerRv;
    @BindView(R.id.accmealmanager_srl)
    SmartRefreshLayout accmealmanagerSrl;
    @BindView(R.id.accmealmanager_tv_nodata)
    TextView accmealmanagerTvNodata;
    @BindView(R.id.accmealmanager_tv_shitang)
    TextView accmealmanagerTvShitang;
    /**
     * Points at the adapter's own data after each setData, so clicked row positions index the
     * records on screen.
     */
    private List<AccMealBean> listData = new ArrayList<>();
    private AccMealAdapter adapter;
    /**
     * Next page to request, starting at 1; setData increments it after every successful response,
     * even an empty one.
     */
    private int page = 1;
    /**
     * Page size sent to the server and compared with the returned row count to detect the last
     * page.
     */
    private int size = 10;
    /**
     * Server total from the last response that parsed; it keeps its previous value when parsing
     * fails.
     */
    private int total = 0;
    private List<TenantBean> listShitang;
    private ListMenuPop pop;
    /**
     * Null until a picker entry is chosen, so loads before that send a null tenantId.
     */
    private String shitangId;
    /**
     * Picker labels, in the same order as listShitang, so a picked position maps to its tenant.
     */
    private List<String> list;
    private List<DiningPlanBean> diningPlanList;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("陪餐记录");
        adapter = new AccMealAdapter();
        accmealmanagerRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        accmealmanagerSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        // Fires when the list nears its end while load-more is enabled; setData enables or ends
        // it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AccMealListActivity.this, AccMealDetailActivity.class);
                intent.putExtra("id",listData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Leaves page alone because setData already advanced it after the previous response.
     */
    private void loadMore(){
        getData();
    }

    public void doRefresh(){
        page = 1;
        getData();
    }

    /**
     * Posts a JSON body of the form {current, size, data:{tenantId}}. For example, the third page
     * with no tenant chosen sends current 3, size 10 and a null tenantId. Whether the result
     * counts as a refresh is decided from page when the response arrives.
     */
    private void getData(){
        showLoading();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("current",page);
        paramsMap.put("size",size);
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("tenantId",shitangId);
        paramsMap.put("data",dataMap);
        OkGo.<ListBean<AccMealBean>>post("https://api.canteen.example/ledger/lAccompanyDinner/selectParentADPage")
                .tag(this)
                .upJson(JsonHelper.toJson(paramsMap))
                .execute(new OkGoCallback<ListBean<AccMealBean>>(this,false,new TypeReference<ListBean<AccMealBean>>(){}) {
                    @Override
                    public void success(ListBean<AccMealBean> data, String msg) {
                        dismissLoading();
                        accmealmanagerSrl.finishRefresh();

                        // A null body leaves this list empty; a null records list passes through,
                        // and setData treats it like an empty one.
                        List<AccMealBean> newData = new ArrayList<>();
                        if (data != null){
                            newData = data.getRecords();
                            // A missing or non-numeric total is logged and ignored, keeping the
                            // previous total.
                            try {
                                total = Integer.valueOf(data.getTotal());
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        setData(page == 1,newData);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        accmealmanagerSrl.finishRefresh();
                        // Marks the footer as failed so the user can retry; page is unchanged, so
                        // the retry requests the same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Example with size 10 and total 23: pages 1 and 2 return 10 rows each, so load-more stays on
     * with 20 rows shown. Page 3 returns 3 rows, fewer than 10, so load-more ends. A full final
     * page also ends it once the shown count equals total.
     */
    private void setData(boolean isRefresh,List<AccMealBean> newData){
        page++;
        // This local shadows the page-size field, which is reached below through this.size.
        int size = newData == null ? 0 : newData.size();

        if (isRefresh){
            if (newData==null || newData.size()==0){
                accmealmanagerTvNodata.setVisibility(View.VISIBLE);
            } else {
                accmealmanagerTvNodata.setVisibility(View.GONE);
            }
            // Replaces all rows and scrolls to the top, so a refresh or tenant change starts at
            // the first record.
            adapter.setNewData(newData);
            accmealmanagerRv.scrollToPosition(0);
        } else {
            if (size > 0){
                adapter.addData(newData);
            }
        }
        listData = adapter.getData();
        if (size < this.size || listData.size() == total){
            // With isRefresh true, loadMoreEnd hides the end footer, because the first page is
            // already the last.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accmealmanager;
    }

    @OnClick({R.id.bt_back, R.id.accmealmanager_bt_shitang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.accmealmanager_bt_shitang:
                // Shows the picker straight away only for a loaded non-empty list. A null or
                // empty list is fetched again first.
                if (listShitang != null && listShitang.size() > 0){
                    showShitang();
                } else {
                    getShitang();
                }
                break;
        }
    }

    private void getShitang(){
        showLoading();
        OkGo.<List<TenantBean>>get("https://api.canteen.example/sys/tenant/selectCanteenList")
                .tag(this)
                .execute(new OkGoCallback<List<TenantBean>>(this,false,new TypeReference<List<TenantBean>>(){}) {

                    @Override
                    public void success(List<TenantBean> data, String msg) {
                        dismissLoading();
                        // A null result becomes an empty list: the picker opens empty, and the
                        // next tap fetches again.
                        listShitang = data;
                        if (listShitang == null){
                            listShitang = new ArrayList<>();
                        }
                        showShitang();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void showShitang(){
        list = new ArrayList<>();
        for (TenantBean bean : listShitang){
            list.add(bean.getTenantName());
        }
        // Picking an entry shows its name, stores the tenant id as text, closes the picker and
        // reloads from page 1.
        pop = new ListMenuPop(this, "选择食堂", list, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                accmealmanagerTvShitang.setText(list.get(position));
                shitangId = listShitang.get(position).getId()+"";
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
