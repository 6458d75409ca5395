/*
 * Wrappers over android.util.Log: debug lines under the fixed tag or a given tag, and info lines
 * under the fixed tag.
 */
package com.viterbi.common.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "viterbi";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Under the library's tag, prefixed with tag.
     */
    public static void logTagged(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }
}
