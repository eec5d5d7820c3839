/*
 * Shows a grouped list of CookbookBean items fetched from the server when data is initialised. The
 * response is kept in listData and handed to the adapter as the same list. The child click
 * listener reads listData by group and item position, then opens either a dish detail or a
 * set-meal detail screen with the item's id. The back button only finishes the activity.
 */
package com.elrinia.sfsparents.view.dining;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.SchoolCookbookAdapter;
import com.elrinia.sfsparents.bean.CookbookBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealDishesDetailActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;

import java.util.List;

public class SchoolCookbookActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.manager_rv)
    RecyclerView managerRv;
    @BindView(R.id.manager_tv_nodata)
    TextView managerTvNodata;
    private SchoolCookbookAdapter adapter;
    /**
     * Outer list holds the groups and each inner list the items of one group; it is replaced whole
     * on each successful load and used to resolve child clicks.
     */
    private List<List<CookbookBean>> listData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_cookbook;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("校园食谱");
        adapter = new SchoolCookbookAdapter();
        managerRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initListener() {
        // Depends on adapter having been created in initView before this listener is attached.
        adapter.setOnChildClicklistener(new SchoolCookbookAdapter.OnChildItemClicklistener() {
            @Override
            public void onClick(int groupPos, int pos) {
                // groupPos and pos index into the same list object the adapter received, so they
                // match what is on screen as long as both hold that list.
                CookbookBean cookbookBean = listData.get(groupPos).get(pos);
                // Type 1 opens the dish detail with only the id; any other type, for example 2,
                // goes to the set-meal detail, which also receives the item's date.
                if (cookbookBean.getType() == 1) {//菜品
                    Intent intent = new Intent(SchoolCookbookActivity.this, ReportMealDishesDetailActivity.class);
                    intent.putExtra("id", cookbookBean.getId());
                    startActivity(intent);
                } else {//套餐
                    Intent intent = new Intent(SchoolCookbookActivity.this, ReportMealPackDetailActivity.class);
                    intent.putExtra("id", cookbookBean.getId());
                    intent.putExtra("date", cookbookBean.getDate());
                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        // The loading indicator is dismissed in both callbacks, so every finished request closes
        // it whether it succeeded or not.
        showLoadingLater();
        GetRequest getRequest = OkGo.get("https://api.canteen.example/base/diningPlan/selectStudentRecentRecipe").tag(this);
        getRequest.execute(new OkGoCallback<List<List<CookbookBean>>>(this, false, new TypeReference<List<List<CookbookBean>>>() {
        }) {

            @Override
            public void success(List<List<CookbookBean>> data, String msg) {
                dismissLoading();
                // Stored before setNewData so later click positions resolve against the list the
                // adapter is now showing.
                listData = data;
                adapter.setNewData(listData);
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
