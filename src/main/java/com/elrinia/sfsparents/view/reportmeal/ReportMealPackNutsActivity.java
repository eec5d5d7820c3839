/*
 * Fetches the nutrient list of one set meal and shows it in a RecyclerView. initView sets up the
 * title, an empty adapter and the back button. initData then sends one GET with the id from the
 * intent and gives the parsed list to the adapter. No loading indicator is shown. On error only a
 * toast appears and the list stays empty.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.RmNutsAdapter;
import com.elrinia.sfsparents.bean.NutBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.lzy.okgo.OkGo;

import java.util.List;

/**
 * Lists the nutrient entries of one set meal, whose id arrives as the "id" intent extra; the set
 * meal's counterpart of ReportMealDishesNutsActivity.
 */
public class ReportMealPackNutsActivity extends BaseActivity {
    private RmNutsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_meal_nuts;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        ((TextView) findViewById(R.id.tv_title)).setText("营养信息");
        adapter = new RmNutsAdapter();
        ((RecyclerView) findViewById(R.id.rv)).setAdapter(adapter);
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The element type is passed through a TypeReference, because a generic List<NutBean>
        // cannot be given as a class literal.
        OkGo.<List<NutBean>>get("https://api.mealreport.example/base/pmSetmealInfo/getNutsBySetMealId")
                .tag(this)
                .params("setMealId", getIntent().getStringExtra("id"))
                .execute(new OkGoCallback<List<NutBean>>(this, false, new TypeReference<List<NutBean>>() {
                }) {
                    @Override
                    public void success(List<NutBean> data, String message) {
                        adapter.setNewData(data);
                    }

                    @Override
                    public void error(String message) {
                        showToast(message);
                    }
                });
    }
}
