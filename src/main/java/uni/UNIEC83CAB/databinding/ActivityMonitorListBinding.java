/*
 * Binds the activity_monitor_list layout, giving typed access to its three EditText inputs, three
 * TextViews and two title row containers. inflate creates the tree and passes the root to bind,
 * which finds eight children by ID in field order and hands them to the private constructor. A
 * missing child stops the lookups at once, and bind throws a NullPointerException with that
 * child's resource name, so every returned binding has all its views set.
 */
package uni.UNIEC83CAB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIEC83CAB.R;

public final class ActivityMonitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarSpace;

  @NonNull
  public final TextView actionbarTitleTextview;

  @NonNull
  public final EditText etCall;

  @NonNull
  public final EditText etMonitor;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llActionbarCenter;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMonitor;

  /**
   * The constructor is private; bind is its only caller, and only once all eight lookups have
   * returned non-null views.
   */
  private ActivityMonitorListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarSpace, @NonNull TextView actionbarTitleTextview,
      @NonNull EditText etCall, @NonNull EditText etMonitor, @NonNull EditText etPhone,
      @NonNull LinearLayout llActionbarCenter, @NonNull TextView tvCall,
      @NonNull TextView tvMonitor) {
    this.rootView = rootView;
    this.actionBarSpace = actionBarSpace;
    this.actionbarTitleTextview = actionbarTitleTextview;
    this.etCall = etCall;
    this.etMonitor = etMonitor;
    this.etPhone = etPhone;
    this.llActionbarCenter = llActionbarCenter;
    this.tvCall = tvCall;
    this.tvMonitor = tvMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A given parent only shapes the root's layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionBarSpace;
      RelativeLayout actionBarSpace = rootView.findViewById(id);
      if (actionBarSpace == null) {
        break missingId;
      }

      id = R.id.actionbar_title_textview;
      TextView actionbarTitleTextview = rootView.findViewById(id);
      if (actionbarTitleTextview == null) {
        break missingId;
      }

      // The three EditText lookups are required like the rest. For example, if et_call exists but
      // et_monitor does not, id stops at R.id.et_monitor and the message names it.
      id = R.id.et_call;
      EditText etCall = rootView.findViewById(id);
      if (etCall == null) {
        break missingId;
      }

      id = R.id.et_monitor;
      EditText etMonitor = rootView.findViewById(id);
      if (etMonitor == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_center;
      LinearLayout llActionbarCenter = rootView.findViewById(id);
      if (llActionbarCenter == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView tvMonitor = rootView.findViewById(id);
      if (tvMonitor == null) {
        break missingId;
      }

      // The root cast comes last here, after all eight lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only when every child was found.
      return new ActivityMonitorListBinding((LinearLayout) rootView, actionBarSpace,
          actionbarTitleTextview, etCall, etMonitor, etPhone, llActionbarCenter, tvCall, tvMonitor);
    }
    // Converts the ID to its full resource name, since a bare integer in the message would not
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
