/*
 * Shows a searchable, paged list of registered nutritionists with pull-to-refresh and load-more.
 * doRefresh and the adapter's load-more callback both call getData, which posts the current page,
 * the page size and the name filter. Its callback passes the records to setData, which replaces or
 * appends the adapter data and decides whether paging has ended. page, total and refreshCount are
 * shared across these steps, and refreshCount discards responses from refreshes that have been
 * superseded. Tapping a row opens that nutritionist's detail screen.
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
import com.elrinia.sfsparents.adapter.MoreNutritionistAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.NutritionistBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreNutritionistActivity extends BaseActivity {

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

    private MoreNutritionistAdapter adapter;
    /**
     * Reassigned from adapter.getData() after every accepted response; used for the total
     * comparison and to look up the tapped item.
     */
    private List<NutritionistBean> listData = new ArrayList<>();

    /**
     * Name filter sent as "name"; it stays null until the search button is first pressed.
     */
    private String key;
    /**
     * page is the next page to request, starting at 1, and advances only in setData; total is the
     * record count from the last successful response, and size is both the page size sent and the
     * short-page threshold.
     */
    private int page = 1, size = 10, total = 0;
    /**
     * Generation number bumped by each doRefresh, so responses to requests sent before the latest
     * refresh are ignored.
     */
    private int refreshCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("注册营养师");

        adapter = new MoreNutritionistAdapter();
        moreRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // The loading indicator is dismissed by the first accepted success or error callback.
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
                // Load-more keeps the current generation and requests whatever page setData last
                // advanced to.
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MoreNutritionistActivity.this, NutritionistDetailActivity.class);
                // The position indexes listData, which holds what adapter.getData() returned after
                // the last accepted response.
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        // Page 1 makes the next accepted response replace the list, and the bump invalidates any
        // request still in flight.
        page = 1;
        refreshCount++;
        getData();
    }

    private void getData() {
        // The generation at send time, compared in both callbacks with the current refreshCount.
        final int requestRefresh = refreshCount;
        // Request body is {current, size, data: {name}}, serialized to JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("name", key);
        map.put("data", map1);

        OkGo.<ListBean<NutritionistBean>>post("https://api.school-meals.example/nutritional/nNutritionist/selectAll")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NutritionistBean>>(this, false, new TypeReference<ListBean<NutritionistBean>>() {
                }) {

                    @Override
                    public void success(ListBean<NutritionistBean> bean, String msg) {
                        if (requestRefresh != refreshCount) {
                            return;
                        }
                        dismissLoading();
                        moreSrl.finishRefresh();
                        // A null bean counts as an empty page: it shows the no-data text on page 1
                        // and otherwise ends load-more.
                        List<NutritionistBean> list = new ArrayList<>();
                        if (bean != null) {
                            list = bean.getRecords();
                            try {
                                // An unparsable total leaves the previous value in place.
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                            }
                        }
                        // page has not advanced yet, so page == 1 means this response answers a
                        // first-page request.
                        setData(page == 1, list);
                    }

                    @Override
                    public void error(String msg) {
                        if (requestRefresh != refreshCount) {
                            return;
                        }
                        dismissLoading();
                        showToast(msg);
                        moreSrl.finishRefresh();
                        // page is unchanged on failure, so a retried load-more asks for the same
                        // page.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * bindata true swaps in the new list, toggles the no-data text and scrolls to the top; false
     * appends non-empty results. page advances by one in both cases.
     */
    private void setData(boolean bindata, List list) {
        page++;
        int lenght;
        if (list == null) {
            lenght = 0;
        } else {
            lenght = list.size();
        }

        if (bindata) {

            if (list != null && list.size() != 0) {
                moreTvNodata.setVisibility(View.GONE);
            } else {
                moreTvNodata.setVisibility(View.VISIBLE);
            }

            adapter.setNewData(list);
            moreRv.scrollToPosition(0);
        } else {
            if (lenght > 0) {
                adapter.addData(list);
            }
        }
        listData = adapter.getData();
        // Paging stops on a short page or once the shown count equals total. With size 10 and
        // total 10, page 1 brings 10 items and 10 equals total, so it ends without another
        // request.
        if (lenght < size || listData.size() == total) {
            adapter.loadMoreEnd(bindata);//true is gone，false is visible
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
                // The filter is taken only when the button is pressed, and the list restarts from
                // page 1.
                key = moreEdSearch.getText().toString();
                doRefresh();
                break;
        }
    }
}
