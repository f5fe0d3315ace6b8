/*
 * Application subclass that stores itself in a static, configures intercom logging, initializes
 * the intercom manager with the app context, and registers one listener.
 */
package com;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.impl.IntercomListenerImpl;
import com.leelen.cloud.intercom.manager.IntercomManager;
import com.leelen.cloud.intercom.utils.IntercomLogUtils;

import io.dcloud.application.DCloudApplication;

import java.io.File;

public class AndroidApplication extends DCloudApplication {

    private static final String TAG = AndroidApplication.class.getSimpleName();

    private static AndroidApplication mApp;
    private static Context mAppContext;
    private IntercomListenerImpl listener;

    @Override
    public void onCreate() {
        // The parent setup runs first, so the application context is ready before it is handed to
        // the intercom manager.
        super.onCreate();
        mApp = this;
        mAppContext = getApplicationContext();
        initApp();
    }

    private void initApp() {
        // Logging is configured before initIntercom, so it is already in place when the manager
        // starts.
        IntercomLogUtils.init(true, true, Environment.getExternalStorageDirectory().getPath() + File.separator + "leelen");
        IntercomManager.initIntercom(mAppContext);
        Log.i(TAG, "SDK Version: " + IntercomManager.getSDKVersion());

        // Holding the listener in a field keeps it referenced for the application's lifetime.
        listener = new IntercomListenerImpl();
        IntercomManager.addListener(listener);

    }

    /**
     * Returns null until onCreate has run.
     */
    public static AndroidApplication getApp() {
        return mApp;
    }

}
