package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.viterbi.common.R;

/**
 * A message with 确定 (onConfirm) and 取消 (cancel; also when the dialog is cancelled).
 */
public class ConfirmDialog {

    public static AlertDialog show(Context context, String title, String msg, ConfirmDialogCallbacks.OnConfirmListener listener) {
        // The dialog is already showing when it is returned; callers may still adjust it, as
        // PermissionUtil does with setCancelable.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.base_ok, (d, w) -> listener.onConfirm())
                .setNegativeButton(R.string.base_cancel, (d, w) -> listener.cancel())
                .setOnCancelListener(d -> listener.cancel())
                .show();
    }
}
