/*
 * Checks the app's start-up as Robolectric runs it: the running application is the one
 * AndroidApplication exposes and it has logged the SDK version, its intercom listener hears a call
 * answer, and the launcher is the monitor list.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.activity.MonitorListActivity;
import com.leelen.cloud.intercom.manager.IntercomManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidApplicationTest {

    /**
     * Matches by prefix, so SDK Version: followed by any version counts.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startRegistersTheAppListenerAndResolvesTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AndroidApplication.getApp());
        assertTrue(logged("AndroidApplication", "SDK Version: "));

        // {} is a JSON object and the number isn't empty, so IntercomManager accepts the call; its
        // answer appCallSuccess(1) is only posted to the main looper, hence the idle before it can
        // be logged.
        assertTrue(IntercomManager.startCall("{}", "12345678903"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("IntercomListenerImpl", "appCallSuccess:1"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MonitorListActivity.class.getName(), launch.getComponent().getClassName());
    }
}
