/*
 * Drives the monitor screen with Robolectric: each test opens it with the intent the list screen
 * builds, lets IntercomManager's posted answers arrive by idling the main looper, and checks the
 * views, dialogs, files, audio mode and finishing state that follow. Timed rules are checked by
 * moving the clock one second short of each limit and then onto it.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linphone.VideoCallFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import uni.UNIEC83CAB.R;

@RunWith(RobolectricTestRunner.class)
public class IntercomMonitorActivityTest {
    private ActivityController<IntercomMonitorActivity> controller;
    private IntercomMonitorActivity activity;

    /** The intent that the list screen's monitor action starts, with its monitor field set to param. */
    private static Intent monitorIntent(String param) {
        // The list is fully set up so its fields hold their default content, which null keeps.
        // Robolectric only records the started intent instead of launching it, so the caller
        // launches the returned intent itself.
        MonitorListActivity list = Robolectric.setupActivity(MonitorListActivity.class);
        if (param != null) {
            ((EditText) list.findViewById(R.id.et_monitor)).setText(param);
        }
        list.findViewById(R.id.tv_monitor).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Opens the monitor screen as the list does and lets the intercom answer. */
    private void open() {
        controller = Robolectric.buildActivity(IntercomMonitorActivity.class, monitorIntent(null)).setup();
        activity = controller.get();
        // During setup the monitor answer is only posted; idling hands monitorSuccess(1, false,
        // false) to the screen, which is listening by then.
        idle();
    }

    @After
    public void close() {
        if (activity != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    /**
     * Looks only at the latest dialog Robolectric recorded, so a dialog replaced by a newer one
     * isn't checked; dialogTips is the text view of the intercom dialog layout.
     */
    private void assertDialog(int msgId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(msgId),
                ((TextView) dialog.findViewById(R.id.dialogTips)).getText().toString());
    }

    /**
     * Counts exact matches only; the fragment logs one per onResume, so the count is how many
     * times the video view was handed to the manager.
     */
    private static int videoAttachments() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoCallFragment")) {
            count += "video view attached".equals(item.msg) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void monitorSuccessShowsTheVideoAndHangsUpAfter65Seconds() {
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.intercom_monitor_connecting).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.intercom_monitor_top_rl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.defaultimage).getVisibility());
        assertTrue(button(R.id.unlock_button).isEnabled());
        assertTrue(button(R.id.intercom_monitor_portrait_capture).isEnabled());
        assertTrue(button(R.id.intercom_monitor_portrait_talk).isEnabled());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.displayFl) instanceof VideoCallFragment);
        assertEquals(1, videoAttachments());

        // At 64 s the screen must still be open and one second later finishing, pinning the
        // hang-up to 65 s after monitoring began.
        idleFor(64);
        assertFalse(activity.isFinishing());
        idleFor(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedStartShowsBusyAndFinishes() {
        // The monitor field's text here isn't a JSON object, so IntercomManager refuses the
        // request and posts nothing; the busy dialog and finishing are expected right after setup,
        // with no idle.
        controller = Robolectric.buildActivity(IntercomMonitorActivity.class, monitorIntent("门口机")).setup();
        activity = controller.get();
        assertDialog(R.string.call_state_leelenbusy);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAnswerIn15SecondsFinishes() {
        controller = Robolectric.buildActivity(IntercomMonitorActivity.class, monitorIntent(null)).create();
        activity = controller.get();
        idle(); // the answer comes before the screen listens
        controller.start().resume();
        // With the answer missed, only the 15-second wait is left: at 14 s the screen stays, at 15
        // s it reports the network unreachable and finishes.
        idleFor(14);
        assertFalse(activity.isFinishing());
        idleFor(1);
        assertDialog(R.string.error_network_unreachable);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockReportsSuccessOrFailure() {
        open();
        button(R.id.unlock_button).performClick();
        // The unlocking dialog and the disabled button come at once, before the next idle delivers
        // the openAck(1) that openDoor posts.
        assertDialog(R.string.unlocking);
        assertFalse(button(R.id.unlock_button).isEnabled());
        idle();
        assertDialog(R.string.intercom_talk_unlock_success);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

        // Called directly because the manager only ever answers 1; status 0 must bring the failure
        // dialog and enable the button again.
        activity.openAck(0);
        idle();
        assertDialog(R.string.unlock_failed);
        assertTrue(button(R.id.unlock_button).isEnabled());
    }

    @Test
    public void snapshotsAreSavedUpToFive() {
        open();
        Button capture = button(R.id.intercom_monitor_portrait_capture);
        for (int i = 0; i < 5; i++) {
            capture.performClick();
            assertDialog(R.string.snapimage_success);
            assertFalse(capture.isEnabled());
            // Each capture disables the button for 3 s; waiting exactly that long must enable it
            // for the next round.
            idleFor(3);
            assertTrue(capture.isEnabled());
        }
        // The manager writes a 16 by 16 JPEG per snapshot, so five clicks must leave five
        // non-empty .jpg files in external storage.
        File[] shots = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(5, shots.length);
        assertTrue(shots[0].length() > 0);

        // A sixth capture is refused with the limit dialog and starts no 3-second pause, so the
        // button stays enabled.
        capture.performClick();
        assertDialog(R.string.snapimage_max);
        assertTrue(capture.isEnabled());
    }

    @Test
    public void talkNeedsRecordPermissionThenAnswersAndTalks() {
        open();
        Button talk = button(R.id.intercom_monitor_portrait_talk);
        // Robolectric grants no runtime permission unless told to, so the first click must be
        // refused and leave the label unchanged.
        talk.performClick();
        assertDialog(R.string.no_record_permission);
        assertEquals(activity.getString(R.string.intercom_talk), talk.getText().toString());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        talk.performClick();
        // Once allowed, the label switches and a drawable fills the top slot; after the posted
        // answers are idled, audio must be in communication mode on the speaker.
        assertEquals(activity.getString(R.string.intercom_close_talk), talk.getText().toString());
        assertNotNull(talk.getCompoundDrawables()[1]);
        idle();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());

        controller.pause().stop(); // leaving the screen while talking keeps the call
        assertFalse(activity.isFinishing());
        // A second click while stopped hangs up and finishes; destroying afterwards must restore
        // normal audio mode with the speaker off.
        talk.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
    }

    @Test
    public void backButtonBackKeyStopAndRemoteHangUpLeave() {
        open();
        // Four ways out are checked in turn, each on a fresh screen; close runs between them
        // because @After only tears down the last one.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        close();

        open();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        close();

        open();
        // Unlike the talking case, stopping while only monitoring must finish the screen.
        controller.pause().stop();
        assertTrue(activity.isFinishing());
        close();

        open();
        activity.rcvHangUp(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intercomEventsShowTheirMessages() {
        open();
        Button talk = button(R.id.intercom_monitor_portrait_talk);
        // Hook status 1 must show the picked-up-elsewhere dialog and disable talking, and 0 must
        // enable it again.
        activity.rcvHookNotify("1");
        idle();
        assertDialog(R.string.intercom_monitor_other_pick_up);
        assertFalse(talk.isEnabled());
        activity.rcvHookNotify("0");
        idle();
        assertTrue(talk.isEnabled());

        activity.networkBadAck();
        idle();
        assertDialog(R.string.intercom_net_bad);
        activity.videoStopAck();
        idle();
        assertDialog(R.string.intercom_video_stop);
        activity.monitorSuccess(5, false, false);
        idle();
        assertDialog(R.string.call_state_leelenrembusy);
        activity.wanLoginoutAck();
        assertEquals("被其他账号登录", ShadowToast.getTextOfLatestToast());
        activity.houseChangeAck(new byte[0]);
        assertEquals("长连接推送消息", ShadowToast.getTextOfLatestToast());

        // networkErr 1 shows the remote-busy message like monitor status 5, while 2 shows the
        // network error and finishes the screen one second later.
        activity.networkErr(1);
        idle();
        assertDialog(R.string.call_state_leelenrembusy);
        activity.networkErr(2);
        idle();
        assertDialog(R.string.intercom_net_error);
        assertFalse(activity.isFinishing());
        idleFor(1);
        assertTrue(activity.isFinishing());
    }

    /**
     * Replaces the Wi-Fi network's state and broadcasts the connectivity change; idling lets the
     * screen's receiver handle it on the main thread.
     */
    private void network(boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    @Test
    public void networkChangeWarnsWithoutWifiThenReconnects() throws Exception {
        open();
        network(false);
        assertDialog(R.string.video_intercom_without_wifi);

        network(true);
        // The reconnect is done once the video view is handed over a second time; the loop polls
        // in real time for up to 5 s, idling between sleeps so main-thread work posted by the
        // worker runs.
        long end = System.nanoTime() + Duration.ofSeconds(5).toNanos();
        while (videoAttachments() < 2 && System.nanoTime() < end) {
            Thread.sleep(10); // the reconnect runs on a worker thread
            idle();
        }
        assertEquals(2, videoAttachments());
    }

    @Test
    public void aReconnectBeforeTheMonitorAnswersKeepsTheScreen() {
        controller = Robolectric.buildActivity(IntercomMonitorActivity.class, monitorIntent(null)).create();
        activity = controller.get();
        idle(); // the monitor's answer comes before the screen listens
        controller.start().resume();
        // The reconnect answer arrives before any monitor answer; the screen must stay open and
        // must not have attached any video view.
        activity.reconnectAck(1);
        idle();
        assertFalse(activity.isFinishing());
        assertEquals(0, videoAttachments());
    }
}
