/*
 * Robolectric tests for the parent's "mine" screens: the student list, the password change form
 * and the phone change form, each opened after the base class logs the parent in. Each test types
 * into fields and clicks, then polls with waitFor for a toast, a list count or the finishing
 * state, because the screens answer asynchronously. Some tests then read the server's tables to
 * confirm the change was stored. The two leaving tests destroy a screen while its request or
 * countdown is still pending, then idle the main looper so the late callbacks run.
 */
package com.elrinia.sfsparents.view.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.TokenBean;
import com.elrinia.sfsparents.widget.input.InputEdit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineScreensTest extends ServerTestCase {

    @Test
    public void theParentsTwoStudentsAndTheAddButton() {
        logIn("13800000001", "123456");
        StudentManagerActivity students = Robolectric.setupActivity(StudentManagerActivity.class);
        assertEquals("学生管理", text(students, R.id.tv_title));
        RecyclerView rv = students.findViewById(R.id.bindstudent_rv);
        // The adapter fills only after the server replies, so the count is polled; this parent has
        // two students, in the order checked below.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("张小明", ((android.widget.TextView) row(rv, 0).findViewById(R.id.work)).getText().toString());
        assertEquals("张小红", ((android.widget.TextView) row(rv, 1).findViewById(R.id.work)).getText().toString());
        students.findViewById(R.id.bt_righttxt).performClick();
        started(students, RelatedStudentActivity.class);
    }

    /**
     * Types the old, new and confirm passwords and presses OK. Every call overwrites all three
     * fields, so one form can be submitted many times in a test.
     */
    private void fill(Activity activity, String old, String nw, String confirm) {
        ((InputEdit) activity.findViewById(R.id.safe_iedit_old)).setText(old);
        ((InputEdit) activity.findViewById(R.id.safe_iedit_new)).setText(nw);
        ((InputEdit) activity.findViewById(R.id.safe_iedit_confirm)).setText(confirm);
        // Runs the main looper's queued tasks before the click, so anything posted by setText has
        // happened when the OK handler reads the fields.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.safe_bt_ok).performClick();
    }

    @Test
    public void aPasswordChangeAndAWrongOldPassword() {
        logIn("13800000001", "123456");
        SafeActivity safe = Robolectric.setupActivity(SafeActivity.class);
        assertEquals("修改密码", text(safe, R.id.tv_title));
        // The checks follow the order the form validates in: an empty old password, then an empty
        // new password, then new and confirm that differ. Each gives its toast at once.
        fill(safe, "", "", "");
        assertEquals("请输入原密码", toast());
        fill(safe, "123456", "", "");
        assertEquals("请输入新密码", toast());
        fill(safe, "123456", "abc123", "abc124");
        assertEquals("两次输入的新密码不一致", toast());
        // A well-formed form with the wrong old password reaches the server, so its error toast
        // comes later and the screen must stay open.
        fill(safe, "111111", "abc123", "abc123");
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(safe.isFinishing());
        fill(safe, "123456", "abc123", "abc123");
        waitFor(safe::isFinishing);
        assertEquals("修改密码成功", toast());
        // After the change, the old password no longer yields a token: read as plain Object, the
        // answer is a String, while the new password gets an access token.
        Object answer = post("/auth/oauth/token", Object.class, "username", "13800000001", "password", "123456", "grant_type", "password");
        assertTrue(answer instanceof String);
        assertTrue(post("/auth/oauth/token", TokenBean.class, "username", "13800000001", "password", "abc123", "grant_type", "password").getAccess_token() != null);
    }

    @Test
    public void leavingBeforeTheLoadingShowsLeavesNoDialog() {
        logIn("13800000001", "123456");
        ActivityController<SafeActivity> controller = Robolectric.buildActivity(SafeActivity.class).setup();
        fill(controller.get(), "123456", "abc123", "abc123");
        controller.get().finish();
        controller.pause().stop().destroy();
        // Advancing 300 ms gives any delayed loading dialog its chance to show; none may exist
        // once the screen is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPhoneChangeWithTheServersCodeAndAWrongCode() {
        logIn("13800000001", "123456");
        ChangePhoneActivity change = Robolectric.setupActivity(ChangePhoneActivity.class);
        assertEquals("修改手机号", text(change, R.id.tv_title));
        change.findViewById(R.id.cp_bt_code).performClick();
        assertEquals("请填写新手机号码", toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) change.findViewById(R.id.cp_ed_newphone)).setText("139000");
        change.findViewById(R.id.cp_bt_code).performClick();
        assertEquals("请填写正确的新手机号码", toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) change.findViewById(R.id.cp_ed_newphone)).setText("13900000009");
        change.findViewById(R.id.cp_bt_code).performClick();
        waitFor(() -> "短信发送成功".equals(toast()));
        // The countdown may already have ticked once when this is read, so either 60 or 59 seconds
        // is accepted.
        assertEquals("60秒".equals(text(change, R.id.cp_bt_code)) || "59秒".equals(text(change, R.id.cp_bt_code)), true);
        List<JSONObject> codes = server.table("smsCodes");
        String code = codes.get(codes.size() - 1).getString("code");
        // Picks a code sure to differ from the real one: 000000, or 111111 when 000000 is the real
        // code.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) change.findViewById(R.id.cp_ed_code)).setText(wrong);
        change.findViewById(R.id.cp_bt_ok).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(change.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) change.findViewById(R.id.cp_ed_code)).setText(code);
        change.findViewById(R.id.cp_bt_ok).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改手机号成功", toast());
        // Success must finish with RESULT_OK and store the new number in the parents row with id
        // 1.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("13900000009", server.rowById("parents", "1").getString("phone"));
    }

    @Test
    public void leavingDuringTheCodeCountdown() {
        logIn("13800000001", "123456");
        ActivityController<ChangePhoneActivity> controller = Robolectric.buildActivity(ChangePhoneActivity.class).setup();
        ChangePhoneActivity change = controller.get();
        ((EditText) change.findViewById(R.id.cp_ed_newphone)).setText("13900000009");
        change.findViewById(R.id.cp_bt_code).performClick();
        waitFor(() -> "短信发送成功".equals(toast()));
        change.findViewById(R.id.bt_back).performClick();
        controller.pause().stop().destroy();
        // Three seconds of looper time let countdown ticks fire after the screen is destroyed. The
        // test has no assertion, so it passes as long as nothing throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
