/*
 * Covers sending feedback with a unit, type, category, text and pictures, then reading it back in
 * the feedback list, plus the order in which missing fields are refused. pick taps a select field
 * and waits for a new dialog, not the one that was latest before, whose list has the wanted row.
 * The picture flow writes two small files to a temporary folder and points the sfsparents.pictures
 * property at it. It then ticks both files in the picker and downloads one upload to compare its
 * bytes before submitting.
 */
package com.elrinia.sfsparents.view.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.adapter.ImgSelectGvAdapter;
import com.elrinia.sfsparents.bean.FileBean;
import com.elrinia.sfsparents.widget.input.InputMultlineEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends ServerTestCase {

    private void pick(Activity activity, int selectId, int position) {
        // The previous dialog is kept so the wait can tell a newly opened picker from one left
        // over by an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(selectId).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The wait needs more than position rows, so position is a valid index.
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        row(rv, position).performClick();
    }

    @Test
    public void feedbackWithTwoPicturesIsSentAndSeenInTheList() throws Exception {
        logIn("13800000001", "123456");
        File dir = Files.createTempDirectory("pics").toFile();
        // Different contents, 3 bytes and 4 bytes, let the download check tell the two files
        // apart.
        Files.write(new File(dir, "a.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(dir, "b.jpg").toPath(), new byte[]{4, 5, 6, 7});
        System.setProperty("sfsparents.pictures", dir.getPath());
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        assertEquals("建议反馈", text(feedback, R.id.tv_title));
        // The category shows 建议 before anything is picked.
        assertEquals("建议", ((InputSelect) feedback.findViewById(R.id.feedback_iselect_cate)).getText());

        pick(feedback, R.id.feedback_iselect_company, 0);
        String unit = ((InputSelect) feedback.findViewById(R.id.feedback_iselect_company)).getText();
        assertFalse(unit.isEmpty());
        pick(feedback, R.id.feedback_iselect_type, 1);
        String type = ((InputSelect) feedback.findViewById(R.id.feedback_iselect_type)).getText();
        assertFalse(type.isEmpty());
        pick(feedback, R.id.feedback_iselect_cate, 1);
        String cate = ((InputSelect) feedback.findViewById(R.id.feedback_iselect_cate)).getText();
        ((InputMultlineEdit) feedback.findViewById(R.id.feedback_ime_content)).setText("午饭的汤太咸了");

        GridView grid = feedback.findViewById(R.id.feedback_gv_img);
        ImgSelectGvAdapter adapter = (ImgSelectGvAdapter) grid.getAdapter();
        // Before any pick the grid holds one cell, which opens the picture picker.
        assertEquals(1, adapter.getCount());
        adapter.getView(0, null, grid).findViewById(R.id.img).performClick();
        Intent pickIntent = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), pickIntent.getComponent().getClassName());
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pickIntent).setup().get();
        // The picker lists one row per file, each a LinearLayout with its CheckBox at child 1.
        LinearLayout rows = picker.findViewById(android.R.id.list);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            ((CheckBox) ((LinearLayout) rows.getChildAt(i)).getChildAt(1)).setChecked(true);
        }
        picker.findViewById(android.R.id.button1).performClick();
        shadowOf(feedback).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // After the result, the grid holds the two pictures plus the add cell, 3 cells, with the
        // pictures first.
        waitFor(() -> adapter.getCount() == 3);
        // Each picture is uploaded and served as picked; tapping one opens the big-image view.
        try (okhttp3.Response got = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(((FileBean) adapter.getItem(0)).getVisitPath()).build()).execute()) {
            // Item 0 is a.png, so the served bytes must be {1, 2, 3}.
            assertArrayEquals(new byte[]{1, 2, 3}, got.body().bytes());
        }
        adapter.getView(0, null, grid).findViewById(R.id.img).performClick();
        assertNotNull(shadowOf(feedback).getNextStartedActivity());

        // Submitting finishes the screen and appends to complaints; the last row is read as the
        // one just sent.
        feedback.findViewById(R.id.feedback_bt_ok).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", toast());
        JSONObject sent = server.table("complaints").get(server.table("complaints").size() - 1);
        assertEquals(unit, sent.getString("acceptanceTenantName"));
        assertEquals(type, sent.getString("complaintCategoryValue"));
        assertEquals(cate, sent.getString("complaintTypeValue"));
        // anonymous is expected as "1" even though nothing in this test sets it.
        assertEquals("1", sent.getString("anonymous"));
        assertEquals(2, sent.getJSONArray("fileInfoList").size());

        // The title bar's right button opens the feedback list, where row 0 is the new entry and
        // row 1 an earlier one already handled.
        feedback.findViewById(R.id.bt_righttxt).performClick();
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                started(feedback, FeedbackListActivity.class)).setup().get();
        assertEquals("反馈记录", text(list, R.id.tv_title));
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View first = row(rv, 0);
        assertEquals("午饭的汤太咸了", ((android.widget.TextView) first.findViewById(R.id.tv3)).getText().toString());
        assertEquals("未处理", ((android.widget.TextView) first.findViewById(R.id.status)).getText().toString());
        assertEquals("反馈类型：" + cate, ((android.widget.TextView) first.findViewById(R.id.tv2)).getText().toString());
        assertEquals("已处理", ((android.widget.TextView) row(rv, 1).findViewById(R.id.status)).getText().toString());
        // With rows present, the no-data view is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tv_nodata).getVisibility());
        System.clearProperty("sfsparents.pictures");
    }

    @Test
    public void feedbackWithoutAUnitIsRefused() {
        logIn("13800000001", "123456");
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // before is the count that must be unchanged after the refused submit.
        int before = server.table("complaints").size();
        feedback.findViewById(R.id.feedback_bt_ok).performClick();
        assertEquals("请先选择接收单位", toast());
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.table("complaints").size());
        // Idling the main looper runs work queued by the last step before the next pick starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pick(feedback, R.id.feedback_iselect_company, 0);
        feedback.findViewById(R.id.feedback_bt_ok).performClick();
        assertEquals("请先选择反馈类型", toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pick(feedback, R.id.feedback_iselect_type, 0);
        // The refusals come in order: unit, then type, then content, each with its own toast.
        feedback.findViewById(R.id.feedback_bt_ok).performClick();
        assertEquals("请先输入反馈内容", toast());
    }

}
