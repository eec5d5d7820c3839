/*
 * Shows a notice's pictures in a three-column grid and opens an enlarged view on tap. initData
 * parses the JSON string passed under the "json" extra into FileBean items. The same list is given
 * to the adapter and kept in listData, so a tapped position indexes the right picture for
 * showBigImage. The back button finishes the activity.
 */
package com.elrinia.sfsparents.view.notice;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NoticePicAdapter;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.List;

public class NoticePicActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NoticePicAdapter adapter;
    private List<FileBean> listData;


    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("查看图片");
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(layoutManager);
        adapter = new NoticePicAdapter();
        rv.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // The extra key must match the one NoticeFragment writes when a notice's pictures are
        // tapped.
        listData = JsonHelper.parseArray(getIntent().getStringExtra("json"), FileBean.class);
        adapter.setNewData(listData);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole list goes along with the position, so the viewer can open at the tapped
            // picture.
            showBigImage(position, listData);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_pic;
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
