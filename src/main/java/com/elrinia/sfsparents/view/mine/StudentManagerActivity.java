/*
 * Shows the students linked to the parent and offers a way to link more. initView sets the title,
 * turns the title bar's right text into a visible 新增 button and attaches an empty adapter.
 * onResume then fetches the list and hands it to that adapter. 新增 opens RelatedStudentActivity,
 * and because the fetch repeats on each resume, the list is fetched again when the user comes
 * back.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.StudentManagerAdapter;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.List;

/**
 * 学生管理: the students linked to the parent; "新增" links another through RelatedStudentActivity.
 */
public class StudentManagerActivity extends BaseActivity {
    /**
     * Created once in initView and refilled by each fetch, so the RecyclerView keeps one adapter
     * for the screen's whole life.
     */
    private StudentManagerAdapter adapter;
    private TextView tvNodata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindstudent;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        ((TextView) findViewById(R.id.tv_title)).setText("学生管理");
        TextView btRighttxt = findViewById(R.id.bt_righttxt);
        btRighttxt.setText("新增");
        // setVisibility makes the button show whatever the layout's default is, since this screen
        // relies on it to reach RelatedStudentActivity.
        btRighttxt.setVisibility(View.VISIBLE);
        tvNodata = findViewById(R.id.bindstudent_tv_nodata);
        adapter = new StudentManagerAdapter();
        ((RecyclerView) findViewById(R.id.bindstudent_rv)).setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bt_back:
                        finish();
                        break;
                    case R.id.bt_righttxt:
                        startActivity(RelatedStudentActivity.class);
                        break;
                }
            }
        };
        findViewById(R.id.bt_back).setOnClickListener(listener);
        findViewById(R.id.bt_righttxt).setOnClickListener(listener);
    }

    /**
     * Reloaded on every resume, so a student linked through RelatedStudentActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // This runs on every resume, so returning from RelatedStudentActivity also shows the
        // indicator until the reply arrives.
        showLoading();
        OkGo.<List<StudentBean>>post("https://api.canteen.example/sys/student/selectParentIdByList")
                .tag(this)
                .execute(new OkGoCallback<List<StudentBean>>(this, false, new TypeReference<List<StudentBean>>() {
                }) {
                    @Override
                    public void success(List<StudentBean> data, String message) {
                        dismissLoading();
                        // The empty label shows for a null list and for an empty one, and is
                        // hidden otherwise; two students, for example, give GONE. The adapter is
                        // handed the data as it came, null included.
                        tvNodata.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setNewData(data);
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        // On error the list and the empty label keep whatever state they had
                        // before.
                        showToast(message);
                    }
                });
    }
}
