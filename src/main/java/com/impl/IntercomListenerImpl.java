/*
 * Answers every intercom callback by writing one info-level log line under a fixed tag: the
 * callback's name, then after a colon its status code, number, reason or message when it has one,
 * and for the three-argument monitorSuccess both flags as well. It keeps no state and calls
 * nothing back, so callbacks may arrive in any order or any number of times. Tests read these
 * lines back by prefix, for example appCallSuccess:1.
 */
package com.impl;

import android.util.Log;

import com.leelen.cloud.intercom.entity.EventInfo;
import com.leelen.cloud.intercom.listener.IntercomListener;

/**
 * The app-wide intercom listener that AndroidApplication registers: it logs each event.
 */
public class IntercomListenerImpl implements IntercomListener {
    /**
     * The simple class name, IntercomListenerImpl, which is also the tag that
     * AndroidApplicationTest filters on.
     */
    private static final String TAG = IntercomListenerImpl.class.getSimpleName();

    @Override
    public void monitorSuccess(int status) {
        Log.i(TAG, "monitorSuccess:" + status);
    }

    @Override
    public void monitorSuccess(int status, boolean isPlayRing, boolean isUsedRtc) {
        // With status 1 and both flags false, as IntercomManager answers a monitor request, this
        // logs monitorSuccess:1, isPlayRing:false, isUsedRtc:false.
        Log.i(TAG, "monitorSuccess:" + status + ", isPlayRing:" + isPlayRing + ", isUsedRtc:" + isUsedRtc);
    }

    @Override
    public void answerAck(int status) {
        Log.i(TAG, "answerAck:" + status);
    }

    @Override
    public void rcvHangUp(int status) {
        Log.i(TAG, "rcvHangUp:" + status);
    }

    @Override
    public void networkErr(int status) {
        Log.i(TAG, "networkErr:" + status);
    }

    @Override
    public void appCallSuccess(int status) {
        Log.i(TAG, "appCallSuccess:" + status);
    }

    @Override
    public void deviceCallSuccess(EventInfo eventInfo) {
        // The event record isn't logged, only the callback's name.
        Log.i(TAG, "deviceCallSuccess");
    }

    @Override
    public void deviceHookSuccess() {
        Log.i(TAG, "deviceHookSuccess");
    }

    @Override
    public void rcvFirstVideo() {
        Log.i(TAG, "rcvFirstVideo");
    }

    @Override
    public void playFirstVideo() {
        Log.i(TAG, "playFirstVideo");
    }

    @Override
    public void transferCall(String phoneNumber) {
        Log.i(TAG, "transferCall:" + phoneNumber);
    }

    @Override
    public void hangupReasonAck(String reason) {
        Log.i(TAG, "hangupReasonAck:" + reason);
    }

    @Override
    public void openAck(int status) {
        Log.i(TAG, "openAck:" + status);
    }

    @Override
    public void openVideoAck(int status) {
        Log.i(TAG, "openVideoAck:" + status);
    }

    @Override
    public void closeVideoAck(int status) {
        Log.i(TAG, "closeVideoAck:" + status);
    }

    @Override
    public void leaveWordAck(int status) {
        Log.i(TAG, "leaveWordAck:" + status);
    }

    @Override
    public void networkBadAck() {
        Log.i(TAG, "networkBadAck");
    }

    @Override
    public void cameraOffline() {
        Log.i(TAG, "cameraOffline");
    }

    @Override
    public void videoStopAck() {
        Log.i(TAG, "videoStopAck");
    }

    @Override
    public void netStateAck() {
        Log.i(TAG, "netStateAck");
    }

    @Override
    public void wanLoginoutAck() {
        Log.i(TAG, "wanLoginoutAck");
    }

    @Override
    public void houseChangeAck(byte[] m) {
        // The payload bytes are not written out, so an empty array logs the same line as any
        // other.
        Log.i(TAG, "houseChangeAck");
    }

    @Override
    public void onError(String errMsg) {
        // Errors go to the info level like every other callback, so filtering the log by level
        // hides them.
        Log.i(TAG, "onError:" + errMsg);
    }

    @Override
    public void reconnectAck(int status) {
        Log.i(TAG, "reconnectAck:" + status);
    }

    @Override
    public void rcvHookNotify(String ret) {
        Log.i(TAG, "rcvHookNotify:" + ret);
    }
}
