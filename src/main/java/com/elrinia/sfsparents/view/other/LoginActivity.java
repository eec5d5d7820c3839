/*
 * Signs a parent in with phone number and password. initView refills both fields when the remember
 * flag is set. login validates the inputs and posts them as a password-grant token request. On
 * success it saves the token and login details, opens MainActivity and closes itself. On error
 * only the server's message is shown and the fields stay as typed.
 */
package com.elrinia.sfsparents.view.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.TokenBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.main.MainActivity;

/**
 * 登录: phone number and password; the token the server answers is kept for every later request.
 */
public class LoginActivity extends BaseActivity {
    private EditText edName;
    private EditText edPwd;
    private CheckBox cbRemember;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        edName = findViewById(R.id.login_ed_name);
        edPwd = findViewById(R.id.login_ed_pwd);
        cbRemember = findViewById(R.id.login_cb_remember);
        // Stored values are filled in only when remembering was chosen at the last successful
        // login; otherwise the fields are left as the layout has them.
        if (CacheHelper.isRemenberPwd()) {
            edName.setText(CacheHelper.getLoginName());
            edPwd.setText(CacheHelper.getPwd());
            cbRemember.setChecked(true);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.login_bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The name is trimmed, but the password is used exactly as typed, surrounding spaces
        // included.
        final String name = edName.getText().toString().trim();
        final String pwd = edPwd.getText().toString();
        if (StringUtils.isEmpty(name)) {
            showToast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        showLoadingLater();
        // username, password and grant_type=password form an OAuth 2 resource-owner password
        // request. The reply is parsed into a TokenBean.
        OkGo.<TokenBean>post("https://api.sfsparents.example/auth/oauth/token")
                .tag(this)
                .params("username", name)
                .params("password", pwd)
                .params("grant_type", "password")
                .execute(new OkGoCallback<TokenBean>(this, false, TokenBean.class) {
                    @Override
                    public void success(TokenBean token, String message) {
                        dismissLoading();
                        // The token is stored before MainActivity starts, so it is in place for
                        // the next screen's requests.
                        CacheHelper.saveToken(token);
                        // The password is kept only when the user asks for it.
                        CacheHelper.setRemenberPwd(cbRemember.isChecked());
                        // The name is stored either way. Storing an empty password when the box is
                        // unchecked replaces any password kept from an earlier login.
                        CacheHelper.setLoginInfo(name, cbRemember.isChecked() ? pwd : "");
                        startActivity(MainActivity.class);
                        // finish removes the login screen, so pressing back in MainActivity does
                        // not return here.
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
