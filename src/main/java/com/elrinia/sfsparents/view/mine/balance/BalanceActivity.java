/*
 * Shows, for a parent, a student's remaining meal balance at each canteen. Loading runs in a fixed
 * chain: initData fetches the current parent, whose selected student fills studentId and the
 * header, and only then does getData request that student's balance list for the adapter. The
 * first tap on the student selector fetches the parent's students, caches them, and shows a
 * picker. Picking a student replaces studentId and reloads the balances. Tapping a balance row
 * opens BalanceBillActivity with the student and that row's id.
 */
package com.elrinia.sfsparents.view.mine.balance;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.BalanceAdapter;
import com.elrinia.sfsparents.bean.BalanceBean;
import com.elrinia.sfsparents.bean.ParentBean;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.balance_tv_student)
    TextView balanceTvStudent;
    @BindView(R.id.balance_rv)
    RecyclerView balanceRv;
    @BindView(R.id.balance_tv_nodata)
    TextView balanceTvNodata;

    /**
     * Set first from the parent record and later by the picker. Every balance request and the bill
     * screen read it, so getData depends on getParentInfo having succeeded first.
     */
    private String studentId;

    private BalanceAdapter adapter;
    private List<BalanceBean> listData;
    /**
     * Cached student list. While it is null or empty, the next selector tap fetches it again.
     */
    private List<StudentBean> listDataStudent;
    private ListMenuPop pop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("订餐余量");
        adapter = new BalanceAdapter();
        balanceRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        getParentInfo();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("studentId", studentId + "");
                // The row id is sent under the key "carteenId", which BalanceBillActivity reads
                // back with the same spelling. position indexes listData, the list last handed to
                // the adapter.
                bundle.putString("carteenId", listData.get(position).getId() + "");
                startActivity(BalanceBillActivity.class, bundle);
            }
        });
    }

    /**
     * The parent lookup has to come first because the balance request needs the student id it
     * returns. On error, no balance request is made.
     */
    private void getParentInfo() {
        showLoading();
        OkGo.<ParentBean>post("https://api.canteen.example/sys/parent/current")
                .tag(this)
                .execute(new OkGoCallback<ParentBean>(this, false, new TypeReference<ParentBean>() {
                }) {
                    @Override
                    public void success(ParentBean data, String msg) {
                        dismissLoading();
                        balanceTvStudent.setText(data.getSwitchName());
                        studentId = data.getSwitchStudentId();
                        getData();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void getData() {
        showLoadingLater();
        GetRequest request = OkGo.get("https://api.canteen.example/base/schoolPay/getBalanceList")
                .tag(this)
                .params("studentId", studentId);
        request.execute(new OkGoCallback<List<BalanceBean>>(this, false, new TypeReference<List<BalanceBean>>() {
        }) {
            @Override
            public void success(List<BalanceBean> data, String msg) {
                dismissLoading();
                // listData refers to the same list the adapter shows, which keeps row positions in
                // the click listener in step with the screen.
                listData = data;
                adapter.setNewData(listData);
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
                adapter.loadMoreFail();
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.balance_bt_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.balance_bt_student:
                // While the cache is empty a tap triggers a fetch; once it holds students, later
                // taps reuse it without a new request.
                if (listDataStudent == null || listDataStudent.size() == 0) {
                    getStudent();
                } else {
                    showStudent();
                }
                break;
        }
    }

    private void getStudent() {
        OkGo.<List<StudentBean>>post("https://api.canteen.example/sys/student/selectParentIdByList")
                .tag(this)
                .execute(new OkGoCallback<List<StudentBean>>(this, false, new TypeReference<List<StudentBean>>() {
                }) {
                    @Override
                    public void success(List<StudentBean> data, String msg) {
                        listDataStudent = data;
                        showStudent();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Picker labels are built from each student's name in cache order, so the picked position
     * indexes listDataStudent directly. Choosing a student puts its switch name in the header,
     * stores its id as text, reloads the balances and closes the picker.
     */
    private void showStudent() {
        List<String> listStudent = new ArrayList<>();
        for (StudentBean s : listDataStudent) {
            listStudent.add(s.getName());
        }
        // The lambda reads the pop field when a row is clicked, and by then the field holds this
        // popup, so dismiss closes the one being shown.
        pop = new ListMenuPop(this, "请选择学生", listStudent, (adapter, view, position) -> {
            balanceTvStudent.setText(listDataStudent.get(position).getSwitchName());
            studentId = listDataStudent.get(position).getId() + "";
            getData();
            pop.dismiss();
        });
        new XPopup.Builder(this)
                .asCustom(pop).show();
    }


}
