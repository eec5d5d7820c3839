/*
 * Shows the details of one supplier whose id arrives in the "id" extra. initData reads the id and
 * calls getData, which GETs the record by appending the id to the URL path. A successful response
 * is stored in bean, and display() fills the text rows and two image grids: licence files and
 * business files. The grid click handlers read their images from bean, so they depend on a load
 * having succeeded.
 */
package com.elrinia.sfsparents.view.notice;

import android.view.View;
import android.widget.AdapterView;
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
import com.elrinia.sfsparents.adapter.ImgShowGvAdapter;
import com.elrinia.sfsparents.bean.SupplierBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class SupplierInfoActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.si_tv_qyfr)
    DisplayText siTvQyfr;
    @BindView(R.id.si_tv_qydl)
    DisplayText siTvQydl;
    @BindView(R.id.si_tv_yyzz)
    DisplayText siTvYyzz;
    @BindView(R.id.is_gv_yyzz)
    GridViewForScrollView isGvYyzz;
    @BindView(R.id.si_tv_jyxkz)
    DisplayText siTvJyxkz;
    @BindView(R.id.si_gv_jyxkz)
    GridViewForScrollView siGvJyxkz;


    /**
     * Holds the last supplier loaded successfully; a null response body leaves it unchanged.
     */
    private SupplierBean bean;
    //适配器
    private ImgShowGvAdapter adapterZZ;
    private ImgShowGvAdapter adapterXkz;
    /**
     * Appended directly to the request path in getData.
     */
    private String id;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("供应商详情");

        // Two separate adapters let each grid keep its own image list.
        adapterZZ = new ImgShowGvAdapter(this);
        isGvYyzz.setAdapter(adapterZZ);
        adapterXkz = new ImgShowGvAdapter(this);
        siGvJyxkz.setAdapter(adapterXkz);

    }

    @Override
    protected void initData() {
        super.initData();
        // The key matches the one NoticeFragment puts in the bundle when a card is tapped.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        //营业执照
        isGvYyzz.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the same licence list that display() handed to adapterZZ.
            showBigImage(position, bean.getLicenceFiles());
        });
        //经营许可证
        siGvJyxkz.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the same business list that display() handed to adapterXkz.
            showBigImage(position, bean.getBusinessFiles());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_info;
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        showLoadingLater();
        OkGo.<SupplierBean>get("https://api.notice-app.example/base/baseSupplier/selectById/" + id)
                .tag(this)
                .execute(new OkGoCallback<SupplierBean>(this, false, new TypeReference<SupplierBean>() {
                }) {
                    @Override
                    public void success(SupplierBean bean, String message) {
                        dismissLoading();
                        if (bean != null) {
                            // The qualified name is needed because the callback parameter shadows
                            // the field.
                            SupplierInfoActivity.this.bean = bean;
                        }
                        // display runs whenever a supplier is held, whether from this response or
                        // an earlier one.
                        if (SupplierInfoActivity.this.bean != null) {
                            display();
                        }
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
        showLoading();
    }

    private void display() {
        // The supplier's name replaces the fixed title set in initView.
        tvTitle.setText(bean.getSupplierName());
        siTvQyfr.setText(bean.getLegalPersonName());
        siTvQydl.setText(bean.getAddress());
        siTvYyzz.setText(bean.getLicenceTime());
        siTvJyxkz.setText(bean.getBusinessTime());
        adapterZZ.setList(bean.getLicenceFiles());
        adapterXkz.setList(bean.getBusinessFiles());
    }
}
