/*
 * Walks the launch path through activities that Robolectric builds against the test server:
 * splash, agreement, log-in and main. The kv store is cleared before each test so nothing stored
 * by an earlier test carries over. splash builds SplashActivity and advances the clock past its
 * delay, next waits for a started activity and builds it from its intent, and logInOn fills in and
 * submits the log-in form; tests chain them, reading each screen only after the one before has
 * started it.
 */
package com.elrinia.sfsparents.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.KvUtils;
import com.elrinia.sfsparents.view.main.MainActivity;
import com.elrinia.sfsparents.view.other.LoginActivity;

import org.jaaksi.pickerview.picker.BasePicker;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start from the launcher: splash, agreement, log-in and the main screen.
 */
public class StartTest extends ServerTestCase {

    @Before
    public void freshInstall() {
        // The app's store outlives a test's application: start each test as just installed.
        SPUtils.getInstance("kv").clear(true);
    }

    private static SplashActivity splash() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 2.5 s is past the splash's move-on time, so its next activity has already been started
        // when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return splash;
    }

    /** The screen that the given one started, built from its intent. */
    private <A extends Activity> A next(Activity from, Class<A> expected) {
        // Peeking leaves the intent queued for started to take and check.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = started(from, expected);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void logInOn(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.login_ed_name)).setText(username);
        ((EditText) login.findViewById(R.id.login_ed_pwd)).setText(password);
        login.findViewById(R.id.login_bt_login).performClick();
    }

    @Test
    public void firstRunGoesThroughTheAgreementAndLogInToMain() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Setting up the splash installs the picker's dialog creator and caches the status bar
        // height.
        assertNotNull(BasePicker.sDefaultDialogCreator);
        assertEquals(BarUtils.getStatusBarHeight(), CacheHelper.getH());
        // At 1 s the splash has not moved on; another 1.5 s brings the total to 2.5 s, past its
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        FirstActivity first = next(splash, FirstActivity.class);
        first.findViewById(R.id.first_bt_yes).performClick();
        // Accepting stores isF as false, which later starts read to skip the agreement.
        assertFalse(KvUtils.getInstance().getBoolean("isF", true));
        LoginActivity login = next(first, LoginActivity.class);
        logInOn(login, "13800000001", "");
        // An empty password is rejected before any request, so the toast is there at once.
        assertEquals("请输入密码", toast());
        // A condition that already holds only drains the main looper once, which runs the task
        // posted by the last click so that the next click is accepted.
        waitFor(() -> true);
        logInOn(login, "13800000001", "123456");
        MainActivity main = next(login, MainActivity.class);
        assertEquals("1", CacheHelper.getToken().getUserId());
        // The title comes from the server after main is shown, so it is polled.
        waitFor(() -> "阳光小学食堂".equals(text(main, R.id.home_tv_title)));
    }

    @Test
    public void laterStartsGoToMainWithASavedTokenElseToLogIn() {
        // With isF false the splash skips the agreement; without a token it goes to log-in, and
        // once logIn saves one it goes to main.
        KvUtils.getInstance().put("isF", false);
        started(splash(), LoginActivity.class);
        logIn("13800000001", "123456");
        started(splash(), MainActivity.class);
    }

    @Test
    public void decliningTheAgreementExitsAndAsksAgainNextTime() {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        first.findViewById(R.id.first_bt_no).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        // Declining leaves isF unset, so the next splash shows the agreement again.
        started(splash(), FirstActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndSavesNoToken() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        logInOn(login, "13800000001", "111111");
        // The toast text comes from the server's answer, so it is polled instead of read at once.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertNull(CacheHelper.getToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRememberedLogInIsFilledInNextTime() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.login_cb_remember)).setChecked(true);
        logInOn(login, "13800000001", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        started(login, MainActivity.class);

        // A new log-in screen fills in the remembered name and password.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.login_ed_name)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.login_ed_pwd)).getText().toString());
        ((CheckBox) again.findViewById(R.id.login_cb_remember)).setChecked(false);
        logInOn(again, "13800000001", "123456");
        // Waits for the start of main so this log-in has finished before the third screen reads
        // what was kept.
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        LoginActivity third = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("", ((EditText) third.findViewById(R.id.login_ed_pwd)).getText().toString());
    }
}
