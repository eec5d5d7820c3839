/*
 * Shows one category's ingredients, passed in as the "type" intent extra, as a paged,
 * pull-to-refresh list that can be filtered by keyword and sorted by an option picked from a
 * popup. initData requests the sort options and page one. Refresh, search and a sort choice all
 * restart at page one through doRefresh; reaching the end calls loadMore for the next page.
 * getData posts the page, size and filters, and its success callback passes the records to
 * setData, which advances page and replaces or appends the adapter data. requestSeq lets only the
 * newest request's response count.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NcStuffAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//分类查询
public class NTypeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.ntype_bt_search)
    TextView ntypeBtSearch;
    @BindView(R.id.ntype_ed_search)
    EditText ntypeEdSearch;
    @BindView(R.id.ntype_bt_menu)
    LinearLayout ntypeBtMenu;
    @BindView(R.id.ntype_tv_menu)
    TextView ntypeTvMenu;
    @BindView(R.id.ntype_srl)
    SmartRefreshLayout ntypeSrl;
    @BindView(R.id.ntype_rv)
    RecyclerView ntypeRv;
    @BindView(R.id.ntype_tv_nodata)
    TextView ntypeTvNodata;

    /**
     * Created anew on each menu click and kept so the item callback can dismiss its own popup.
     */
    private ListMenuPop pop;
    @BindView(R.id.ntype_rv_menu)
    RecyclerView ntypeRvMenu;
    @BindView(R.id.ntype_bg_menu)
    View ntypeBgMenu;
    @BindView(R.id.ntype_rl_menu)
    RelativeLayout ntypeRlMenu;


    private NcStuffAdapter adapter;
    /**
     * Mirrors adapter.getData() after each setData, so the item click handler can look up the id
     * at the tapped position.
     */
    private List<NStuffBean> listData = new ArrayList<>();
    /**
     * Next page to request, starting at 1. doRefresh resets it, and setData increments it after
     * every accepted response.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a page shorter than this ends paging in setData.
     */
    private int size = 10;
    /**
     * Total reported by the server. It keeps its previous value if the reported total cannot be
     * parsed.
     */
    private int total = 0;
    private String type;//分类
    private String key;//关键词
    private String sort;//排序方式
    /**
     * getData increments this on every call. Each callback compares its captured value with it, so
     * responses from superseded requests are ignored.
     */
    private int requestSeq;
    /**
     * Filled by getSort and empty until that response arrives. A menu opened before then offers
     * only the default entry.
     */
    private List<NNutrientBean> listSort = new ArrayList<>();
    /**
     * Popup labels: index 0 is the default entry, and index i corresponds to listSort.get(i - 1).
     */
    private List<String> list;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ntype;
    }

    /**
     * initListener dereferences the adapter, so it must be created here first.
     */
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));

        tvTitle.setText("分类查询");
        adapter = new NcStuffAdapter();
        ntypeRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // type must be set before doRefresh because getData sends it as categoryId. Both requests
        // run independently, and getData's callback dismisses the loading indicator.
        type = getIntent().getStringExtra("type");
        showLoading();
        getSort();
        doRefresh();
    }

    @Override
    protected void initListener() {
        //刷新
        ntypeSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        //加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        //点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(NTypeActivity.this, NStuffDetailActivity.class);
                intent.putExtra("id", listData.get(i).getId());
                startActivity(intent);
            }
        });

    }

    //获取排序方式
    private void getSort() {
        ((PostRequest) OkGo.post("https://api.nutrition-service.example/nutritional/nNutritionalList/selectList")
                .tag(this))
                .execute(new OkGoCallback<List<NNutrientBean>>(this, false, new TypeReference<List<NNutrientBean>>() {
                }) {
                    @Override
                    public void success(List<NNutrientBean> listBean, String msg) {
                        // Replaces the whole list; menus opened later build their labels from it.
                        listSort = listBean;
                    }

                    @Override
                    public void error(String msg) {
                        showToast(msg);
                    }
                });
    }

    //加载更多
    private void loadMore() {
        // The previous setData already advanced page, so this fetches the following page with the
        // current filters.
        getData();
    }

    //刷新
    public void doRefresh() {
        // With page at 1, setData treats the response as a refresh and replaces the list.
        page = 1;
        getData();
    }

    private void getData() {
        //{"current": 0,"size": 0,"data": {"categoryId": "","ingredientsName": "","sortId": ""}}
        final Map<String, Object> map = new HashMap<String, Object>();
        // Captured by the callbacks below; any later getData call makes this value stale.
        final int seq = ++requestSeq;
        map.put("current", page);
        map.put("size", size);
        Map<String, Object> data = new HashMap<>();
        data.put("categoryId", type);
        // key stays null until the first search, and sort is null for the default order.
        data.put("ingredientsName", key);
        data.put("sortId", sort);
        map.put("data", data);
        ((PostRequest) ((PostRequest) OkGo.post("https://api.nutrition-service.example/nutritional/nIngredients/selectAll")
                .tag(this))
                .upJson(JsonHelper.toJson(map)))
                .execute(new OkGoCallback<ListBean<NStuffBean>>(this, false, new TypeReference<ListBean<NStuffBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NStuffBean> listBean, String msg) {
                        // A response to an older request stops here, leaving page, the adapter and
                        // the refresh indicator untouched.
                        if (seq != requestSeq) return;
                        dismissLoading();
                        ntypeSrl.finishRefresh();
                        // Stays empty when the body is null, which setData handles as an empty
                        // page.
                        List<NStuffBean> datas = new ArrayList<>();
                        if (listBean != null) {
                            datas = listBean.getRecords();
                            try {
                                // If the total is not a number, the exception is ignored and the
                                // previous total stays.
                                total = Integer.valueOf(listBean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page still holds the page just requested, so page == 1 means this
                        // response answers a refresh.
                        setData(page == 1, datas);
                    }

                    @Override
                    public void error(String msg) {
                        if (seq != requestSeq) return;
                        dismissLoading();
                        showToast(msg);
                        ntypeSrl.finishRefresh();
                        // page is unchanged on failure, so a retried load asks for the same page
                        // again.
                        adapter.loadMoreFail();
                    }
                });
    }

    //处理返回数据
    private void setData(boolean isRefresh, List datas) {
        // Advances before the data is applied. After a refresh, page goes from 1 to 2, so the next
        // loadMore asks for page 2.
        page++;
        // Record count of this response. It shadows the page-size field, which is read below as
        // this.size.
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            if (datas == null || datas.size() == 0) ntypeTvNodata.setVisibility(View.VISIBLE);
            else ntypeTvNodata.setVisibility(View.GONE);
            adapter.setNewData(datas);
            // A refresh jumps back to the top so the new first page is visible.
            ntypeRv.scrollToPosition(0);
        } else if (size > 0) {
            adapter.addData(datas);
        }
        //已加载的全部数据
        listData = adapter.getData();
        //收回加载更多
        if (size < this.size || listData.size() == total) {
            // loadMoreEnd(true) after a first page hides the end-of-list footer; after a later
            // page the footer is shown.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.bt_back, R.id.ntype_bt_search, R.id.ntype_bt_menu, R.id.ntype_bg_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ntype_bt_search:
                // The text is taken as is, an empty string included, and the list restarts at page
                // one.
                key = ntypeEdSearch.getText().toString();
                doRefresh();
                break;
            case R.id.ntype_bt_menu:
                //弹窗
                list = new ArrayList<>();
                list.add("默认排序");
                for (NNutrientBean b : listSort) list.add(b.getNutritionalName());
                pop = new ListMenuPop(this, "选择排序方式", list, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Index 0 clears the sort; any other index is shifted by one. With
                        // listSort [A, B], the labels are [default, A, B], and tapping i = 2 sets
                        // sort to B's id and shows B's name.
                        if (i == 0) {
                            sort = null;
                            ntypeTvMenu.setText("排序方式");
                        } else {
                            sort = listSort.get(i - 1).getId();
                            ntypeTvMenu.setText(list.get(i));
                        }
                        // A new sort restarts at page one, with the loading indicator shown until
                        // getData answers.
                        showLoading();
                        doRefresh();
                        pop.dismiss();
                    }
                });
                new XPopup.Builder(this).asCustom(pop).show();
                break;
        }
    }
}
