/*
 * Binds the activity_intercom_monitor layout, giving typed access to its title row, display frame,
 * status texts, buttons and control containers. inflate builds the view tree and hands its root to
 * bind, which checks eighteen child IDs in the same order as the fields and treats the root
 * LinearLayout as the all view. Only bind calls the private constructor, so each instance holds
 * all nineteen public views non-null. A layout lacking any required child makes bind throw a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package uni.UNIEC83CAB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIEC83CAB.R;

public final class ActivityIntercomMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarSpace;

  @NonNull
  public final TextView actionbarTitleEdit;

  @NonNull
  public final TextView actionbarTitleTextview;

  /**
   * This is the root itself, not a child: bind casts rootView into this field, so it is always the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView defaultimage;

  @NonNull
  public final FrameLayout displayFl;

  @NonNull
  public final TextView intercomMonitorConnecting;

  @NonNull
  public final RelativeLayout intercomMonitorLl;

  @NonNull
  public final TextView intercomMonitorMonitoringTxt;

  @NonNull
  public final Button intercomMonitorPortraitCapture;

  @NonNull
  public final Button intercomMonitorPortraitTalk;

  @NonNull
  public final RelativeLayout intercomMonitorTopRl;

  @NonNull
  public final LinearLayout llActionbarCenter;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  @NonNull
  public final LinearLayout monitorcontrol;

  @NonNull
  public final Button unlockButton;

  /**
   * Typed as LinearLayout here, while the call screen binding types its videolayout as
   * FrameLayout. If this view's type changes in the layout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout videolayout;

  /**
   * The constructor is private; bind builds instances only after every lookup has succeeded.
   */
  private ActivityIntercomMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarSpace, @NonNull TextView actionbarTitleEdit,
      @NonNull TextView actionbarTitleTextview, @NonNull LinearLayout all,
      @NonNull ImageButton back, @NonNull ImageView defaultimage, @NonNull FrameLayout displayFl,
      @NonNull TextView intercomMonitorConnecting, @NonNull RelativeLayout intercomMonitorLl,
      @NonNull TextView intercomMonitorMonitoringTxt,
      @NonNull Button intercomMonitorPortraitCapture, @NonNull Button intercomMonitorPortraitTalk,
      @NonNull RelativeLayout intercomMonitorTopRl, @NonNull LinearLayout llActionbarCenter,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull LinearLayout monitorcontrol, @NonNull Button unlockButton,
      @NonNull LinearLayout videolayout) {
    this.rootView = rootView;
    this.actionBarSpace = actionBarSpace;
    this.actionbarTitleEdit = actionbarTitleEdit;
    this.actionbarTitleTextview = actionbarTitleTextview;
    this.all = all;
    this.back = back;
    this.defaultimage = defaultimage;
    this.displayFl = displayFl;
    this.intercomMonitorConnecting = intercomMonitorConnecting;
    this.intercomMonitorLl = intercomMonitorLl;
    this.intercomMonitorMonitoringTxt = intercomMonitorMonitoringTxt;
    this.intercomMonitorPortraitCapture = intercomMonitorPortraitCapture;
    this.intercomMonitorPortraitTalk = intercomMonitorPortraitTalk;
    this.intercomMonitorTopRl = intercomMonitorTopRl;
    this.llActionbarCenter = llActionbarCenter;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.monitorcontrol = monitorcontrol;
    this.unlockButton = unlockButton;
    this.videolayout = videolayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercomMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind can run on the detached tree. A non-null parent still
   * supplies layout params for the root. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static ActivityIntercomMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intercom_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercomMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Three lookups run before the root cast. If actionBarSpace is missing, that is reported
      // even when the root has the wrong type.
      id = R.id.actionBarSpace;
      RelativeLayout actionBarSpace = rootView.findViewById(id);
      if (actionBarSpace == null) {
        break missingId;
      }

      id = R.id.actionbar_title_edit;
      TextView actionbarTitleEdit = rootView.findViewById(id);
      if (actionbarTitleEdit == null) {
        break missingId;
      }

      id = R.id.actionbar_title_textview;
      TextView actionbarTitleTextview = rootView.findViewById(id);
      if (actionbarTitleTextview == null) {
        break missingId;
      }

      // The root is cast for the all field partway through the lookups. A root that is not a
      // LinearLayout throws ClassCastException here, but only after actionBarSpace and both title
      // views have been found.
      LinearLayout all = (LinearLayout) rootView;

      // From here on, each step sets id before searching. A failed lookup leaves id on that view;
      // for example, a missing back button leaves R.id.back for the error message.
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.defaultimage;
      ImageView defaultimage = rootView.findViewById(id);
      if (defaultimage == null) {
        break missingId;
      }

      id = R.id.displayFl;
      FrameLayout displayFl = rootView.findViewById(id);
      if (displayFl == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_connecting;
      TextView intercomMonitorConnecting = rootView.findViewById(id);
      if (intercomMonitorConnecting == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_ll;
      RelativeLayout intercomMonitorLl = rootView.findViewById(id);
      if (intercomMonitorLl == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_monitoring_txt;
      TextView intercomMonitorMonitoringTxt = rootView.findViewById(id);
      if (intercomMonitorMonitoringTxt == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_portrait_capture;
      Button intercomMonitorPortraitCapture = rootView.findViewById(id);
      if (intercomMonitorPortraitCapture == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_portrait_talk;
      Button intercomMonitorPortraitTalk = rootView.findViewById(id);
      if (intercomMonitorPortraitTalk == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_top_rl;
      RelativeLayout intercomMonitorTopRl = rootView.findViewById(id);
      if (intercomMonitorTopRl == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_center;
      LinearLayout llActionbarCenter = rootView.findViewById(id);
      if (llActionbarCenter == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = rootView.findViewById(id);
      if (llActionbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_right;
      LinearLayout llActionbarRight = rootView.findViewById(id);
      if (llActionbarRight == null) {
        break missingId;
      }

      id = R.id.monitorcontrol;
      LinearLayout monitorcontrol = rootView.findViewById(id);
      if (monitorcontrol == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      Button unlockButton = rootView.findViewById(id);
      if (unlockButton == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all eighteen lookups found
      // their view.
      id = R.id.videolayout;
      LinearLayout videolayout = rootView.findViewById(id);
      if (videolayout == null) {
        break missingId;
      }

      return new ActivityIntercomMonitorBinding((LinearLayout) rootView, actionBarSpace,
          actionbarTitleEdit, actionbarTitleTextview, all, back, defaultimage, displayFl,
          intercomMonitorConnecting, intercomMonitorLl, intercomMonitorMonitoringTxt,
          intercomMonitorPortraitCapture, intercomMonitorPortraitTalk, intercomMonitorTopRl,
          llActionbarCenter, llActionbarLeft, llActionbarRight, monitorcontrol, unlockButton,
          videolayout);
    }
    // Resolves the numeric ID to its package:type/entry resource name so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
