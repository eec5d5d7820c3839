/*
 * Lets the user pick dishes for the time passed in the launching Intent and submits the picks.
 * initData stores the "time" extra and calls doRefresh, which posts a paged query; the returned
 * list becomes listData and is handed to the adapter. Tapping a row flips that entry's checked
 * flag. The confirm button runs check, which refuses when nothing is checked and otherwise sends
 * the checked ids with time and user id through doUp, closing the screen when the server reports
 * success.
 */
package com.elrinia.sfsparents.view.analyze;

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
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.AnalyzeSelectDishesAdapter;
import com.elrinia.sfsparents.bean.analyze.AnalyzeDishesBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营养分析---选择菜品
 */
public class AnalyzeSelectDishesActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.aselectdishes_rv)
    SwipeRecyclerView aselectdishesRv;
    @BindView(R.id.aselectdishes_srl)
    SmartRefreshLayout aselectdishesSrl;
    @BindView(R.id.aselectdishes_tv_nodata)
    TextView aselectdishesTvNodata;

    private AnalyzeSelectDishesAdapter adapter;
    /**
     * Rows shown by the adapter; the item click handler and check both read from it, so its order
     * must match the adapter's rows.
     */
    private List<AnalyzeDishesBean> listData = new ArrayList<>();
    /**
     * Sent as "current"; doRefresh sets it back to 1 before each fetch.
     */
    private int page = 1;
    private int size = 10;
    private int total = 0;
    /**
     * Value of the Intent extra "time", sent both when querying dishes and when submitting the
     * selection; null if the extra was not supplied.
     */
    private String time;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_select_dishes;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("选择菜品");

        btRighttxt.setText("确定");
        btRighttxt.setVisibility(View.VISIBLE);

        adapter = new AnalyzeSelectDishesAdapter();
        aselectdishesRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        time = getIntent().getStringExtra("time");

        doRefresh();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the flag on the model and redraws only this row so the adapter picks up
                // the new state; position indexes listData, the list handed to the adapter in
                // success.
                listData.get(position).setChecked(!listData.get(position).isChecked());
                adapter.notifyItemChanged(position);
            }
        });
    }

    //加载更多
    private void loadMore() {
        getData();
    }

    //刷新
    public void doRefresh() {
        page = 1;
        getData();
    }

    //获取数据
    private void getData() {
        showLoading();
        // Request body shape: {current, size, data: {studentId, time}}, with the student id taken
        // from the cached person.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", size);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("studentId", CacheHelper.getAPerson().getStudentId());
        map2.put("time", time);

        map.put("data", map2);

        OkGo.<List<AnalyzeDishesBean>>post("https://api.service.example/base/nut/selectList")
                .tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<List<AnalyzeDishesBean>>(this, false, new TypeReference<List<AnalyzeDishesBean>>() {
                }) {
                    @Override
                    public void success(List<AnalyzeDishesBean> bean, String msg) {
                        dismissLoading();
                        // Replaces the whole list with the response instead of appending, so rows
                        // checked before a fetch are replaced by the newly parsed entries.
                        listData = bean;
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                        adapter.loadMoreFail();
                    }
                });
    }


    //设置展示数据
    private void setData(boolean isRefresh, List data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (data == null || data.size() == 0) {
                aselectdishesTvNodata.setVisibility(View.VISIBLE);
            } else {
                aselectdishesTvNodata.setVisibility(View.GONE);
            }
            adapter.setNewData(data);
            aselectdishesRv.scrollToPosition(0);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        listData = adapter.getData();
        if (size < this.size || listData.size() == total) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Both buttons share one handler; the view id picks the action.
     */
    @OnClick({R.id.bt_back, R.id.bt_righttxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                check();
                break;
        }
    }

    /**
     * Builds the body {list: [{setmealId}], time, userId} from every checked entry. Example: with
     * three rows where the first and third are checked, list holds two maps carrying those two
     * rows' ids.
     */
    private void check() {
        // With nothing checked the user gets a toast and no request is sent.
        if (!isSelect()) {
            showToast("请先选择菜品");
            return;
        }

        List<Map<String, Object>> list2 = new ArrayList<>();

        for (AnalyzeDishesBean cardBean : listData) {
            if (cardBean.isChecked()) {
                Map<String, Object> map = new HashMap<>();
                map.put("setmealId", cardBean.getId());
                list2.add(map);
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("list", list2);
        map.put("time", time);
        map.put("userId", CacheHelper.getAPerson().getId());

        doUp(map);
    }

    /**
     * On success shows the server message and finishes the activity; on failure the screen stays
     * open with the selection intact so the user can press confirm again.
     */
    private void doUp(Map<String, Object> arg) {

        showLoading();
        OkGo.<String>post("https://api.service.example/base/userIngredient/insertByDish")
                .tag(this)
                .upJson(JsonHelper.toJson(arg))
                .execute(new OkGoCallback<String>(this) {
                    @Override
                    public void success(String bean, String msg) {
                        dismissLoading();
                        showToast(msg);
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });

    }

    /**
     * Returns true at the first checked entry found, and false when none is checked or the list is
     * empty.
     */
    private boolean isSelect() {
        for (AnalyzeDishesBean readerBookBean : listData) {
            if (readerBookBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

}
