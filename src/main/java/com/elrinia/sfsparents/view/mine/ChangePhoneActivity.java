/*
 * Lets a user change the account phone number in two server round trips. The code button validates
 * the new number, and getCode() posts it to request an SMS code. On success, a 60-second TimeCount
 * disables the button and shows the seconds left. The confirm button validates the code and the
 * number again, and doChange() posts both. On success it stops the countdown, sets RESULT_OK and
 * closes the screen. The timeCount field is shared by both requests and by onDestroy().
 */
package com.elrinia.sfsparents.view.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cp_ed_oldphone)
    EditText cpEdOldphone;
    @BindView(R.id.cp_ed_code)
    EditText cpEdCode;
    @BindView(R.id.cp_bt_code)
    TextView cpBtCode;
    @BindView(R.id.cp_ed_newphone)
    EditText cpEdNewphone;

    /**
     * Null until the first code is sent; each successful send replaces it with a new timer.
     */
    private TimeCount timeCount;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("修改手机号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching cpBtCode after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_back, R.id.cp_bt_code, R.id.cp_bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.cp_bt_code:
                // The number is checked first for emptiness and then with
                // RegexUtils.isMobileSimple. Either failure shows a toast and returns before any
                // request is sent.
                if (StringUtils.isEmpty(cpEdNewphone.getText().toString())) {
                    showToast("请填写新手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(cpEdNewphone.getText().toString())) {
                    showToast("请填写正确的新手机号码");
                    return;
                }
                getCode();
                break;
            case R.id.cp_bt_ok:
                // Confirm checks the code before the number, so the first missing field is the one
                // reported.
                if (StringUtils.isEmpty(cpEdCode.getText().toString())) {
                    showToast("验证码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cpEdNewphone.getText().toString())) {
                    showToast("请填写新手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(cpEdNewphone.getText().toString())) {
                    showToast("请填写正确的新手机号码");
                    return;
                }
                doChange();
                break;
        }
    }

    private void getCode() {
        showLoadingLater();
        OkGo.<String>post("https://api.app-backend.example/sys/sms/smsCode")
                .tag(this)
                .params("phone", cpEdNewphone.getText().toString())
                .params("type", 4)
                .execute(new OkGoCallback<String>(this, false, String.class) {
                    @Override
                    public void success(String data, String message) {
                        dismissLoading();
                        showToast("短信发送成功");
                        // 60 000 ms in 1000 ms steps. The label counts down in whole seconds by
                        // integer division, so 59 999 ms shows 59, and onFinish then re-enables
                        // the button.
                        timeCount = new TimeCount(1000 * 60, 1000);
                        timeCount.start();
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    private void doChange() {
        showLoadingLater();
        OkGo.<String>post("https://api.app-backend.example/sys/parent/updateParentPhone")
                .tag(this)
                .params("phone", cpEdNewphone.getText().toString())
                .params("code", cpEdCode.getText().toString())
                .execute(new OkGoCallback<String>(this, false, String.class) {
                    @Override
                    public void success(String data, String message) {
                        dismissLoading();
                        showToast("修改手机号成功");
                        // The countdown may still be running when the change succeeds. It is
                        // cancelled before finish() so it does not update the button afterwards.
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                        // RESULT_OK tells the caller that started this screen for a result that
                        // the change went through.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * An inner class so it can reach cpBtCode; it holds the activity until it is cancelled or
     * finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restores the green, clickable state so a new code can be requested.
            cpBtCode.setText("重新获取");
            cpBtCode.setClickable(true);
            cpBtCode.setTextColor(ColorUtils.getColor(R.color.txt_green));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick keeps the button grey and unclickable, so no second code can be requested
            // during the countdown.
            cpBtCode.setTextColor(ColorUtils.getColor(R.color.txt_grey3));
            cpBtCode.setClickable(false);
            cpBtCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
