/*
 * Shows a fixed about screen: it inflates activity_about_us, makes the status bar white, sets the
 * title to 关于我们 and closes when the back button is pressed.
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

public class OboutUsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("关于我们");
    }

    /**
     * OboutUsActivity_ViewBinding sends the back button's debounced clicks here, so this switch
     * has only the one case.
     */
    @OnClick(R.id.bt_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }
}
