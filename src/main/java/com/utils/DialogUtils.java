package com.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import uni.UNIEC83CAB.databinding.UiIntercomDialogBinding;

public class DialogUtils {
    private static Dialog mDialog;

    /**
     * Shows the string msgId centred in a dialog made from ui_intercom_dialog; a dialog already
     * shown is replaced.
     */
    public static void showIntercomMsgCenter(Context context, int msgId) {
        dismissDialog();
        UiIntercomDialogBinding binding = UiIntercomDialogBinding.inflate(LayoutInflater.from(context));
        binding.dialogTips.setText(msgId);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(binding.getRoot());
        mDialog.show();
    }

    /** Closes the dialog shown, if any. */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
