/*
 * Checks the BMI view of UserHealthInfoActivity for a logged-in parent. open logs in and starts
 * the screen with a person id and a name. The screen shows the BMI value and places its tag along
 * a scale, the help button opens a dialog with the explanation, and an unknown id ends in a toast.
 * tagLeft reads the tag's left margin, which the tests compare with pt2Px of the expected offset.
 */
package com.elrinia.sfsparents.view.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserHealthInfoActivityTest extends ServerTestCase {

    private UserHealthInfoActivity open(String id) {
        logIn("13800000001", "123456");
        Intent intent = new Intent().putExtra("id", id).putExtra("name", "小明");
        return Robolectric.buildActivity(UserHealthInfoActivity.class, intent).setup().get();
    }

    private static int tagLeft(UserHealthInfoActivity activity) {
        // The tag's left margin, in pixels, is where the activity has placed it along the scale.
        return ((LinearLayout.LayoutParams) activity.findViewById(R.id.healthinfo_ll_tag).getLayoutParams()).leftMargin;
    }

    @Test
    public void showsTheEvaluationAndItsHelp() {
        UserHealthInfoActivity activity = open("2");
        waitFor(() -> !text(activity, R.id.healthinfo_tv_suggest).isEmpty());
        assertEquals("小明的健康指数 BMI", text(activity, R.id.healthinfo_tv_name));
        // The value is shown with one decimal, as the server computed it for person 2.
        assertEquals("26.7", text(activity, R.id.healthinfo_tv_tag));
        // 26.7 lies between the weight line 24 and the over line 28: 2.675 of 4 segments of 650 pt.
        assertEquals(AdaptScreenUtils.pt2Px(434.6875f), tagLeft(activity));

        activity.findViewById(R.id.healthinfo_bt_help).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) pop.findViewById(R.id.tv)).getText().toString().contains("BMI指数"));
    }

    @Test
    public void aNormalBmiSitsInTheSecondSegment() {
        UserHealthInfoActivity activity = open("1");
        // 1 + 1.9 / 5.5 is about 1.345 segments. At 650 / 4 = 162.5 pt per segment, that gives
        // about 218.6 pt.
        waitFor(() -> "20.4".equals(text(activity, R.id.healthinfo_tv_tag)));
        // 1 + (20.4 - 18.5) / (24 - 18.5) segments.
        assertEquals(AdaptScreenUtils.pt2Px((float) ((1 + 1.9 / 5.5) * 650 / 4)), tagLeft(activity));
    }

    @Test
    public void unknownPersonSaysSo() {
        open("99");
        waitFor(() -> "用户不存在".equals(toast()));
    }
}
