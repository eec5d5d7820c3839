/*
 * Shows the nutrient list for one dish. initView sets the status bar, the title and an empty
 * adapter on the list. initData then reads the dish id from the launching intent and requests that
 * dish's nutrients, handing the parsed list to the adapter. The success callback writes straight
 * into the adapter, so initView must have run before a response arrives.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.RmNutsAdapter;
import com.elrinia.sfsparents.bean.NutBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.List;

public class ReportMealDishesNutsActivity extends BaseActivity{
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created once in initView and reused for every response.
     */
    private RmNutsAdapter adapter;
    private List<NutBean> listData;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_meal_nuts;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("营养信息");
        adapter = new RmNutsAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The caller must put the dish id under the key "id".
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData(){
        // The request is tagged with this activity so that pending requests can be cancelled by
        // tag. The TypeReference tells the callback to parse the body into a List<NutBean>.
        OkGo.<List<NutBean>>get("https://api.mealreport.example/base/pmDishInfo/getNutsByDishId")
                .tag(this)
                .params("dishId", id)
                .execute(new OkGoCallback<List<NutBean>>(this,false, new TypeReference<List<NutBean>>(){}) {
                    @Override
                    public void success(List<NutBean> data, String message) {
                        // Keeps the list and hands it to the adapter in one call.
                        listData = data;
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String message) {
                        // Hides any loading indicator and shows the message passed to the error
                        // callback.
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * Bound to the back button through the binding class; closes this screen.
     */
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
