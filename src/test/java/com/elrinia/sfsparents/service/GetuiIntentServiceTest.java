/*
 * Tests how the app's push intent service handles message payloads, with no server involved. push
 * initialises the push SDK, binds an alias, delivers the payload bytes, checks that the SDK
 * started GetuiIntentService, then creates and starts that service itself and drains the main
 * looper so any activity it opens is recorded. Each test then reads the application's next started
 * activity.
 */
package com.elrinia.sfsparents.service;

import android.app.Application;
import android.content.Intent;

import com.elrinia.sfsparents.GlobalConstants;
import com.elrinia.sfsparents.view.home.spay.SchoolPayActivity;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {

    /** Pushes a transparent message to the bound alias and runs the app's intent service on it. */
    private Application push(String payload) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().initialize(app);
        PushManager.getInstance().bindAlias(app, GlobalConstants.PUSHTAG + "1");
        // Delivery must succeed, so a push that never arrives fails the test instead of passing as
        // opening nothing.
        assertTrue(PushManager.getInstance().deliver(app, payload.getBytes(StandardCharsets.UTF_8)));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GetuiIntentService.class.getName(), service.getComponent().getClassName());
        // No start flags and start id 1.
        Robolectric.buildService(GetuiIntentService.class, service).create().startCommand(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void aFeePushOpensSchoolFees() throws Exception {
        Intent opened = shadowOf(push("{\"type\":\"1\"}")).getNextStartedActivity();
        assertEquals(SchoolPayActivity.class.getName(), opened.getComponent().getClassName());
        // An activity started from a service, outside any activity, needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anotherPushOpensNothing() throws Exception {
        // Covers another type, a JSON object without a type, and a payload that is not JSON; none
        // of them may start an activity.
        for (String payload : new String[]{"{\"type\":\"2\"}", "{}", "不是推送"}) {
            assertNull(shadowOf(push(payload)).getNextStartedActivity());
        }
    }
}
