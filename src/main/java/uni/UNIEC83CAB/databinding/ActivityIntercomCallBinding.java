/*
 * Binds the activity_intercom_call layout. inflate builds the view tree, bind looks up each
 * required child by ID, and the resulting object holds every view in a final field for the caller.
 * The root LinearLayout is stored twice: as rootView, returned by getRoot, and as the public field
 * all. Only bind calls the private constructor, so every instance carries all fifteen public views
 * non-null. A layout missing any child makes bind throw a NullPointerException that names the
 * first absent ID.
 */
package uni.UNIEC83CAB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIEC83CAB.R;

public final class ActivityIntercomCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking it up.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final Button answer;

  @NonNull
  public final LinearLayout callcontrol;

  @NonNull
  public final Button captureImage;

  @NonNull
  public final Button connecthangup;

  @NonNull
  public final ImageView defaultimage;

  @NonNull
  public final FrameLayout display;

  @NonNull
  public final Button hangup;

  @NonNull
  public final TextView intercomDeviceName;

  @NonNull
  public final LinearLayout intercomLinear;

  @NonNull
  public final Button speaker;

  @NonNull
  public final TextView tvNoWifi;

  @NonNull
  public final Button unlock;

  @NonNull
  public final Button video;

  @NonNull
  public final FrameLayout videolayout;

  /**
   * The constructor is private, and bind is its only caller, passing views it has already checked
   * for null.
   */
  private ActivityIntercomCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull Button answer, @NonNull LinearLayout callcontrol, @NonNull Button captureImage,
      @NonNull Button connecthangup, @NonNull ImageView defaultimage, @NonNull FrameLayout display,
      @NonNull Button hangup, @NonNull TextView intercomDeviceName,
      @NonNull LinearLayout intercomLinear, @NonNull Button speaker, @NonNull TextView tvNoWifi,
      @NonNull Button unlock, @NonNull Button video, @NonNull FrameLayout videolayout) {
    this.rootView = rootView;
    this.all = all;
    this.answer = answer;
    this.callcontrol = callcontrol;
    this.captureImage = captureImage;
    this.connecthangup = connecthangup;
    this.defaultimage = defaultimage;
    this.display = display;
    this.hangup = hangup;
    this.intercomDeviceName = intercomDeviceName;
    this.intercomLinear = intercomLinear;
    this.speaker = speaker;
    this.tvNoWifi = tvNoWifi;
    this.unlock = unlock;
    this.video = video;
    this.videolayout = videolayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the view can be bound before it is added. A non-null
   * parent still lets the inflater build layout params for the root. When attachToParent is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityIntercomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intercom_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercomCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The root becomes the all view without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any child ID is checked.
      LinearLayout all = (LinearLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id on the failed view. For example,
      // if answer exists but callcontrol does not, id ends as R.id.callcontrol.
      id = R.id.answer;
      Button answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.callcontrol;
      LinearLayout callcontrol = rootView.findViewById(id);
      if (callcontrol == null) {
        break missingId;
      }

      id = R.id.captureImage;
      Button captureImage = rootView.findViewById(id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.connecthangup;
      Button connecthangup = rootView.findViewById(id);
      if (connecthangup == null) {
        break missingId;
      }

      id = R.id.defaultimage;
      ImageView defaultimage = rootView.findViewById(id);
      if (defaultimage == null) {
        break missingId;
      }

      id = R.id.display;
      FrameLayout display = rootView.findViewById(id);
      if (display == null) {
        break missingId;
      }

      id = R.id.hangup;
      Button hangup = rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.intercom_device_name;
      TextView intercomDeviceName = rootView.findViewById(id);
      if (intercomDeviceName == null) {
        break missingId;
      }

      id = R.id.intercom_linear;
      LinearLayout intercomLinear = rootView.findViewById(id);
      if (intercomLinear == null) {
        break missingId;
      }

      id = R.id.speaker;
      Button speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = rootView.findViewById(id);
      if (tvNoWifi == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.video;
      Button video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videolayout;
      FrameLayout videolayout = rootView.findViewById(id);
      if (videolayout == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups succeeded, so no field of the new binding
      // is null.
      return new ActivityIntercomCallBinding((LinearLayout) rootView, all, answer, callcontrol,
          captureImage, connecthangup, defaultimage, display, hangup, intercomDeviceName,
          intercomLinear, speaker, tvNoWifi, unlock, video, videolayout);
    }
    // Converts the numeric ID into its full package:type/entry resource name, so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
