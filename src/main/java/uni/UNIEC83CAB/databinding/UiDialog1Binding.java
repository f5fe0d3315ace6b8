/*
 * Binds the ui_dialog_1 layout, a RelativeLayout root with one required TextView, dialogTips. Both
 * inflate overloads build the tree and pass it to bind. bind returns an instance only when that
 * text view is found and otherwise throws an exception carrying its resource name.
 */
package uni.UNIEC83CAB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIEC83CAB.R;

public final class UiDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTips;

  private UiDialog1Binding(@NonNull RelativeLayout rootView, @NonNull TextView dialogTips) {
    this.rootView = rootView;
    this.dialogTips = dialogTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params; the
    // root is added only if requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialog1Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialogTips;
      TextView dialogTips = rootView.findViewById(id);
      if (dialogTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UiDialog1Binding((RelativeLayout) rootView, dialogTips);
    }
    // For a missing view the message ends with a name such as uni.UNIEC83CAB:id/dialogTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
