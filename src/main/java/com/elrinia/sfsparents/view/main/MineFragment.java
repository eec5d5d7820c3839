/*
 * Shows the signed-in parent's profile and lets the user switch the active student or open related
 * screens. Each onResume sends two tagged POST requests: one loads the parent profile and fills
 * the header views through setInfo, the other caches the student list in studentList. Tapping the
 * student row builds a popup from that cached list, and a pick posts the chosen student's id,
 * updates the switch label and posts the integer 1 on the default EventBus. The host MainActivity,
 * held in a field, is the context for requests, image loading and navigation, so initView fills it
 * in when it is still null.
 */
package com.elrinia.sfsparents.view.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.ParentBean;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.feedback.FeedbackActivity;
import com.elrinia.sfsparents.view.feedback.FeedbackListActivity;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;
import com.elrinia.sfsparents.view.mine.PersonalInfoActivity;
import com.elrinia.sfsparents.view.mine.SafeActivity;
import com.elrinia.sfsparents.view.mine.StudentManagerActivity;
import com.elrinia.sfsparents.view.mine.VersionCheckActivity;
import com.elrinia.sfsparents.view.mine.balance.BalanceActivity;
import com.elrinia.sfsparents.view.pop.ListMenuPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment {

    @BindView(R.id.mine_iv_head)
    RoundedImageView mineIvHead;
    @BindView(R.id.mine_tv_nick)
    TextView mineTvNick;
    @BindView(R.id.mine_tv_post)
    TextView mineTvPost;
    @BindView(R.id.mine_tv_sign)
    TextView mineTvSign;
    @BindView(R.id.switchName)
    TextView switchName;
    @BindView(R.id.mine_bt_care)
    LinearLayout mineBtCare;
    @BindView(R.id.mine_bt_info)
    LinearLayout mineBtInfo;
    @BindView(R.id.layout_student)
    LinearLayout layout_student;
    /**
     * Last profile from the server, null until the first success; setInfo reads it without a null
     * check, so setInfo is called only from that success callback.
     */
    private ParentBean parentBean;
    /**
     * Kept in a field so the item-click lambda can dismiss the popup it belongs to; replaced each
     * time the student row is tapped.
     */
    private ListMenuPop pop;
    private MainActivity activity;
    /**
     * 切换学生
     */
    private List<StudentBean> studentList;

    /**
     * The activity is kept in a plain field, not in fragment arguments. It is set here, or from the
     * host in initView when the fragment is recreated.
     */
    public static MineFragment getInstance(MainActivity activity) {
        MineFragment fragment = new MineFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run again on every resume, so changes made in a screen opened from here
        // show when the user comes back.
        getParentInfo();
        getStudent();
    }

    //获取学生列表
    private void getStudent() {
        showLoading();
        PostRequest request = OkGo.post("https://api.campusmeal.example/sys/student/selectParentIdByList");
        // Tagging with the fragment lets all of its pending requests be cancelled together through
        // OkGo's cancel-by-tag.
        request.tag(this);
        // The anonymous TypeReference subclass keeps the generic List<StudentBean> type at runtime
        // so fastjson can parse the list elements.
        request.execute(new OkGoCallback<List<StudentBean>>(activity, false, new TypeReference<List<StudentBean>>() {
        }) {
            @Override
            public void success(List<StudentBean> studentBeans, String msg) {
                dismissLoading();
                // The list is replaced as a whole; a failed refresh leaves the previous list, and
                // before the first success it stays null, which the student-row click checks.
                studentList = studentBeans;
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void getParentInfo() {
        showLoading();
        PostRequest request = OkGo.post("https://api.campusmeal.example/sys/parent/current");
        request.tag(this);
        request.execute(new OkGoCallback<ParentBean>(activity, false, new TypeReference<ParentBean>() {
        }) {
            @Override
            public void success(ParentBean bean, String msg) {
                dismissLoading();
                parentBean = bean;
                // Called only after parentBean has been set just above.
                setInfo();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    //显示数据
    private void setInfo() {
        GlideImgManager.loadImage(activity, parentBean.getParentHead(), R.drawable.def_head, R.drawable.def_head, mineIvHead);
        mineTvSign.setText(parentBean.getAutograph());
        mineTvNick.setText(parentBean.getName());
        switchName.setText(parentBean.getSwitchName());

    }


    /**
     * 设置切换主用户
     */
    private void setSwitchStudent(final Integer position) {
        // position is a row index in the popup, whose labels were built from studentList in the
        // same order, so studentList.get(position) is the picked student; for a list of three
        // students, tapping the second row gives position 1 and the second student's id.
        showLoading();
        PostRequest request = OkGo.post("https://api.campusmeal.example/sys/student/updateSwitchStudent");
        request.tag(this);
        // The id is sent as a long form parameter.
        request.params("studentId", studentList.get(position).getId().longValue());
        request.execute(new OkGoCallback<String>(activity, false, new TypeReference<String>() {
        }) {
            @Override
            public void success(String s, String msg) {
                dismissLoading();
                // Only the label is updated here; the parent profile is fetched again on the next
                // onResume.
                switchName.setText(studentList.get(position).getSwitchName());
                // Delivers an Integer event to every EventBus subscriber registered for it.
                EventBus.getDefault().post(1);
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }


    @OnClick({R.id.mine_bt_care, R.id.mine_bt_info, R.id.mine_bt_balance, R.id.layout_update, R.id.mine_bt_feedback, R.id.layout_about, R.id.layout_personal, R.id.layout_student, R.id.mine_bt_feedbeck, R.id.xiugaimima})
    public void onViewClicked(View view) {
        // Routes clicks by view id; only ids wired in the binding reach this method, and two cases
        // use BaseFragment's startActivity(Class) overload instead of an Intent.
        switch (view.getId()) {
            case R.id.layout_personal://个人信息
                startActivity(new Intent(activity, PersonalInfoActivity.class));
                break;
            case R.id.xiugaimima://修改密码

                startActivity(new Intent(activity,SafeActivity.class));

                break;
            case R.id.mine_bt_feedbeck:
                startActivity(new Intent(activity, FeedbackListActivity.class));
                break;
            case R.id.layout_about://关于

                // Hands a fixed title and body text to the host activity for display; activity
                // must be non-null here.
                activity.showAsWeb("关于我们", "校园食品安全与营养健康管理平台是为校园提供食品安全一站式解决方案，运用互联网+“大数据”的信息化手段，通过监管端、学校端、家长端，对学校食堂、监管方、家长进行科学的衔接，实现校园食堂风险点全过程管控、监管高效、数据可视、全民监督、社会共治等功能。对学生和家长进行食品营养全方位的分析与指导，不光安全还要营养。让学生在学校吃的开心、家长安心、管理省心的综合性服务平台。\n" +
                        "其中校膳宝公众端是连通家长和学校的桥梁，是平台专设的家校互动移动终端，家长可以实时查询食堂各个环节的食品安全公示信息，陪餐信息、供应商质检报告等信息，让家长可以全方位了解食堂食品安全操作规范化管理，让家长放心。为满足家长既关心孩子吃的安全，又关心孩子吃的营养的需求，通过营养模块家长可在线查看学校每周食谱，实时了解孩子在校用餐是否营养，同时提供大量营养相关信息，满足家长日常安排孩子用餐营养的个性化需求。");
                break;
            case R.id.layout_update://版本更新

                startActivity(new Intent(activity, VersionCheckActivity.class));
                break;
            case R.id.layout_student://切换用户
                // 学生列表尚未加载成功时不弹出
                if (studentList == null) {
                    break;
                }
                // Labels follow studentList order, so the popup's row index maps straight back
                // into studentList.
                List<String> list = new ArrayList<>();
                for (StudentBean bean : studentList) {
                    list.add(bean.getSwitchName());
                }
                // The row view is named view1 because view is already the clicked row of the outer
                // method.
                pop = new ListMenuPop(activity, "请选择用户", list, (adapter, view1, position) -> {
                    setSwitchStudent(position);
                    pop.dismiss();
                });
                // XPopup shows the prebuilt custom popup through a builder tied to the host
                // activity.
                new XPopup.Builder(activity).asCustom(pop).show();
                break;
            case R.id.mine_bt_balance://余额
                startActivity(BalanceActivity.class);
                break;
            case R.id.mine_bt_care://我的关注
                startActivity(new Intent(activity, MyCollectActivity.class));
                break;
            case R.id.mine_bt_feedback:

                startActivity(FeedbackActivity.class);

                break;
            case R.id.mine_bt_info://学生管理
                startActivity(new Intent(activity, StudentManagerActivity.class));
                break;
        }
    }


    @Override
    protected void initView() {
        // When the system recreates the fragment through its no-arg constructor, getInstance is
        // skipped and activity is null; the cast assumes the host is a MainActivity and throws
        // ClassCastException otherwise.
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
    }
}
