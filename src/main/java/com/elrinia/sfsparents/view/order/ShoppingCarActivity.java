/*
 * Runs the cart screen: a list of items, a select-all row, a summary and a right-hand title button
 * that switches between normal and edit mode. initView sets the title texts and the adapter, and
 * initData fills the list and summary through display. The isEdit flag and the adapter's edit
 * state are changed together only in onViewClicked, and that handler also decides whether the ok
 * or the delete button is visible.
 */
package com.elrinia.sfsparents.view.order;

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
import com.elrinia.sfsparents.adapter.ShoppingCarAdapter;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCarActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.shoppingcar_rv)
    RecyclerView shoppingcarRv;
    @BindView(R.id.shoppingcar_cb_all)
    ImageView shoppingcarCbAll;
    @BindView(R.id.shoppingcar_bt_all)
    LinearLayout shoppingcarBtAll;
    @BindView(R.id.shoppingcar_tv_info1)
    TextView shoppingcarTvInfo1;
    @BindView(R.id.shoppingcar_tv_info2)
    TextView shoppingcarTvInfo2;
    @BindView(R.id.shoppingcar_ll_info)
    LinearLayout shoppingcarLlInfo;
    @BindView(R.id.shoppingcar_bt_ok)
    TextView shoppingcarBtOk;
    @BindView(R.id.shoppingcar_bt_del)
    TextView shoppingcarBtDel;

    private ShoppingCarAdapter adapter;
    /**
     * Starts false, so the bottom buttons keep their layout visibility until the first toggle.
     */
    private boolean isEdit = false;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));

        // The right-hand button is made visible here because this screen uses it as the edit
        // toggle.
        tvTitle.setText("购物车");
        btRighttxt.setText("编辑");
        btRighttxt.setVisibility(View.VISIBLE);

        adapter = new ShoppingCarAdapter();
        shoppingcarRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        display();
    }

    private void display() {
        // The summary texts are fixed strings and are not derived from the list contents.
        shoppingcarTvInfo1.setText("￥32 .56");
        shoppingcarTvInfo2.setText("3个餐次    5件商品");

        // Five empty strings give the cart list five rows.
        List<String> list = new ArrayList<>();
        for (int i = 0 ; i < 5 ; i++) {
            list.add("");
        }
        adapter.setNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_car;
    }


    @OnClick({R.id.bt_back, R.id.bt_righttxt, R.id.shoppingcar_bt_all, R.id.shoppingcar_bt_ok, R.id.shoppingcar_bt_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back: // 返回
                finish();
                break;
            case R.id.bt_righttxt: // 编辑
                // For example, a first tap sets isEdit to true, labels the button 取消, shows delete
                // and hides ok. A second tap restores 编辑 with ok visible. The adapter is told the
                // same value each time, so its rows follow the mode.
                if (isEdit) { // 取消编辑
                    isEdit = false;
                    adapter.setEdit(isEdit);
                    btRighttxt.setText("编辑");
                    shoppingcarBtDel.setVisibility(View.GONE);
                    shoppingcarBtOk.setVisibility(View.VISIBLE);
                } else { // 编辑
                    isEdit = true;
                    adapter.setEdit(isEdit);
                    btRighttxt.setText("取消");
                    shoppingcarBtDel.setVisibility(View.VISIBLE);
                    shoppingcarBtOk.setVisibility(View.GONE);
                }
                break;
            case R.id.shoppingcar_bt_all: // 全选
                break;
            case R.id.shoppingcar_bt_ok: // 确认订单
                break;
            case R.id.shoppingcar_bt_del: // 删除
                break;
        }
    }

}
