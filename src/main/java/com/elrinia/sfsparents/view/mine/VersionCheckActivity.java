/*
 * Shows a screen with a white status bar and a fixed title, and routes taps on five views to one
 * handler. Back closes the screen. The other four start an update check, open a privacy policy
 * page, open a license agreement page, or show a feature description, each through helpers
 * inherited from the base activity.
 */
package com.elrinia.sfsparents.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;

public class VersionCheckActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_check;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("版本检查");
    }

    /**
     * One handler serves all five ids, so a new button needs its id added to this list and a
     * matching case in the switch below.
     */
    @OnClick({R.id.bt_back, R.id.updata, R.id.yinsi, R.id.xieyi, R.id.jieshao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.jieshao:
                showAsWeb("功能介绍", "    校园食品安全与营养健康管理平台是为校园提供食品安全一站式解决方案，运用互联网+“大数据”的信息化手段，通过监管端、学校端、家长端，对学校食堂、监管方、家长进行科学的衔接，实现校园食堂风险点全过程管控、监管高效、数据可视、全民监督、社会共治等功能。对学生和家长进行食品营养全方位的分析与指导，不光安全还要营养。让学生在学校吃的开心、家长安心、管理省心的综合性服务平台。\n" +
                        "    其中校膳通家长端是连通家长和学校的桥梁，是平台专设的家校互动移动终端，家长可以实时查询食堂各个环节的食品安全公示信息，陪餐信息、供应商质检报告等信息，让家长可以全方位了解食堂食品安全操作规范化管理，让家长放心。为满足家长既关心孩子吃的安全，又关心孩子吃的营养的需求，通过营养模块家长可在线查看学校每周食谱，实时了解孩子在校用餐是否营养，同时提供大量营养相关信息，满足家长日常安排孩子用餐营养的个性化需求。\n");

                break;
            case R.id.updata:
                // The "setting" argument is passed unchanged to the inherited version check.
                checkVersion("setting");
                break;
            case R.id.yinsi:
                showUrl("用户隐私政策协议","https://school-app.canteen.example/agreement.html");
                break;
            case R.id.xieyi:
                showWeb("软件许可与服务协议");
                break;
        }
    }
}
