/*
 * Robolectric tests for the personal info screen. Each test logs in, waits for the parent's name
 * and phone from the server, then changes one field through its picker, dialog or follow-up
 * screen. Changes are checked on screen and in the server's parents row with id 1. Results from
 * the picture selector and the change-phone screen are handed back to the info screen with
 * receiveResult.
 */
package com.elrinia.sfsparents.view.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.widget.input.InputSelect;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal info: the head picture, name, signature, birthday and phone of the logged-in parent.
 */
public class PersonalInfoActivityTest extends ServerTestCase {

    /**
     * Shared start for every test; waiting for the name makes sure the server's answer is on
     * screen before any field is touched.
     */
    private PersonalInfoActivity open() {
        logIn("13800000001", "123456");
        PersonalInfoActivity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        waitFor(() -> "张伟".equals(((InputSelect) info.findViewById(R.id.name)).getText()));
        assertEquals("13800000001", ((InputSelect) info.findViewById(R.id.phone)).getText());
        return info;
    }

    @Test
    public void aPickedHeadPictureIsUploaded() throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "head.png").toPath(), new byte[]{1, 2, 3});
        // The property points at a temp folder holding a three-byte head.png. The finally block
        // clears it so later tests do not inherit it.
        System.setProperty("sfsparents.pictures", dir.getPath());
        try {
            PersonalInfoActivity info = open();
            info.findViewById(R.id.pc_bt_head).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
            // The request code is pinned because the picker's result is delivered back under this
            // same request.
            assertEquals(188, pick.requestCode);
            PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
            LinearLayout rows = picker.findViewById(android.R.id.list);
            ((CheckBox) ((LinearLayout) rows.getChildAt(0)).getChildAt(1)).setChecked(true);
            picker.findViewById(android.R.id.button1).performClick();
            // The picker was built as a separate activity, so its result intent is handed to the
            // info screen here as an OK result.
            shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            waitFor(() -> "修改头像成功".equals(toast()));
            assertTrue(server.rowById("parents", "1").getString("parentHead").endsWith(".png"));
        } finally {
            System.clearProperty("sfsparents.pictures");
        }
    }

    @Test
    public void nameAndBirthdayAreChangedAndATooLongNameCannotBeSent() {
        PersonalInfoActivity info = open();
        info.findViewById(R.id.name).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("张伟伟伟伟伟");
        // A six-character name leaves the confirm button disabled, while the two-character name
        // below is accepted and saved.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        dialog.getInputEditText().setText("李伟");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "李伟".equals(((InputSelect) info.findViewById(R.id.name)).getText()));
        assertEquals("李伟", server.rowById("parents", "1").getString("name"));

        waitFor(() -> true);
        info.findViewById(R.id.birthday).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(1985, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1985-03-07".equals(server.rowById("parents", "1").getString("birthday")));
        assertEquals("1985-03-07", ((InputSelect) info.findViewById(R.id.birthday)).getText());
    }

    @Test
    public void aChangedPhoneIsShownOnReturn() {
        PersonalInfoActivity info = open();
        info.findViewById(R.id.phone).performClick();
        ShadowActivity.IntentForResult change = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ChangePhoneActivity.class.getName(), change.intent.getComponent().getClassName());
        assertEquals(11, change.requestCode);
        // The server row is changed directly, standing in for the change-phone screen. A RESULT_OK
        // with no data must make the info screen show the new number.
        server.rowById("parents", "1").put("phone", "13900000009");
        shadowOf(info).receiveResult(change.intent, Activity.RESULT_OK, null);
        waitFor(() -> "13900000009".equals(((InputSelect) info.findViewById(R.id.phone)).getText()));
    }
}
