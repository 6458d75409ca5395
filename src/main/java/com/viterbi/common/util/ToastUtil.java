/*
 * Short toasts through the application context; the one-argument form uses the application held by
 * utilcodex's Utils.
 */
package com.viterbi.common.util;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {

    public static void show(String msg) {
        show(Utils.getApp(), msg);
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
