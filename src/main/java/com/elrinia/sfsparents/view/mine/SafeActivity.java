/*
 * Lets a parent change the password. initView finds the three inputs, initListener wires the back
 * and confirm buttons, and check validates the fields in order before posting the old and new
 * password. The first rule that fails shows its toast and stops, so one tap gives at most one
 * message. On success the server's message is shown and the screen closes. On error the message is
 * shown and the typed values stay for another try.
 */
package com.elrinia.sfsparents.view.mine;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.input.InputEdit;

/**
 * 修改密码: the old password and the new one twice; the server checks the old one.
 */
public class SafeActivity extends BaseActivity {
    private InputEdit ieditOld;
    private InputEdit ieditNew;
    private InputEdit ieditConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        ieditOld = findViewById(R.id.safe_iedit_old);
        ieditNew = findViewById(R.id.safe_iedit_new);
        ieditConfirm = findViewById(R.id.safe_iedit_confirm);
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
                    case R.id.safe_bt_ok:
                        check();
                        break;
                }
            }
        };
        findViewById(R.id.bt_back).setOnClickListener(listener);
        findViewById(R.id.safe_bt_ok).setOnClickListener(listener);
    }

    /**
     * The checks run in order: old password, new password, then the match. An empty confirmation
     * with a filled new password therefore ends at the mismatch message.
     */
    private void check() {
        if (StringUtils.isEmpty(ieditOld.getText())) {
            showToast("请输入原密码");
            return;
        }
        if (StringUtils.isEmpty(ieditNew.getText())) {
            showToast("请输入新密码");
            return;
        }
        if (!ieditNew.getText().equals(ieditConfirm.getText())) {
            showToast("两次输入的新密码不一致");
            return;
        }
        // Both callbacks below dismiss the loading indicator shown here.
        showLoadingLater();
        // Only the old and new password are sent; the confirmation is compared on the device and
        // is not part of the request.
        OkGo.<String>post("https://api.canteen.example/sys/parent/updatePassword")
                .tag(this)
                .params("oldPassword", ieditOld.getText())
                .params("newPassword", ieditNew.getText())
                .execute(new OkGoCallback<String>(this, false, String.class) {
                    @Override
                    public void success(String data, String message) {
                        dismissLoading();
                        showToast(message);
                        // The screen closes only after success.
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }
}
