package com.elrinia.sfsparents.view.nutrition;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;

/**
 * Screen titled 提需求 with a content field, a confirm button and a phone number label.
 */
public class UpDemandActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.updemand_ed_content)
    EditText updemandEdContent;
    @BindView(R.id.updemand_bt_ok)
    TextView updemandBtOk;
    @BindView(R.id.updemand_tv_tel)
    TextView updemandTvTel;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_demand;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("提需求");
    }

    @Override
    protected void initData() {
        // Fills the phone label when the screen starts.
        fakeData();
    }

    private void fakeData() {
        updemandTvTel.setText("0431-00000000");
    }

    /**
     * Clicks on all three ids arrive here, and the switch chooses by the clicked view's id.
     */
    @OnClick({R.id.bt_back, R.id.updemand_bt_ok, R.id.updemand_tv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }
}
