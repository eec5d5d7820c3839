/*
 * Shows a read-only list of food pairings given by the caller as a JSON array in the "json" intent
 * extra, parsed into NStuffCollocationBean objects. initView sets the white status bar and the
 * title and creates the adapter, and initData fills it, so initView must run before initData. The
 * back button finishes the activity.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.XkAdapter;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StuffXkActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_back)
    ImageView btBack;

    private XkAdapter adapter;
    private List<NStuffCollocationBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stuff_xk;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("相克食物");
        adapter = new XkAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("json");
        // The extra is parsed once when the activity starts; nothing here reloads the list later.
        listData = JsonHelper.parseArray(json, NStuffCollocationBean.class);
        adapter.setNewData(listData);
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
