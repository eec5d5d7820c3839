/*
 * Collects a person's name, sex, age, height, weight and activity level, checks them, and posts
 * them as JSON to create a user. Sex and activity are chosen from a ListMenuPop that is rebuilt on
 * each tap. The bind button opens BindStudentActivity for a result; that result pre-fills several
 * fields and adds a studentId to the request. When the post succeeds, the returned userId and
 * username are cached and a studentChange flag is set. The health info screen then opens,
 * SelectPersonActivity is asked to finish, and this screen finishes. Requests are tagged with the
 * activity so onDestroy can cancel any that are still pending.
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
import com.lzy.okgo.request.PostRequest;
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

public class AnalyzeInsertPersonActivity extends BaseActivity {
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
     * pop and list are reassigned on every picker tap. The item listener reads them when an item
     * is clicked, so they always refer to the popup currently shown.
     */
    private ListMenuPop pop;
    private List<String> list;
    /**
     * Null until BindStudentActivity returns OK. Once set, its id is sent as studentId.
     */
    private StudentBean beanStudent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_person_info;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(AnalyzeInsertPersonActivity.this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        SpanUtils.with(apersonTvInfo)
                .append("建议绑定用户信息，添加绑定的用户信息后可直接获取到食堂食用的菜品营养信息。")
                .create();
    }

    @OnClick({R.id.bt_back, R.id.aperson_iselect_sex,R.id.aperson_iselect_act, R.id.aperson_bt_ok, R.id.aperson_bt_bind})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.aperson_iselect_sex:
                // The keyboard is hidden before the popup opens. moveUpToKeyboard(false) and
                // autoOpenSoftInput(false) stop the popup from shifting for the keyboard or
                // reopening it.
                KeyboardUtils.hideSoftInput(AnalyzeInsertPersonActivity.this);
                list = new ArrayList<>();
                list.add("男");
                list.add("女");
                pop = new ListMenuPop(AnalyzeInsertPersonActivity.this, "选择性别", list, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the list built just above; for example, position 1
                        // writes the second entry into the field.
                        apersonIselectSex.setText(list.get(position));
                        pop.dismiss();
                    }
                });
                new XPopup.Builder(AnalyzeInsertPersonActivity.this)
                        .moveUpToKeyboard(false)
                        .autoOpenSoftInput(false)
                        .asCustom(pop)
                        .show();
                break;
            case R.id.aperson_iselect_act:
                KeyboardUtils.hideSoftInput(AnalyzeInsertPersonActivity.this);
                list = new ArrayList<>();
                // The activity picker fills list the same way, with three entries, and shows it
                // through an identical popup setup.
                list.add("轻");
                list.add("中");
                list.add("重");
                pop = new ListMenuPop(AnalyzeInsertPersonActivity.this, "选择体力活动", list, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        apersonIselectAct.setText(list.get(position));
                        pop.dismiss();
                    }
                });
                new XPopup.Builder(AnalyzeInsertPersonActivity.this)
                        .moveUpToKeyboard(false)
                        .autoOpenSoftInput(false)
                        .asCustom(pop)
                        .show();
                break;
            case R.id.aperson_bt_ok:
                check();
                break;
            case R.id.aperson_bt_bind:
                // 13 is the request code that onActivityResult checks to recognise the bind
                // result.
                startActivityForResult(BindStudentActivity.class, 13);
                break;
        }
    }

    /**
     * Checks the fields in on-screen order and returns at the first failure with one toast. The
     * request is built only when every check passes.
     */
    private void check() {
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
        // If Integer.valueOf throws, for non-numeric or out-of-range text, age stays 0. So "abc"
        // is rejected by the age of at least 2 rule just as "1" is.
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
        // All values go out as the text the fields hold. For age, the text is sent rather than the
        // parsed int. Height and weight are checked only for emptiness.
        Map<String, Object> map = new HashMap<>();
        map.put("name", apersonIeditNick.getText());
        map.put("gender", apersonIselectSex.getText());
        map.put("age", apersonIeditAge.getText());
        map.put("height", apersonIeditHigh.getText());
        map.put("weight", apersonIeditWeight.getText());
        map.put("activity", apersonIselectAct.getText());
        // studentId is added only after a bind; without one the map carries six keys.
        if (beanStudent != null) {
            map.put("studentId", beanStudent.getId());
        }
        doUp(map);
    }

    private void doUp(Map<String, Object> map) {
        // The loading indicator shown here is dismissed in both success and error.
        showLoading();
        ((PostRequest) OkGo.post("https://api.canteen.example/base/nuser/insert")
                .tag(this)
                .upJson(JsonHelper.toJson(map)))
                .execute(new OkGoCallback<Map<String, String>>(AnalyzeInsertPersonActivity.this, false,
                        new TypeReference<Map<String, String>>() {
                        }) {
                    @Override
                    public void success(Map<String, String> info, String message) {
                        dismissLoading();
                        showToast(message);
                        // Caches the returned userId and username; a key missing from the response
                        // gives null from Map.get.
                        CacheHelper.saveAPerson(new AnalyzePersonBean(info.get("userId"), info.get("username")));
                        KvUtils.getInstance().put("studentChange", true);
                        startActivity(AnalyzeHealthInfoActivity.class);
                        // Asks ActivityManager to finish SelectPersonActivity before this screen
                        // finishes itself.
                        ActivityManager.getInstance().finishActivity(SelectPersonActivity.class);
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        // On error the form stays filled, so the user can correct it and submit
                        // again.
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity in doUp, so no callback runs against a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a bind result with RESULT_OK is handled. A cancelled bind leaves beanStudent and
        // the fields as they were.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            // The student arrives as JSON under the "json" extra.
            beanStudent = JsonHelper.parseObject(data.getStringExtra("json"), StudentBean.class);
            apersonIeditNick.setText(beanStudent.getName());
            // Sex code 1 selects the second picker entry and any other value selects the first,
            // matching the order in which the sex list is built.
            apersonIselectSex.setText(beanStudent.getSex() == 1 ? "女" : "男");
            // Weight and height are copied only when present and non-zero, so a student without
            // them keeps whatever the user typed. Age and activity are never pre-filled.
            if (beanStudent.getWeight() != null && beanStudent.getWeight() != 0.0)
                apersonIeditWeight.setText(DoubleUtil.getShow(beanStudent.getWeight()));
            if (beanStudent.getStature() != null && beanStudent.getStature() != 0.0)
                apersonIeditHigh.setText(DoubleUtil.getShow(beanStudent.getStature()));
            apersonBtBind.setText("已绑定");
        }
    }
}
