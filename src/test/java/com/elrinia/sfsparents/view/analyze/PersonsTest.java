/*
 * Covers adding, choosing and linking the people that the analysis feature serves. save taps the
 * form's OK button and waits for the given toast, edit sets an InputEdit's text, and pick taps a
 * select field and then a row of the dialog it opens. One test walks the form's checks one field
 * at a time without saving. One binds a student, saves, and follows on to the health screen. The
 * last two cover choosing a person from the list and finding a student by id number.
 */
package com.elrinia.sfsparents.view.analyze;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.KvUtils;
import com.elrinia.sfsparents.view.mine.RelatedStudentActivity;
import com.elrinia.sfsparents.widget.input.InputEdit;
import com.elrinia.sfsparents.widget.input.InputSelect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonsTest extends ServerTestCase {

    private void save(AnalyzeInsertPersonActivity form, String toast) {
        waitFor(() -> true);
        form.findViewById(R.id.aperson_bt_ok).performClick();
        // The wait checks the text of the latest toast against the message the current step
        // expects.
        waitFor(() -> toast.equals(toast()));
    }

    private static void edit(Activity activity, int id, String text) {
        ((InputEdit) activity.findViewById(id)).setText(text);
    }

    private void pick(Activity activity, int id, int choice) {
        waitFor(() -> true);
        activity.findViewById(id).performClick();
        // choice is a row index in the dialog's rv; for the activity field, row 1 gives 中.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), choice).performClick();
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        logIn("13800000001", "123456");
        AnalyzeInsertPersonActivity form = Robolectric.setupActivity(AnalyzeInsertPersonActivity.class);
        // Each save names the first field still invalid, in this order: name, sex, age, age of at
        // least 2, height, weight, activity; age 1 is refused and age 66 passes.
        save(form, "请先输入姓名/昵称");
        edit(form, R.id.aperson_iedit_nick, "王奶奶");
        save(form, "请先选择性别");
        pick(form, R.id.aperson_iselect_sex, 1);
        save(form, "请先输入年龄");
        edit(form, R.id.aperson_iedit_age, "1");
        save(form, "年龄必须大于等于2");
        edit(form, R.id.aperson_iedit_age, "66");
        save(form, "请先输入身高");
        edit(form, R.id.aperson_iedit_high, "155");
        save(form, "请先输入体重");
        edit(form, R.id.aperson_iedit_weight, "52");
        save(form, "请先选择体力活动");
        // Every save was refused, so persons still holds its 3 starting rows.
        assertEquals(3, server.table("persons").size());
    }

    @Test
    public void aStudentFillsTheFormAndTheSavedPersonIsEvaluated() {
        logIn("13800000001", "123456");
        AnalyzeInsertPersonActivity form = Robolectric.setupActivity(AnalyzeInsertPersonActivity.class);
        form.findViewById(R.id.aperson_bt_bind).performClick();
        ShadowActivity.IntentForResult bind = shadowOf(form).getNextStartedActivityForResult();
        // Request code 13 marks the student pick; its result is passed back to the form by hand
        // below.
        assertEquals(13, bind.requestCode);
        BindStudentActivity students = Robolectric.buildActivity(BindStudentActivity.class, bind.intent).setup().get();
        RecyclerView list = students.findViewById(R.id.bindstudent_rv);
        // Two students are listed; row 1 is 张小红, whose name fills the nickname field and turns the
        // bind button's label to 已绑定.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        shadowOf(form).receiveResult(bind.intent, Activity.RESULT_OK, shadowOf(students).getResultIntent());
        assertEquals("张小红", ((InputEdit) form.findViewById(R.id.aperson_iedit_nick)).getText());
        assertEquals("已绑定", text(form, R.id.aperson_bt_bind));

        // Sex is never picked here, yet the save succeeds, so binding the student has filled it.
        edit(form, R.id.aperson_iedit_age, "7");
        edit(form, R.id.aperson_iedit_high, "120");
        edit(form, R.id.aperson_iedit_weight, "30");
        pick(form, R.id.aperson_iselect_act, 1);
        assertEquals("中", ((InputSelect) form.findViewById(R.id.aperson_iselect_act)).getText());
        // A successful save caches the new person and sets the studentChange flag.
        save(form, "添加成功");
        AnalyzePersonBean person = CacheHelper.getAPerson();
        assertEquals("张小红", person.getName());
        assertTrue(KvUtils.getInstance().getBoolean("studentChange", false));

        AnalyzeHealthInfoActivity health = Robolectric.buildActivity(AnalyzeHealthInfoActivity.class,
                started(form, AnalyzeHealthInfoActivity.class)).setup().get();
        // 20.8 matches 30 kg over 1.2 m squared, 30 / 1.44 ≈ 20.83, shown to one decimal.
        waitFor(() -> "20.8".equals(text(health, R.id.healthinfo_tv_tag)));
        health.findViewById(R.id.healthinfo_bt_next).performClick();
        started(health, AnalyzeActivity.class);
    }

    @Test
    public void aPersonIsPickedFromTheList() {
        logIn("13800000001", "123456");
        SelectPersonActivity select = Robolectric.setupActivity(SelectPersonActivity.class);
        RecyclerView list = select.findViewById(R.id.selectperson_rv);
        // Choosing row 1 caches the person with id 2 and closes the list.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        assertEquals("2", CacheHelper.getAPerson().getId());
        assertTrue(select.isFinishing());
    }

    @Test
    public void aStudentIsFoundByIdNumberAndLinked() {
        logIn("13800000001", "123456");
        RelatedStudentActivity related = Robolectric.setupActivity(RelatedStudentActivity.class);
        // Three attempts: the empty field is prompted, the first number is refused as invalid, and
        // the second finds one student.
        related.findViewById(R.id.rs_bt_search).performClick();
        assertEquals("请先输入身份证号", toast());
        edit(related, R.id.rs_iedit_idcard, "110101200001010000");
        waitFor(() -> true);
        related.findViewById(R.id.rs_bt_search).performClick();
        waitFor(() -> "请输入正确的身份证号".equals(toast()));
        edit(related, R.id.rs_iedit_idcard, "110101201805106617");
        waitFor(() -> true);
        related.findViewById(R.id.rs_bt_search).performClick();
        RecyclerView found = related.findViewById(R.id.rs_rv);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // Tapping the row's bt links the student and ends with RESULT_OK; the parent's list of
        // students then holds 3 entries.
        row(found, 0).findViewById(R.id.bt).performClick();
        waitFor(() -> related.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(related).getResultCode());
        assertEquals(3, post("/sys/student/selectParentIdByList", com.alibaba.fastjson.JSONArray.class).size());
    }
}
