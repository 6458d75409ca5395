/*
 * Dialog fragment that shows a progress dialog with a fixed loading message, built from the host
 * activity when the fragment creates its dialog.
 */
package com.evtedex.movies.widget.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * 加载中对话框
 */
public class LoadingDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("加载中...");
        return dialog;
    }
}
