package com.viterbi.common.util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileUtil {

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    /**
     * A folder of that name in the app's external files dir (its files dir when there is no
     * external storage), made if absent.
     */
    public static String getDirPath(Context context, String name) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files dir is used then.
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        // mkdirs also returns false for a folder that already exists, so its result is not a
        // failure signal.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
