package io.dcloud.application;

import android.app.Application;

/**
 * Stand-in for the hybrid-app runtime's Application, a host that no registry serves. It sets up
 * nothing of the runtime; the app's own Application builds on it.
 */
public class DCloudApplication extends Application {
}
