package com.leelen.cloud.intercom.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.leelen.cloud.intercom.listener.IntercomListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the intercom SDK's manager (the SDK is served by no registry). It stands for a door
 * station and its cloud, which can't be had here: a request with a phone number and a JSON object
 * of parameters is accepted and answered with success, and every answer reaches all listeners on
 * the main thread after the call that caused it has returned.
 */
public class IntercomManager {
    private static final List<IntercomListener> listeners = new CopyOnWriteArrayList<>();
    private static Context context;
    private static View videoView;

    private interface Event {
        void deliver(IntercomListener listener);
    }

    private static void report(final Event event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IntercomListener listener : listeners) {
                    event.deliver(listener);
                }
            }
        });
    }

    /** Accepts a request with a phone number and a JSON object of parameters, then answers it. */
    private static boolean request(String param, String phone, Event answer) {
        if (TextUtils.isEmpty(phone) || param == null) {
            return false;
        }
        try {
            new JSONObject(param);
        } catch (JSONException e) {
            return false;
        }
        report(answer);
        return true;
    }

    public static void initIntercom(Context appContext) {
        context = appContext;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void addListener(IntercomListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IntercomListener listener) {
        listeners.remove(listener);
    }

    public static boolean startMonitor(String param, String phone) {
        return request(param, phone, new Event() {
            @Override
            public void deliver(IntercomListener listener) {
                listener.monitorSuccess(1, false, false);
            }
        });
    }

    public static boolean startCall(String param, String phone) {
        return request(param, phone, new Event() {
            @Override
            public void deliver(IntercomListener listener) {
                listener.appCallSuccess(1);
            }
        });
    }

    public static void openDoor() {
        report(new Event() {
            @Override
            public void deliver(IntercomListener listener) {
                listener.openAck(1);
            }
        });
    }

    public static void answerCall() {
        report(new Event() {
            @Override
            public void deliver(IntercomListener listener) {
                listener.answerAck(1);
            }
        });
    }

    public static void reconnectIntercom() {
        report(new Event() {
            @Override
            public void deliver(IntercomListener listener) {
                listener.reconnectAck(1);
            }
        });
    }

    /** "0": nobody at the door station has picked up. */
    public static String getMonitorHookStatus() {
        return "0";
    }

    /** Writes the current picture, a small blank frame here, as a JPEG at path. */
    public static void snapShot(String path) {
        Bitmap frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(path)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setVideoView(View view) {
        videoView = view;
    }

    public static void openVideoCall() {
    }

    public static void openAudioCall() {
    }

    public static void terminateCall() {
    }
}
