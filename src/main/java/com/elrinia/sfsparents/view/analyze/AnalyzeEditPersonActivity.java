/*
 * Shows one analysis profile and lets the user edit and save it. The profile arrives as JSON in
 * the "json" intent extra and is parsed once into bean. The sex and activity fields are picked
 * from popup lists. The bind button opens BindStudentActivity, and its result fills beanStudent
 * and prefills the form. On confirm, check validates the fields in screen order and passes a map
 * to doUp, which PUTs it as JSON. On success, doUp refreshes the cached person when it is the one
 * edited, sets a change flag, opens the health screen and closes both SelectPersonActivity and
 * this activity.
 */
package com.elrinia.sfsparents.view.analyze;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PutRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.utils.KvUtils;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;
import com.elrinia.sfsparents.widget.input.InputEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyzeEditPersonActivity extends BaseActivity {


    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.aperson_iedit_nick)
    InputEdit apersonIeditNick;
    @BindView(R.id.aperson_iselect_sex)
    InputSelect apersonIselectSex;
    @BindView(R.id.aperson_iedit_age)
    InputEdit apersonIeditAge;
    @BindView(R.id.aperson_iedit_high)
    InputEdit apersonIeditHigh;
    @BindView(R.id.aperson_iedit_weight)
    InputEdit apersonIeditWeight;
    @BindView(R.id.aperson_iselect_act)
    InputSelect apersonIselectAct;
    @BindView(R.id.aperson_tv_info)
    TextView apersonTvInfo;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.aperson_bt_ok)
    TextView apersonBtOk;
    @BindView(R.id.aperson_bt_bind)
    TextView apersonBtBind;

    /**
     * Options of the popup opened most recently. Each popup case reassigns it before building its
     * popup, and the item listener reads it at click time, so a position always indexes the list
     * that popup shows.
     */
    private List<String> list;
    /**
     * Kept in a field so the anonymous item listener can dismiss the popup it belongs to.
     */
    private ListMenuPop pop;
    /**
     * Non-null only when the loaded profile already has a studentId or a student was picked in
     * BindStudentActivity. check adds studentId to the request only in those cases.
     */
    private StudentBean beanStudent;
    /**
     * Parsed from the intent. Its id names the record being updated and is compared with the
     * cached current person after saving.
     */
    private AnalyzePersonBean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_edit_person;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        SpanUtils.with(apersonTvInfo)
                .append("建议绑定用户信息，添加绑定的用户信息后可直接获取到食堂食用的菜品营养信息。")
                .create();


        // display dereferences bean right away, so the intent must carry a parsable "json" extra.
        bean = JsonHelper.parseObject(getIntent().getStringExtra("json"), AnalyzePersonBean.class);
        display();
    }


    private void display() {
        apersonIeditNick.setText(bean.getName());
        apersonIselectSex.setText(bean.getGender());
        apersonIeditAge.setText(bean.getAge());
        apersonIeditHigh.setText(bean.getHeight());
        apersonIeditWeight.setText(bean.getWeight());
        apersonIselectAct.setText(bean.getActivity());
        // Only the id is restored here. The student's name, sex and measurements come only from
        // onActivityResult.
        if (!StringUtils.isEmpty(bean.getStudentId())) {
            apersonBtBind.setText("已绑定");
            beanStudent = new StudentBean();
            beanStudent.setId(Long.valueOf(bean.getStudentId()));
        }
    }

    @OnClick({R.id.bt_back, R.id.aperson_bt_bind, R.id.aperson_iselect_sex, R.id.aperson_iselect_act, R.id.aperson_bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.aperson_bt_bind:
                // Request code 13 must match the check in onActivityResult.
                startActivityForResult(BindStudentActivity.class, 13);
                break;
            case R.id.aperson_iselect_sex:
                // The keyboard is hidden first, and the builder below disables keyboard
                // repositioning and auto-open, so the list popup is not shifted or covered.
                KeyboardUtils.hideSoftInput(this);
                list = new ArrayList<>();
                list.add("男");
                list.add("女");
                pop = new ListMenuPop(this, "选择性别", list, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the two sex options held in list.
                        apersonIselectSex.setText(list.get(position));
                        pop.dismiss();
                    }
                });
                new XPopup.Builder(this).moveUpToKeyboard(false).autoOpenSoftInput(false).asCustom(pop).show();
                break;
            case R.id.aperson_iselect_act:
                KeyboardUtils.hideSoftInput(this);
                list = new ArrayList<>();
                list.add("轻");
                list.add("中");
                list.add("重");
                pop = new ListMenuPop(this, "选择体力活动", list, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        apersonIselectAct.setText(list.get(position));
                        pop.dismiss();
                    }
                });
                new XPopup.Builder(this).moveUpToKeyboard(false).autoOpenSoftInput(false).asCustom(pop).show();
                break;
            case R.id.aperson_bt_ok:
                check();
                break;
        }
    }


    private void check() {

        // Checks stop at the first failure, so each tap shows at most one toast.
        if (StringUtils.isEmpty(apersonIeditNick.getText())) {
            showToast("请先输入姓名/昵称");
            return;
        }
        if (StringUtils.isEmpty(apersonIselectSex.getText())) {
            showToast("请先选择性别");
            return;
        }
        if (StringUtils.isEmpty(apersonIeditAge.getText())) {
            showToast("请先输入年龄");
            return;
        }
        // A non-numeric age leaves age at 0, so "abc" fails the check below just as "1" does,
        // while "2" passes. Height and weight are only checked for emptiness.
        int age = 0;
        try {
            age = Integer.valueOf(apersonIeditAge.getText());
        } catch (Exception e) {
        }
        if (age < 2) {
            showToast("年龄必须大于等于2");
            return;
        }
        if (StringUtils.isEmpty(apersonIeditHigh.getText())) {
            showToast("请先输入身高");
            return;
        }

        if (StringUtils.isEmpty(apersonIeditWeight.getText())) {
            showToast("请先输入体重");
            return;
        }
        if (StringUtils.isEmpty(apersonIselectAct.getText())) {
            showToast("请先选择体力活动");
            return;
        }

        // Every field is sent as its raw text, so age goes as the typed string rather than the
        // parsed int.
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("name", apersonIeditNick.getText());
        map.put("gender", apersonIselectSex.getText());
        map.put("age", apersonIeditAge.getText());
        map.put("height", apersonIeditHigh.getText());
        map.put("weight", apersonIeditWeight.getText());
        map.put("activity", apersonIselectAct.getText());
        // Without a bound student the studentId key is left out entirely.
        if (beanStudent != null) {
            map.put("studentId", beanStudent.getId());
        }
        doUp(map);

    }

    /**
     * Sends the map as a JSON PUT body. The request is tagged with this activity so onDestroy can
     * cancel it.
     */
    private void doUp(Map<String, Object> map) {
        // Both callbacks dismiss this loading indicator.
        showLoading();
        ((PutRequest) ((PutRequest) OkGo.put("https://api.app.example/base/nuser/update").tag(this))
                .upJson(JsonHelper.toJson(map)))
                .execute(new OkGoCallback<Map<String, String>>(this, false, new TypeReference<Map<String, String>>() {
                }) {
                    @Override
                    public void success(Map<String, String> result, String msg) {
                        dismissLoading();
                        showToast(msg);

                        // The cached person is replaced only when it is the profile just edited.
                        // It is rebuilt from the userId and username in the response, and the
                        // health screen later reads its id and name.
                        if (CacheHelper.getAPerson().getId().equals(bean.getId()))
                            CacheHelper.saveAPerson(new AnalyzePersonBean(result.get("userId"), result.get("username")));

                        // Marks in the key-value store that student data has changed.
                        KvUtils.getInstance().put("studentChange",true);
                        // The health screen starts before SelectPersonActivity and this activity
                        // finish, so Back from it skips both.
                        startActivity(AnalyzeHealthInfoActivity.class);
                        ActivityManager.getInstance().finishActivity(SelectPersonActivity.class);
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending update so its callback does not touch this finished activity.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 13 is handled. A cancelled pick leaves the current
        // binding and fields unchanged.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            beanStudent = JsonHelper.parseObject(data.getStringExtra("json"), StudentBean.class);
            apersonIeditNick.setText(beanStudent.getName());
            // The name and sex are always overwritten. Sex 1 maps to the second option and any
            // other value maps to the first.
            apersonIselectSex.setText(beanStudent.getSex() == 1 ? "女" : "男");
            // Weight and height replace the typed values only when present and non-zero, so a
            // student without measurements keeps the user's input.
            if (beanStudent.getWeight() != null && beanStudent.getWeight() != 0)
                apersonIeditWeight.setText(DoubleUtil.getShow(beanStudent.getWeight()));
            if (beanStudent.getStature() != null && beanStudent.getStature() != 0)
                apersonIeditHigh.setText(DoubleUtil.getShow(beanStudent.getStature()));
            apersonBtBind.setText("已绑定");
        }
    }
}
