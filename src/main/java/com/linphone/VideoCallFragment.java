package com.linphone;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.leelen.cloud.intercom.manager.IntercomManager;

/**
 * Shows the intercom video: its view fills the container, and each onResume hands it to the
 * intercom manager again.
 */
public class VideoCallFragment extends Fragment {
    private static final String TAG = VideoCallFragment.class.getSimpleName();
    private SurfaceView mVideoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mVideoView = new SurfaceView(inflater.getContext());
        return mVideoView;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntercomManager.setVideoView(mVideoView);
        Log.i(TAG, "video view attached");
    }
}
