package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the payment service's plugin, which no registry serves. Its WeChat listener logs the
 * response that it is given and answers unpaid: no payment is made here.
 */
public class UnifyPayPlugin {
    private static final String TAG = UnifyPayPlugin.class.getSimpleName();
    private static UnifyPayPlugin instance;
    private final WXListener wxListener = new WXListener();

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public WXListener getWXListener() {
        return wxListener;
    }

    public static class WXListener {
        public void onResponse(Context context, BaseResp resp) {
            Log.i(TAG, "WeChat response type " + resp.getType() + ", errCode " + resp.errCode
                    + ": unpaid");
        }
    }
}
