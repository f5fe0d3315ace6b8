/*
 * Runs one live monitoring session with an intercom device. It starts monitoring from the intent
 * extras and shows video once the device confirms. The user can then unlock the door, take
 * snapshots and switch to two-way talk. IntercomManager reports results through the listener
 * callbacks, which mostly just post message codes to mHandler, so most UI changes and session ends
 * happen in handleMessage. Two delayed messages bound the session: a 15 s timeout after start and
 * a 65 s hang-up after monitoring succeeds. The isTalk flag is shared by the buttons, the handler
 * and onStop, which terminates the call when the screen stops without talk started.
 */
package com.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.leelen.cloud.intercom.entity.EventInfo;
import com.leelen.cloud.intercom.listener.IntercomListener;
import com.leelen.cloud.intercom.manager.IntercomManager;
import com.linphone.VideoCallFragment;
import com.utils.DialogUtils;
import com.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import uni.UNIEC83CAB.R;

public class IntercomMonitorActivity extends FragmentActivity implements View.OnClickListener, AudioManager.OnAudioFocusChangeListener,
        IntercomListener {
    private static final String TAG = IntercomMonitorActivity.class.getSimpleName();
    private static final int SUCCESS = 1;
    private static final int FAIL = 2;
    /**
     * Message codes for mHandler start here; every code used as a case in handleMessage must
     * differ from the others, or the switch will not compile.
     */
    private static final int UNLOCK_SUCCESS = 2;//解锁成功
    private static final int UNLOCK_FAIL = 3;//解锁失败
    private static final int OTHER_HOOK = 4;//对方摘机
    private static final int REMOTE_BUSY = 5;//对方挂机
    /**
     * Hook states arrive as strings, both from rcvHookNotify and from
     * IntercomManager.getMonitorHookStatus.
     */
    private static final String OTHER_PICK_UP = "1";//有人摘机
    private static final String NO_ONE_PICK_UP = "0";//无人摘机
    private static final int NET_ERROR = 10;//长连接出错，显示网络连接无响应
    private static final int NET_BAD = 11;
    private static final int MONITOR_BUSY = 12;//对方繁忙
    private static final int VIDEO_CLOSE = 14;//视频关闭
    private ImageButton mBack;
    private Button mUnlock, mCapture, mTalk;
    private static final int RECONNECT = 9;
    private static final int MONITOR_SUCCESS = 8;// 监控成功
    private TextView mConnectingTv;
    private Context mContext;
    private ImageView mDefaultImage;


    private static final int ANSWER_SUCCESS = 7;// 应答成功
    private RelativeLayout intercomMonitorTopRl;
    /**
     * Lets the connectivity receiver treat its first broadcast, which arrives right after
     * registration because CONNECTIVITY_ACTION is sticky, as a Wi-Fi check rather than a reconnect
     * trigger.
     */
    private boolean isFirstNetChange = true;
    /**
     * onStop hangs up only while this is false, so every user-initiated exit clears it before
     * calling finish.
     */
    private boolean isTalk = false;//是否正在通话
    private static final int MESSAGE_HANGUP = 1001;
    private static final int MESSAGE_DEVICE_BUSY = 1002;
    private static final int NET_STATE = 13;
    private VideoCallFragment videoCallFragment;
    private DelayTimer mDelayTimer;
    /**
     * Paths of snapshots whose file was found after capture, capped at 5 by onSnapImage.
     */
    private ArrayList<String> mSnapList = new ArrayList<String>();
    private AudioManager mAudioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮并在锁屏上显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        setContentView(R.layout.activity_intercom_monitor);
        mContext = this;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Views must be bound before startMonitor, since the handler messages it leads to touch
        // the buttons.
        initView();
        initBroadcast();
        startMonitor();
        // Focus is requested even if startMonitor already called finish; onDestroy abandons it.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public void monitorSuccess(int status) {

    }

    @Override
    public void monitorSuccess(int status, boolean isPlayRing, boolean isUsedRtc) {
        // Status 1 shows video and status 5 shows the busy dialog; any other value is ignored,
        // leaving the 15 s timeout from startMonitor to end the session.
        if (status == SUCCESS) {
            mHandler.sendEmptyMessage(MONITOR_SUCCESS);
        } else if (status == 5) {
            mHandler.sendEmptyMessage(MONITOR_BUSY);
        }
    }

    //应答结果
    @Override
    public void answerAck(int status) {
        // A failed answer is shown as a network error; isTalk stays true and the unlock button
        // stays enabled.
        if (status == SUCCESS) {
            mHandler.sendEmptyMessage(ANSWER_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    //对方挂断
    @Override
    public void rcvHangUp(int status) {
        // Finishes without changing isTalk, so onStop terminates the call only if talk was never
        // started.
        finish();
    }

    //网络错误
    @Override
    public void networkErr(int status) {
        Log.i(TAG, "networkErr:" + status);
        // Only status 2 is acted on: the error dialog is shown, then the activity closes 1 s later
        // with isTalk cleared so onStop hangs up.
        if (status == 2) {
            mHandler.sendEmptyMessage(NET_ERROR);
            //退出对讲界面
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTalk = false;
                    finish();
                }
            }, 1000);

        }

    }

    @Override
    public void appCallSuccess(int status) {

    }

    @Override
    public void deviceCallSuccess(EventInfo eventInfo) {

    }

    @Override
    public void deviceHookSuccess() {

    }

    @Override
    public void rcvFirstVideo() {

    }

    @Override
    public void playFirstVideo() {

    }

    @Override
    public void transferCall(String phoneNumber) {

    }

    @Override
    public void hangupReasonAck(String reason) {

    }

    //开门结果
    @Override
    public void openAck(int status) {
        if (status == SUCCESS) {
            mHandler.sendEmptyMessage(UNLOCK_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(UNLOCK_FAIL);
        }
    }

    @Override
    public void openVideoAck(int status) {

    }

    @Override
    public void closeVideoAck(int status) {

    }

    @Override
    public void leaveWordAck(int status) {

    }

    @Override
    public void networkBadAck() {
        mHandler.sendEmptyMessage(NET_BAD);
    }

    @Override
    public void cameraOffline() {

    }

    @Override
    public void videoStopAck() {
        mHandler.sendEmptyMessage(VIDEO_CLOSE);
    }

    @Override
    public void netStateAck() {
        mHandler.sendEmptyMessage(NET_STATE);
    }

    @Override
    public void wanLoginoutAck() {
        ToastUtils.show(this.getApplicationContext(), "被其他账号登录");
    }

    @Override
    public void houseChangeAck(byte[] m) {
        ToastUtils.show(this.getApplicationContext(), "长连接推送消息");
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void reconnectAck(int status) {
        // A successful reconnect refreshes the video fragment through the RECONNECT message.
        if (status == SUCCESS) {
            mHandler.sendEmptyMessage(RECONNECT);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }


    /**
     * 监听摘挂机回调
     */
    @Override
    public void rcvHookNotify(String Ret) {

        // Hook changes during monitoring toggle the talk button: someone picking up disables it,
        // nobody on the line enables it, and any other string is ignored.
        if (OTHER_PICK_UP.equals(Ret)) {
            mHandler.sendEmptyMessage(OTHER_HOOK);
        } else if (NO_ONE_PICK_UP.equals(Ret)) {
            mHandler.sendEmptyMessage(NO_ONE_HOOK);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes then re-adds this activity as a listener on each resume; onDestroy removes it
        // for good.
        IntercomManager.removeListener(this);
        IntercomManager.addListener(this);
    }

    private void initMedia() {
        IntercomManager.openVideoCall();

    }

    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(networkReceiver, filter);
    }

    private void startMonitor() {
        // A false return shows the busy dialog and closes at once; onStop then calls terminateCall
        // because isTalk is still false.
        if (!IntercomManager.startMonitor(getIntent().getStringExtra("monitorParam"), getIntent().getStringExtra("phoneNumber"))) {//直接监控
            DialogUtils.showIntercomMsgCenter(mContext, R.string.call_state_leelenbusy);
            finish();
            return;
        }
        // Timeout: unless monitorSuccess removes this message within 15 s, the handler shows the
        // unreachable dialog and closes.
        mHandler.sendEmptyMessageDelayed(MESSAGE_DEVICE_BUSY, 15000);
    }

    private void initView() {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTalk = false;
                finish();
            }
        });
        // Keeps capture disabled for 3 s after each snapshot; the 500 ms ticks do nothing.
        mDelayTimer = new DelayTimer(3 * 1000, 500);
        mUnlock = findViewById(R.id.unlock_button);
        mDefaultImage = findViewById(R.id.defaultimage);
        mUnlock.setOnClickListener(this);
        // Unlock, capture and talk start disabled; monitorSuccess or hook notifications enable
        // them once video is up.
        mUnlock.setEnabled(false);
        mCapture = findViewById(R.id.intercom_monitor_portrait_capture);
        mTalk = findViewById(R.id.intercom_monitor_portrait_talk);
        mCapture.setEnabled(false);
        mCapture.setOnClickListener(this);
        mTalk.setOnClickListener(this);
        mTalk.setEnabled(false);
        mConnectingTv = findViewById(R.id.intercom_monitor_connecting);
        intercomMonitorTopRl = findViewById(R.id.intercom_monitor_top_rl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the session: clearing isTalk first makes onStop terminate the call even if
        // talk was active.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isTalk = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void unLock() {
        // Stays disabled until openAck; only a failed unlock re-enables it, so after a successful
        // open the button stays off.
        mUnlock.setEnabled(false);
        DialogUtils.showIntercomMsgCenter(mContext, R.string.unlocking);
        IntercomManager.openDoor();
    }

    private void hangup() {
        Log.d(TAG, "hangup");
        // Reached only from onStop; the call is terminated before the activity finishes.
        IntercomManager.terminateCall();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages stops the 15 s and 65 s timers and the delayed close from
        // networkErr from acting on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(networkReceiver);
        IntercomManager.removeListener(this);
        mDelayTimer.cancel();
        isTalk = false;
        isFirstNetChange = true;//在退出界面时，需要将网络广播第一次连接的标志位初始化
        // Undoes the audio mode and speakerphone changes made in startTalking.
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(false);
        mAudioManager.abandonAudioFocus(this);
        DialogUtils.dismissDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unlock_button://开门
                unLock();
                break;
            case R.id.intercom_monitor_portrait_capture://截图
                onSnapImage();
                break;
            case R.id.intercom_monitor_portrait_talk://对讲
                // Talk needs microphone permission; without it a dialog is shown and nothing else
                // changes.
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.no_record_permission);
                    return;
                }
                // First press answers: the button becomes close-talk, unlock is enabled, and audio
                // is opened later when answerAck leads to ANSWER_SUCCESS. A second press ends the
                // session.
                if (!isTalk) {
                    mUnlock.setEnabled(true);
                    isTalk = true;
                    mTalk.setText(R.string.intercom_close_talk);
                    Drawable drawable = getResources().getDrawable(R.drawable.selector_bg_btn_cancel);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTalk.setCompoundDrawables(null, drawable, null, null);
                    IntercomManager.answerCall();
                } else {
                    isTalk = false;
                    finish();
                }
                break;
        }
    }

    private static final int NO_ONE_HOOK = 5;

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and the UI updates below happen on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UNLOCK_SUCCESS:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_talk_unlock_success);
                    break;
                case UNLOCK_FAIL:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.unlock_failed);
                    mUnlock.setEnabled(true);
                    break;
                case OTHER_HOOK:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_monitor_other_pick_up);
                    mTalk.setEnabled(false);
                    break;
                case NO_ONE_HOOK:
                    mTalk.setEnabled(true);

                    break;
                case ANSWER_SUCCESS:
                    startTalking();
                    break;
                case NET_ERROR:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_error);
                    break;
                case RECONNECT:
                    //网络恢复时，重刷大屏
                    if (videoCallFragment != null) {
                        // Calls the fragment's onResume directly to restart video after network
                        // recovery; nothing happens if monitoring never succeeded.
                        videoCallFragment.onResume();
                    }
                    break;
                case MONITOR_SUCCESS:
                    monitorSuccess();
                    break;
                case MONITOR_BUSY:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.call_state_leelenrembusy);
                    break;
                case NET_BAD:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_bad);
                    break;
                case VIDEO_CLOSE:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_stop);
                    break;
                // Fires 65 s after monitorSuccess and answering does not remove it, so it ends the
                // session then, even during talk.
                case MESSAGE_HANGUP:
                    Log.v(TAG, "======MESSAGE_HANGUP挂断");
                    isTalk = false;
                    finish();
                    break;
                // Reached only when monitorSuccess did not remove it within 15 s of startMonitor.
                case MESSAGE_DEVICE_BUSY:
                    Log.i(TAG, "error_network_unreachable");
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.error_network_unreachable);
                    Log.v(TAG, "======MESSAGE_DEVICEBUSY挂断");
                    isTalk = false;
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
        // Leaving the screen while only monitoring ends the call; once talk has started, the call
        // is left running.
        if (!isTalk) {
            hangup();
        }
    }

    private void onSnapImage() {
        // At most 5 snapshots per session; a sixth attempt only shows the limit dialog.
        if (mSnapList.size() >= 5) {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_max);
            return;
        }
        // Each file goes in the external storage root, named by the current time in milliseconds,
        // as <root>/<millis>.jpg.
        String mImage = Environment.getExternalStorageDirectory().getPath() + File.separator
                + System.currentTimeMillis() + ".jpg";
        IntercomManager.snapShot(mImage);
        // Capture is locked for 3 s by mDelayTimer whether or not the snapshot works.
        mCapture.setEnabled(false);
        mDelayTimer.start();
        // Success is judged by the file existing right after snapShot returns; only then does it
        // count toward the limit of 5.
        if (new File(mImage).exists()) {
            mSnapList.add(mImage);
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_success);
        } else {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_failed);
        }
    }


    private void monitorSuccess() {
        // Replaces the 15 s timeout with a 65 s limit on the whole session.
        mHandler.sendEmptyMessageDelayed(MESSAGE_HANGUP, 65000);
        mHandler.removeMessages(MESSAGE_DEVICE_BUSY);
        mUnlock.setEnabled(true);
        mCapture.setEnabled(true);
        // The initial hook state sets the talk button; a value other than "1" or "0" leaves it
        // disabled from initView until rcvHookNotify changes it.
        String HookStatus = IntercomManager.getMonitorHookStatus();
        Log.e(TAG, "HookStatus1:" + HookStatus);
        if (OTHER_PICK_UP.equals(HookStatus)) {//有人摘机
            mTalk.setEnabled(false);
        } else if (NO_ONE_PICK_UP.equals(HookStatus)) {//无人摘机
            mTalk.setEnabled(true);
        }
        mConnectingTv.setVisibility(View.GONE);
        intercomMonitorTopRl.setVisibility(View.VISIBLE);//连接成功，显示图片及按钮
        // Video is opened before the fragment that shows it is added to displayFl.
        initMedia();
        videoCallFragment = new VideoCallFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.displayFl, videoCallFragment).commit();
        mDefaultImage.setVisibility(View.GONE);
        Log.i(TAG, "MONITOR-Back");
    }

    /**
     * 开始讲话
     */
    private void startTalking() {
        IntercomManager.openAudioCall();
        // Call audio goes to the loudspeaker, and the volume keys then control the voice call
        // stream.
        if (!mAudioManager.isSpeakerphoneOn()) {
            mAudioManager.setSpeakerphoneOn(true);
        }
        mAudioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        // MODE_IN_COMMUNICATION is used on API 21 and up, MODE_IN_CALL below it; onDestroy
        // restores MODE_NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        else
            mAudioManager.setMode(AudioManager.MODE_IN_CALL);
    }


    /**
     * Only onFinish does anything: it re-enables capture when the lockout after a snapshot ends.
     */
    private class DelayTimer extends CountDownTimer {
        public DelayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            mCapture.setEnabled(true);
        }
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // First broadcast: warns only when Wi-Fi is not connected and never reconnects.
            if (isFirstNetChange) {
                isFirstNetChange = false;
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager cm = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiNetInfo = cm
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isWifiConnected = false;
                    if (wifiNetInfo != null) {
                        isWifiConnected = wifiNetInfo.isConnected();
                    }
                    if (!isWifiConnected) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.video_intercom_without_wifi);//如果不是wi-fi环境则提示
                    }
                }
            } else {
                // Later broadcasts: a connected mobile or Wi-Fi network starts a reconnect; a
                // broadcast with neither connected does nothing.
                String action = intent.getAction();
                Log.e(TAG, "onReceive, action " + action);

                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager cm = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobileNetInfo = cm
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiNetInfo = cm
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isMNetConnected = false;
                    boolean isWNetConnected = false;

                    if (mobileNetInfo != null) {
                        isMNetConnected = mobileNetInfo.isConnected();
                    }
                    if (wifiNetInfo != null) {
                        isWNetConnected = wifiNetInfo.isConnected();
                    }

                    // mobile or wifi connected: 网络恢复时重连对讲
                    if (isMNetConnected || isWNetConnected) {
                        // Each reconnect runs on a fresh thread, so the receiver on the main
                        // thread is not blocked.
                        new Thread(reconnectRunnable).start();
                    }
                }
            }
        }
    };

    Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            IntercomManager.reconnectIntercom();
        }
    };


}
