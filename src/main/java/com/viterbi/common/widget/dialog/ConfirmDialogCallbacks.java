/*
 * Holds the listener ConfirmDialog calls for confirm and for cancel.
 */
package com.viterbi.common.widget.dialog;

public class ConfirmDialogCallbacks {

    public interface OnConfirmListener {
        void onConfirm();

        void cancel();
    }
}
