/*
 * Binds the ui_actionbar layout, a LinearLayout root with nine required children: three
 * LinearLayout containers, a back ImageButton, three TextViews, a RelativeLayout and a plain View.
 * Both inflate overloads pass the freshly built tree to bind. bind looks up every child in a fixed
 * order and returns an instance only when all nine are present; otherwise it throws an exception
 * naming the first absent id. All fields are final, so a binding always points at the same views
 * for its whole life.
 */
package uni.UNIEC83CAB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIEC83CAB.R;

public final class UiActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarSpace;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final TextView actionbarCancel;

  @NonNull
  public final TextView actionbarTitleEdit;

  @NonNull
  public final TextView actionbarTitleTextview;

  @NonNull
  public final LinearLayout llActionbarCenter;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  /**
   * Typed as a plain View, so bind accepts any kind of view under this id; for the other fields
   * the found view must match the declared type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View statusBarSpace;

  /**
   * Private so the only way to get an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private UiActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarSpace, @NonNull ImageButton actionbarBack,
      @NonNull TextView actionbarCancel, @NonNull TextView actionbarTitleEdit,
      @NonNull TextView actionbarTitleTextview, @NonNull LinearLayout llActionbarCenter,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.actionBarSpace = actionBarSpace;
    this.actionbarBack = actionbarBack;
    this.actionbarCancel = actionbarCancel;
    this.actionbarTitleEdit = actionbarTitleEdit;
    this.actionbarTitleTextview = actionbarTitleTextview;
    this.llActionbarCenter = llActionbarCenter;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is attached nowhere; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so the root's layout attributes are resolved
    // against it, while attaching is left to the explicit addView below; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActionbarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first one checked is
    // reported; with both actionbar_back and statusBarSpace missing, the message names
    // actionbar_back.
    missingId: {
      id = R.id.actionBarSpace;
      RelativeLayout actionBarSpace = rootView.findViewById(id);
      if (actionBarSpace == null) {
        break missingId;
      }

      id = R.id.actionbar_back;
      ImageButton actionbarBack = rootView.findViewById(id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.actionbar_cancel;
      TextView actionbarCancel = rootView.findViewById(id);
      if (actionbarCancel == null) {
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

      id = R.id.statusBarSpace;
      View statusBarSpace = rootView.findViewById(id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; another root type would throw
      // ClassCastException here after every lookup passed.
      return new UiActionbarBinding((LinearLayout) rootView, actionBarSpace, actionbarBack,
          actionbarCancel, actionbarTitleEdit, actionbarTitleTextview, llActionbarCenter,
          llActionbarLeft, llActionbarRight, statusBarSpace);
    }
    // getResourceName gives the package:type/entry form, for example
    // uni.UNIEC83CAB:id/actionbar_cancel when that view is missing, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
