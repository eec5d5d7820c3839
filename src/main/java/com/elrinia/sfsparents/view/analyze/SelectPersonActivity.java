/*
 * Shows a paged, pull-to-refresh list of persons fetched from the server. The user can pick one as
 * the cached current person, or swipe a row to edit or delete it. initView builds the swipe menu
 * and adapter, initData loads the first page through doRefresh, and initListener wires up refresh,
 * load-more and row taps. getData posts the page number and page size, and setData either replaces
 * or appends the returned rows, advances page and tells the adapter whether more pages remain.
 * listData is reassigned from adapter.getData() after every load, so position-based edits, deletes
 * and picks look up rows in the adapter's data.
 */
package com.elrinia.sfsparents.view.analyze;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.SelectPersonAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPersonActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.selectperson_rv)
    SwipeRecyclerView selectpersonRv;
    @BindView(R.id.selectperson_srl)
    SmartRefreshLayout selectpersonSrl;
    @BindView(R.id.selectperson_tv_nodata)
    TextView selectpersonTvNodata;

    /**
     * Rows as last taken from the adapter; positions from swipe-menu clicks and row taps index
     * into this list.
     */
    private List<AnalyzePersonBean> listData = new ArrayList<>();
    private SelectPersonAdapter adapter;
    /**
     * Next page number to request, starting at 1; setData increments it after every successful
     * response and doRefresh resets it.
     */
    private int page = 1;
    /**
     * Page size sent with each request; setData compares the number of returned rows against it to
     * detect the last page.
     */
    private int size = 10;
    /**
     * Row count reported by the server; if parsing the response's total fails, the previous value
     * is kept.
     */
    private int total = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_person;
    }


    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("选择用户");
        btRighttxt.setText("新增用户");
        btRighttxt.setVisibility(View.VISIBLE);

        adapter = new SelectPersonAdapter();
        // Every row gets the same right-hand menu, and the order of the two items sets the
        // positions handled by the click listener below: 0 is edit, 1 is delete.
        selectpersonRv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem1 = new SwipeMenuItem(SelectPersonActivity.this);
                deleteItem1.setBackgroundColorResource(R.color.txt_green);
                deleteItem1.setText("编辑");
                deleteItem1.setTextColorResource(R.color.white);
                // Sizes are given in adapted pt units; the text size is converted from pt to
                // pixels and then to sp.
                deleteItem1.setTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(28)));
                deleteItem1.setWidth(AdaptScreenUtils.pt2Px(150));
                deleteItem1.setHeight(AdaptScreenUtils.pt2Px(151));
                rightMenu.addMenuItem(deleteItem1);

                SwipeMenuItem deleteItem2 = new SwipeMenuItem(SelectPersonActivity.this);
                deleteItem2.setBackgroundColorResource(R.color.txt_red);
                deleteItem2.setText("删除");
                deleteItem2.setTextColorResource(R.color.white);
                deleteItem2.setTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(28)));
                deleteItem2.setWidth(AdaptScreenUtils.pt2Px(150));
                deleteItem2.setHeight(AdaptScreenUtils.pt2Px(151));
                rightMenu.addMenuItem(deleteItem2);
            }

        });
        selectpersonRv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // 关闭菜单
                menuBridge.closeMenu();
                // 菜单项序号：0 编辑，1 删除
                int menuPosition = menuBridge.getPosition();
                switch (menuPosition) {
                    case 0:
                        doEdit(adapterPosition);
                        break;
                    case 1:
                        doDel(adapterPosition);
                        break;
                    default:
                        break;
                }
            }
        });
        selectpersonRv.setAdapter(adapter);
    }

    /**
     * 编辑个人信息
     */
    private void doEdit(int position) {
        // The whole row is serialized to JSON and passed under the key "json" for the edit screen
        // to read.
        Bundle b = new Bundle();
        b.putString("json", JsonHelper.toJson(listData.get(position)));
        startActivity(AnalyzeEditPersonActivity.class, b);
    }

    //删除个人信息
    private void doDel(int position) {
        // The row is removed from the list only after the server request succeeds.
        doDelete(position);
    }

    @Override
    protected void initData() {
        doRefresh();
    }

    @Override
    protected void initListener() {
        selectpersonSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        // Load-more requests whatever page currently holds, which setData advanced after the
        // previous response.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row stores that person as the cached current person and closes this
                // screen.
                CacheHelper.saveAPerson(listData.get(position));
                finish();
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.bt_righttxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                startActivity(AnalyzeInsertPersonActivity.class);
                break;
            default:
                break;
        }
    }

    private void loadMore() {
        getData();
    }

    public void doRefresh() {
        // Resetting to 1 makes setData treat the response as a refresh, so the rows are replaced
        // rather than appended.
        page = 1;
        getData();
    }

    private void getData() {
        showLoading();
        // The request body is JSON holding the page number and page size, e.g.
        // {"current":2,"size":10} for the second page.
        Map map = new HashMap();
        map.put("current", page);
        map.put("size", size);
        String json = JsonHelper.toJson(map);
        // Tagging the request with this activity lets onDestroy cancel it.
        OkGo.<ListBean<AnalyzePersonBean>>post("https://api.app.example/base/nuser/selectPage")
                .tag(this)
                .upJson(json)
                .execute(new OkGoCallback<ListBean<AnalyzePersonBean>>(this, false, new TypeReference<ListBean<AnalyzePersonBean>>() {
                }) {
                    @Override
                    public void success(ListBean<AnalyzePersonBean> bean, String msg) {
                        dismissLoading();
                        selectpersonSrl.finishRefresh();
                        // Starts as an empty list, so a null bean still reaches setData as an
                        // empty page.
                        List<AnalyzePersonBean> data = new ArrayList<AnalyzePersonBean>();
                        if (bean != null) {
                            data = bean.getRecords();
                            try {
                                total = Integer.valueOf(bean.getTotal());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // page == 1 marks this response as a refresh, because page is only
                        // advanced later, inside setData.
                        setData((page == 1), data);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        selectpersonSrl.finishRefresh();
                        // page is left unchanged on failure, so the next load-more requests the
                        // same page again.
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Applies one page of results. page is advanced first. A refresh then replaces the rows and
     * shows or hides the no-data text, while a later page only appends, and only when it has rows.
     */
    private void setData(boolean isRefresh, List beans) {
        page++;
        // The local size is the number of rows in this response; this.size is the page size.
        final int size = beans == null ? 0 : beans.size();
        if (isRefresh) {
            if (beans == null || beans.size() == 0) {
                selectpersonTvNodata.setVisibility(View.VISIBLE);
            } else {
                selectpersonTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(beans);
            // After a refresh, the list jumps back to its first row.
            selectpersonRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(beans);
            }
        }
        this.listData = adapter.getData();
        // Loading ends when a page comes back short or the rows shown reach the reported total.
        // With size 10 and total 23, pages of 10, 10 and 3 stop at the third page; with total 20,
        // loading stops after the second full page.
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Deletes the person in the given row on the server by id, and changes the local list only
     * after the request succeeds.
     */
    private void doDelete(int position) {
        showLoading();
        OkGo.<String>delete("https://api.app.example/base/nuser/deleteById")
                .tag(this)
                .params("id", listData.get(position).getId())
                .execute(new OkGoCallback<String>(SelectPersonActivity.this) {
                    @Override
                    public void success(String bean, String msg) {
                        showToast(msg);
                        // If the deleted person is the cached current person and other rows
                        // remain, the first remaining row becomes the new current person. If it
                        // was the only row, the analysis screen and this screen are both closed.
                        if (CacheHelper.getAPerson().getId().equals(listData.get(position).getId())) {
                            if (listData.size() > 1) {
                                listData.remove(position);
                                CacheHelper.saveAPerson(listData.get(0));
                            } else {
                                ActivityManager.getInstance().finishActivity(AnalyzeActivity.class);
                                finish();
                            }
                        } else {
                            listData.remove(position);
                        }
                        // Rows were removed from listData directly, so the adapter is told to
                        // redraw everything.
                        adapter.notifyDataSetChanged();
                        dismissLoading();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so no callback runs against its
        // views after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
