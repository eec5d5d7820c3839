/*
 * Order confirmation screen that fills the student name, class and price with fixed strings and
 * gives the list adapter five empty strings, so the list shows five rows. display uses the adapter
 * that initView creates and attaches. A single click handler routes three ids: back finishes the
 * screen and confirm opens PayActivity.
 */
package com.elrinia.sfsparents.view.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.CreateOrderAdapter;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class CreateOrderActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.createorder_tv_sudentname)
    TextView createorderTvSudentname;
    @BindView(R.id.createorder_tv_sudentclass)
    TextView createorderTvSudentclass;
    @BindView(R.id.createorder_bt_sudent)
    LinearLayout createorderBtSudent;
    @BindView(R.id.createorder_rv)
    RecyclerView createorderRv;
    @BindView(R.id.createorder_tv_price)
    TextView createorderTvPrice;
    @BindView(R.id.createorder_bt_ok)
    TextView createorderBtOk;

    private CreateOrderAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("订单详情");

        // Created here and kept in a field because display, called from initData, fills this same
        // adapter.
        adapter=new CreateOrderAdapter();
        createorderRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        display();
    }

    private void display() {
        createorderTvSudentname.setText("王就餐");
        createorderTvSudentclass.setText("三年二班");
        createorderTvPrice.setText("￥32.56");
        List<String> listdata=new ArrayList<>();
        // Five entries give five rows; each entry is an empty string.
        for (int i = 0; i < 5; i++) {
            listdata.add("");
        }
        // setNewData replaces any previous rows with these five.
        adapter.setNewData(listdata);
    }

    @OnClick({R.id.bt_back, R.id.createorder_bt_ok, R.id.createorder_bt_sudent})
    public void onViewClicked(View view) {
        // One method serves all three bound views; the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.createorder_bt_ok:
                // Opens PayActivity on top of this screen; this activity is not finished, so back
                // returns to it.
                startActivity(new Intent(this,PayActivity.class));
                break;
            case R.id.createorder_bt_sudent:
                break;
        }
    }
}
