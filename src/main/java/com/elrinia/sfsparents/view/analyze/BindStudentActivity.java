/*
 * Lists the students returned by the server and acts as a picker: tapping one returns it as JSON
 * to the calling screen and closes. The list is requested again every time the screen resumes, so
 * after adding a student through RelatedStudentActivity from the right-hand button, the list
 * reloads on return. The chosen student reaches the caller only through setResult, so callers need
 * to start this screen for a result.
 */
package com.elrinia.sfsparents.view.analyze;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.StudentManagerAdapter;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.mine.RelatedStudentActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BindStudentActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.bindstudent_rv)
    SwipeRecyclerView bindstudentRv;
    @BindView(R.id.bindstudent_srl)
    SmartRefreshLayout bindstudentSrl;
    @BindView(R.id.bindstudent_tv_nodata)
    TextView bindstudentTvNodata;

    private StudentManagerAdapter adapter;

    /**
     * Replaced by the server response on each successful load; item taps read from it by position,
     * so it must match what the adapter shows.
     */
    private List<StudentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindstudent;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("绑定用户");
        btRighttxt.setText("新增");
        btRighttxt.setVisibility(View.VISIBLE);
        adapter = new StudentManagerAdapter();
        bindstudentRv.setAdapter(adapter);
    }

    /**
     * Left empty because onResume does the loading, which also covers the first display.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list whenever a screen on top of it
        // closes, at the cost of a request on every resume.
        getData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The whole student is serialised with JsonHelper under the "json" extra with
                // RESULT_OK; the caller has to parse it back.
                intent.putExtra("json", JsonHelper.toJson(listData.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getData() {
        showLoading();
        // The request adds no parameters of its own, so which students come back is decided by the
        // server.
        OkGo.<List<StudentBean>>post("https://api.foodapp.example/sys/student/selectParentIdByList").tag(this)
                .execute(new OkGoCallback<List<StudentBean>>(this, false,
                        new TypeReference<List<StudentBean>>() {
                        }) {
                    @Override
                    public void success(List<StudentBean> response, String errmsg) {
                        dismissLoading();
                        listData = response;
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String errmsg) {
                        dismissLoading();
                        // On failure the adapter keeps its previous list, so a failed reload
                        // leaves the old data on screen.
                        showToast(errmsg);
                    }
                });
    }

    @OnClick({R.id.bt_back, R.id.bt_righttxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                startActivity(RelatedStudentActivity.class);
                break;
        }
    }

}
