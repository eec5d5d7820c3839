/*
 * Wallet screen: sets a white status bar and a title, attaches a MyWalletAdapter to the list and
 * fills it with two entries. The back button closes the activity.
 */
package com.elrinia.sfsparents.view.order;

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
import com.elrinia.sfsparents.adapter.MyWalletAdapter;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.mywallet_rv)
    RecyclerView mywalletRv;
    private MyWalletAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("我的钱包");
        adapter = new MyWalletAdapter();
        mywalletRv.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        // display uses the adapter created in initView, so initView must have run first.
        display();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                }
            }
        });
    }

    private void display() {
//        此处应该有个walletBean实体类
        List<String> list = new ArrayList<>();
        // Adds two empty strings, so the list shows two rows.
        for (int i = 0; i < 2; i++) {
            list.add("");
        }
        adapter.setNewData(list);
    }

    /**
     * Reached through the binding class, which calls this with no view argument when the back
     * button is clicked.
     */
    @OnClick({R.id.bt_back})
    public void onViewClicked() {
        finish();
    }
}
