/*
 * Lists a student's order history at one canteen, where each entry is a group that expands to show
 * child records. The student and canteen ids arrive as intent extras read in initData. The first
 * load and every pull-to-refresh both go through doRefresh to getData, which replaces the whole
 * list with the server result and toggles the no-data label. Tapping a group's child view flips
 * its opened flag and redraws; tapping a child record opens BBillDetailActivity with that record's
 * id.
 */
package com.elrinia.sfsparents.view.mine.balance;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.reportmeal.BBillAdapter;
import com.elrinia.sfsparents.bean.reportmeal.BBillBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.reportmeal.BBillDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceBillActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bbill_tv_nodata)
    TextView bbillTvNodata;
    @BindView(R.id.bbill_rv)
    RecyclerView bbillRv;
    @BindView(R.id.bbill_srl)
    SmartRefreshLayout bbillSrl;

    /**
     * page counts loaded pages: doRefresh resets it to 1 and setData increments it. setData
     * compares size and total to decide whether more pages remain.
     */
    private int page = 1;
    private int size = 10;
    private int total;

    private BBillAdapter adapter;
    private List<BBillBean> listData;

    private String studentId;
    private String carteenId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbill;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("余量账单");
        adapter = new BBillAdapter();
        bbillRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // These keys must match the ones BalanceActivity puts in the bundle, including the
        // "carteenId" spelling.
        studentId = getIntent().getStringExtra("studentId");
        carteenId = getIntent().getStringExtra("carteenId");
        doRefresh();
    }

    @Override
    protected void initListener() {
        bbillSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is toggled on the data item and the whole adapter is then notified,
                // which makes the group re-render as expanded or collapsed.
                listData.get(position).setOpened(!listData.get(position).isOpened());
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnChildClicklistener(new BBillAdapter.OnChildClicklistener() {
            @Override
            public void onClick(int groupPosition, int childPosition) {
                Bundle bundle = new Bundle();
                // groupPosition indexes listData, and childPosition indexes that group's own list.
                bundle.putString("id", listData.get(groupPosition).getList().get(childPosition).getId() + "");
                startActivity(BBillDetailActivity.class, bundle);
            }
        });
    }

    public void doRefresh() {
        page = 1;
        getData();
    }

    private void loadMore() {
        getData();
    }

    /**
     * The request carries only the two ids, and success replaces the adapter contents instead of
     * appending to them.
     */
    private void getData() {
        showLoadingLater();
        Map<String, String> map = new HashMap<>();
        GetRequest request = OkGo.get("https://api.canteen.example/base/schoolPay/getOrderHistoryList")
                .tag(this)
                .params("studentId", studentId)
                .params("canteenId", carteenId);
        request.execute(new OkGoCallback<List<BBillBean>>(this, false, new TypeReference<List<BBillBean>>() {
        }) {
            @Override
            public void success(List<BBillBean> data, String msg) {
                dismissLoading();
                // finishRefresh runs on both success and error, so the pull-to-refresh spinner
                // stops in either case.
                bbillSrl.finishRefresh();
                // A null body is replaced with an empty list, so the isEmpty check below shows the
                // no-data label instead of throwing.
                if (data == null) {
                    data = new ArrayList<>();
                }
                listData = data;
                bbillTvNodata.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setNewData(listData);
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
                bbillSrl.finishRefresh();
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * On a refresh, setData replaces the list, sets the no-data label and scrolls to the top;
     * otherwise it appends the page if it is non-empty. Load-more stays open only when this page
     * had at least 10 items and the adapter's count differs from total. For example, 10 items with
     * total 25 keeps it open, while a page of 7 items ends it.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                bbillTvNodata.setVisibility(View.VISIBLE);
            } else {
                bbillTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            bbillRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        listData = adapter.getData();
        if (size >= 10 && listData.size() != total) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(isRefresh);
        }
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
