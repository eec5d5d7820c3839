/*
 * Shows a two-column grid of dishes loaded by a POST request whose JSON body is the "ids" string
 * taken from the launching intent. initData reads that extra, shows the loading indicator and
 * calls doRefresh, which resets page to 1 and calls getData; pull-to-refresh follows the same
 * path. On success the callback replaces listData with the returned list, keeping the previous one
 * when data is null. It then toggles the empty-state text and gives the list to the adapter.
 * Tapping a dish opens NDishesDetailActivity with that dish's id, and the back button finishes the
 * screen.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NutritionDishesAdapter;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class XyDishesActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.xudishes_rv)
    RecyclerView xudishesRv;
    @BindView(R.id.xudishes_srl)
    SmartRefreshLayout xudishesSrl;
    @BindView(R.id.xudishes_tv_nodata)
    TextView xudishesTvNodata;

    private NutritionDishesAdapter adapter;
    private List<NDishesBean> listData = new ArrayList<>();
    private int page = 1;
    private int size = 10;
    private int total = 0;

    /**
     * Raw JSON text from the "ids" intent extra, sent unchanged as the request body; it is null
     * when the extra is missing.
     */
    private String ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xy_dishes;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("相宜菜肴");
        // Two items per row.
        xudishesRv.setLayoutManager(new GridLayoutManager(this, 2));
        xudishesRv.addItemDecoration(new GridDecoration(false));
        adapter = new NutritionDishesAdapter();
        xudishesRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ids = getIntent().getStringExtra("ids");
        // Every callback branch calls dismissLoading, so the indicator clears whether the request
        // succeeds or fails.
        showLoading();
        doRefresh();
    }

    @Override
    protected void initListener() {
        // A pull-down runs doRefresh again, which sends the same request with the same body.
        xudishesSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(XyDishesActivity.this, NDishesDetailActivity.class);
                // Reads the item from the adapter's current data, which is the list last passed to
                // setNewData, so the position matches the tapped cell.
                intent.putExtra("id", ((List<NDishesBean>)adapter.getData()).get(position).getId());
                startActivity(intent);
            }
        });
    }

    //加载更多
    private void loadMore() {
        getData();
    }

    //下拉刷新
    public void doRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        // tag(this) marks the request with this activity, so OkGo can cancel requests by that tag.
        OkGo.<List<NDishesBean>>post("https://api.example/nutritional/nDishRecommend/selectByIngIdsDishList")
                .tag(this)
                .upJson(ids)
                .execute(new OkGoCallback<List<NDishesBean>>(this, false, new TypeReference<List<NDishesBean>>() {
                }) {
                    @Override
                    public void success(List<NDishesBean> data, String msg) {
                        dismissLoading();
                        // Stops the pull-to-refresh animation, including on the first load where
                        // no pull gesture started the request.
                        xudishesSrl.finishRefresh();
                        // A null payload keeps the previous list, so the dishes already on screen
                        // stay there.
                        if (data != null) {
                            listData = data;
                        }
                        // For example, a response of [] gives size 0, so the empty-state text
                        // becomes visible and the grid is left empty.
                        if (listData == null || listData.size() == 0) {
                            xudishesTvNodata.setVisibility(View.VISIBLE);
                        } else {
                            xudishesTvNodata.setVisibility(View.GONE);
                        }
                        // Replaces the adapter's whole data set with listData, which is either the
                        // new list or the previous one.
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        xudishesSrl.finishRefresh();
                        // Puts the adapter's load-more footer into its failed state; the toast
                        // above shows the server or network message.
                        adapter.loadMoreFail();
                    }
                });
    }

    //给adapter放数据
    private void setData(boolean isRefresh, List<NDishesBean> data) {
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                xudishesTvNodata.setVisibility(View.VISIBLE);
            } else {
                xudishesTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            //刷新时，recyclerview滚动到顶部
            xudishesRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = adapter.getData();//刷新之后 把adapter的数据给list
        if (size < this.size || this.listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);//全部显示完
        } else {
            adapter.loadMoreComplete();//显示完成一页
        }
    }

    /**
     * Bound to the back button; the binding calls it with no arguments.
     */
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
