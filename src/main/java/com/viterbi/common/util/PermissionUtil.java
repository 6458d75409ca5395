/*
 * Both entry points end in requestWithActivity; the fragment form only supplies the fragment's
 * context for the explanation dialog. The system request is built once as a Runnable and run
 * either at once or from the dialog's confirm button, so both paths share one grant and deny
 * callback. When every permission is already held, the listener is called before the method
 * returns.
 */
package com.viterbi.common.util;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.ConfirmDialogCallbacks;

/**
 * Runtime permissions: already held reports true at once; otherwise the message is explained in a
 * confirm dialog (when explain), the system asks, and the answer is reported.
 */
public class PermissionUtil {

    public interface PermissionListener {
        void onResult(boolean granted);
    }

    public static void requestWithFragment(Fragment fragment, boolean explain, boolean cancelable, String title, String message,
                                           boolean promptDenied, String deniedPrompt, PermissionListener listener, String... permissions) {
        requestWithActivity(fragment.requireContext(), explain, cancelable, title, message, promptDenied, deniedPrompt, listener, permissions);
    }

    public static void requestWithActivity(Context context, boolean explain, boolean cancelable, String title, String message,
                                           boolean promptDenied, String deniedPrompt, PermissionListener listener, String... permissions) {
        if (PermissionUtils.isGranted(permissions)) {
            listener.onResult(true);
            return;
        }
        // Deferred so the same request serves both the no-explanation path and the dialog's
        // confirm button.
        Runnable ask = () -> PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                listener.onResult(true);
            }

            @Override
            public void onDenied() {
                // A denial always reports false; the toast is added only when promptDenied is set.
                if (promptDenied) {
                    ToastUtil.show(deniedPrompt);
                }
                listener.onResult(false);
            }
        }).request();
        if (!explain) {
            ask.run();
            return;
        }
        Dialog dialog = ConfirmDialog.show(context, title, message, new ConfirmDialogCallbacks.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ask.run();
            }

            @Override
            public void cancel() {
                // Declining the explanation reports false without ever asking the system.
                listener.onResult(false);
            }
        });
        // With cancelable true, back or an outside tap cancels the dialog, which ConfirmDialog
        // routes to cancel and so to a false result.
        dialog.setCancelable(cancelable);
    }
}
