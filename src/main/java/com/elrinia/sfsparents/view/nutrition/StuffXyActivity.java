/*
 * Shows a list of food pairings read from the "json" intent extra and opens XyDishesActivity for a
 * pair when its row button is tapped. initView creates the adapter, and initData parses the extra
 * into listData and gives it to the adapter. initListener attaches the click handler, which reads
 * the same listData by position. The back button finishes the activity.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.XyAdapter;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StuffXyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_back)
    ImageView btBack;

    private XyAdapter adapter;
    private List<NStuffCollocationBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stuff_xy;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("相宜食物");
        adapter = new XyAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("json");
        // listData is the list handed to the adapter, so positions in the click handler index the
        // rows shown.
        listData = JsonHelper.parseArray(json, NStuffCollocationBean.class);
        adapter.setNewData(listData);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view with id bt opens the dishes screen; other child clicks in
                // the row do nothing here.
                if (view.getId() == R.id.bt) {
                    List ids = new ArrayList();
                    // The pair is sent in a fixed order, food id first and compare id second, as a
                    // two-element list.
                    ids.add(listData.get(position).getFoodId());
                    ids.add(listData.get(position).getCompareId());

                    Intent i = new Intent(StuffXyActivity.this, XyDishesActivity.class);
                    // The ids travel as one JSON array string under the "ids" extra, not as
                    // separate extras.
                    i.putExtra("ids", JsonHelper.toJson(ids));
                    startActivity(i);
                }
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
