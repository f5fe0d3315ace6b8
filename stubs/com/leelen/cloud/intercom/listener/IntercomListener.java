package com.leelen.cloud.intercom.listener;

import com.leelen.cloud.intercom.entity.EventInfo;

/**
 * Stand-in for the intercom SDK's event listener (the SDK is served by no registry): the callbacks
 * that a door station and its cloud report to the app.
 */
public interface IntercomListener {
    void monitorSuccess(int status);

    void monitorSuccess(int status, boolean isPlayRing, boolean isUsedRtc);

    void answerAck(int status);

    void rcvHangUp(int status);

    void networkErr(int status);

    void appCallSuccess(int status);

    void deviceCallSuccess(EventInfo eventInfo);

    void deviceHookSuccess();

    void rcvFirstVideo();

    void playFirstVideo();

    void transferCall(String phoneNumber);

    void hangupReasonAck(String reason);

    void openAck(int status);

    void openVideoAck(int status);

    void closeVideoAck(int status);

    void leaveWordAck(int status);

    void networkBadAck();

    void cameraOffline();

    void videoStopAck();

    void netStateAck();

    void wanLoginoutAck();

    void houseChangeAck(byte[] m);

    void onError(String errMsg);

    void reconnectAck(int status);

    void rcvHookNotify(String ret);
}
