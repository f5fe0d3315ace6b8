package io.dcloud;

import android.app.Activity;

/**
 * Stand-in for the hybrid-app runtime's main screen, a host that no registry serves. It opens as a
 * plain, empty Activity.
 */
public class PandoraEntryActivity extends Activity {
}
