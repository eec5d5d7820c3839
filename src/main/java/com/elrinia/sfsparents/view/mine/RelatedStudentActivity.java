/*
 * Lets a parent search students by ID card number and link one to the account. A search sends the
 * entered number in an OkGo GET, stores the returned list in listStudent and shows it in the
 * RecyclerView through RelatedStudentAdapter. Tapping a row's R.id.bt child posts that student's
 * id to build the relation. On success the activity finishes with RESULT_OK and the extra
 * user="true".
 */
package com.elrinia.sfsparents.view.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.RelatedStudentAdapter;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.input.InputEdit;

import java.util.List;

public class RelatedStudentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rs_iedit_idcard)
    InputEdit rsIeditIdcard;
    @BindView(R.id.rs_bt_search)
    TextView rsBtSearch;
    @BindView(R.id.rs_rv)
    RecyclerView rsRv;
    @BindView(R.id.bt_back)
    ImageView btBack;

    private RelatedStudentAdapter adapter;

    /**
     * Each search sets this list and save reads it, using the adapter position as the index. The
     * adapter is given this same list, so the positions line up.
     */
    private List<StudentBean> listStudent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_related_student;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("关联用户");
        adapter = new RelatedStudentAdapter();
        rsRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Only clicks on the row child R.id.bt start a save. Other child ids are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bt) {
                    save(position);
                }
            }
        });
    }

    /**
     * 获取用户
     */
    private void getStudentsByNumber() {
        showLoading();
        GetRequest<List<StudentBean>> request = OkGo.<List<StudentBean>>get("https://api.sample.example/sys/student/selectStudentByNumber").tag(this)
                .params("number", rsIeditIdcard.getText());
        request.execute(new OkGoCallback<List<StudentBean>>(RelatedStudentActivity.this, false, new TypeReference<List<StudentBean>>() {
        }) {

            @Override
            public void success(List<StudentBean> students, String message) {
                dismissLoading();
                listStudent = students;
                // A null or empty result hides the list instead of calling setNewData. The adapter
                // keeps its old rows, but they cannot be tapped while the list is hidden.
                if (listStudent == null || listStudent.size() == 0) {
                    rsRv.setVisibility(View.GONE);
                    showToast("请输入正确的身份证号");
                } else {
                    adapter.setNewData(listStudent);
                    rsRv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
                rsRv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 关联用户
     */
    private void save(int posiiton) {
        showLoading();
        PostRequest<String> request = OkGo.<String>post("https://api.sample.example/sys/student/buildRelation").tag(this)
                .params("studentId", listStudent.get(posiiton).getId().longValue());
        request.execute(new OkGoCallback<String>(RelatedStudentActivity.this, false, new TypeReference<String>() {
        }) {

            @Override
            public void success(String msg, String message) {
                dismissLoading();
                showToast(message);
                //跳转回主页面刷新
                Intent intent=new Intent();
                // The extra is the string "true", not a boolean, so the reader must use
                // getStringExtra.
                intent.putExtra("user","true");
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.rs_bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.rs_bt_search:
                //通过身份证号搜索用户
                if (StringUtils.isEmpty(rsIeditIdcard.getText())) {
                    showToast("请先输入身份证号");
                    return;
                }
                getStudentsByNumber();
                break;
        }
    }
}
