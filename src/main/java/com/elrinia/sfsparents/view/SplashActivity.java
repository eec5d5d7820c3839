/*
 * A launch screen. It fades in the logo over 800 ms, then waits 1500 ms more before choosing where
 * to go. go() opens FirstActivity while the "isF" flag is unset or true. Otherwise it opens
 * MainActivity when a cached token has a non-empty access token, and LoginActivity if not.
 * initView also sets global PickerView defaults and caches the top inset height. Stopping the
 * screen cancels the pending navigation, and returning to it restarts the 1500 ms wait, but only
 * if the fade had already finished.
 */
package com.elrinia.sfsparents.view;

import android.content.Context;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.KvUtils;
import com.elrinia.sfsparents.utils.notch.NotchTools;
import com.elrinia.sfsparents.utils.notch.core.NotchProperty;
import com.elrinia.sfsparents.utils.notch.core.OnNotchCallBack;
import com.elrinia.sfsparents.view.main.MainActivity;
import com.elrinia.sfsparents.view.other.LoginActivity;
import com.elrinia.sfsparents.widget.pick.PickerDialog;

import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Created as the activity is built on the main thread, so goRunnable and go() run on the UI
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks in onStop cancels exactly the post made in
     * onAnimationEnd or onRestart.
     */
    private final Runnable goRunnable = new Runnable() {
        @Override
        public void run() {
            go();
        }
    };
    /**
     * Becomes true only when the fade completes, and lets onRestart decide whether to post
     * goRunnable again.
     */
    private boolean animEnded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

        initDefaultPicker();

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // With no interruption, navigation happens about 800 + 1500 = 2300 ms after the fade
        // starts.
        alphaAnimation.setDuration(800);
        // Keeps the logo at full opacity once the animation ends.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animEnded = true;
                handler.postDelayed(goRunnable, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv.startAnimation(alphaAnimation);


        // Stores the notch height on notched screens and the status bar height otherwise, so other
        // screens can read one top inset from CacheHelper.
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this, new OnNotchCallBack() {
            @Override
            public void onNotchPropertyCallback(NotchProperty property) {
                property.getMarginTop();
                if (property.isNotch()) {
                    CacheHelper.saveH(property.getNotchHeight());
                } else {
                    CacheHelper.saveH(BarUtils.getStatusBarHeight());
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop removed the pending post, so coming back restarts a full 1500 ms wait.
        if (animEnded) {
            handler.postDelayed(goRunnable, 1500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(goRunnable);
    }

    private void go() {
        // Defaults to true, so a first launch shows FirstActivity, and only accepting there stores
        // false.
        boolean isF = KvUtils.getInstance().getBoolean("isF", true);
        if (isF) {
            startActivity(FirstActivity.class);
        } else {
            // A null token or an empty access token both lead to LoginActivity.
            if (CacheHelper.getToken() != null && !StringUtils.isEmpty(CacheHelper.getToken().getAccess_token())) {//已经登陆过
                startActivity(MainActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        }
        // Removes the splash from the back stack, so back from the next screen does not return
        // here.
        finish();
    }


    /**
     * 初始化默认的 PickerView 配置
     */
    private void initDefaultPicker() {
        // These are static fields, so they apply to every PickerView in the process and are set
        // here before any picker is shown.
        PickerView.sDefaultVisibleItemCount = 5;//默认item显示个数
        // Converted with pt2pd. The result is an int, so fractional dp values are truncated.
        PickerView.sDefaultItemSize = pt2pd(88);
        PickerView.sDefaultIsCirculation = false;//全局默认循环模式
        PickerView.sOutTextSize = pt2pd(24);
        PickerView.sCenterTextSize = pt2pd(32);
        PickerView.sCenterColor = ColorUtils.getColor(R.color.txt_green);
        PickerView.sOutColor = ColorUtils.getColor(R.color.txt_grey2);

        // Every picker without its own dialog gets a new PickerDialog from this creator.
        BasePicker.sDefaultDialogCreator = new IGlobalDialogCreator() {
            @Override
            public IPickerDialog create(Context context) {
                return new PickerDialog();
            }
        };
        DefaultCenterDecoration.sDefaultLineWidth = 0;
        DefaultCenterDecoration.sDefaultLineColor = 0xffffffff;
    }

    /**
     * Turns a pt size into pixels with AdaptScreenUtils, then into dp with SizeUtils.px2dp.
     */
    private int pt2pd(int pt) {
        return SizeUtils.px2dp(AdaptScreenUtils.pt2Px(pt));
    }
}
