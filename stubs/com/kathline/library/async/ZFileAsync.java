// Small working replacement for the outside file-scanner library com.kathline.library (no registry serves it),
// under the library's own names: scans external storage for files with the given extensions.
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks external storage recursively on a new thread and posts the matches to the main looper; an
 * extension matches only when given in lowercase and without its dot.
 */
public class ZFileAsync {

    public interface CallBack {
        void invoke(List<ZFileBean> list);
    }

    private final CallBack block;

    public ZFileAsync(Context context, CallBack block) {
        this.block = block;
    }

    public void start(String[] filterArray) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ZFileBean> list = new ArrayList<>();
            scan(Environment.getExternalStorageDirectory(), filterArray, list);
            main.post(() -> block.invoke(list));
        }).start();
    }

    private static void scan(File dir, String[] extensions, List<ZFileBean> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, extensions, out);
                continue;
            }
            for (String ext : extensions) {
                if (f.getName().toLowerCase().endsWith("." + ext)) {
                    out.add(new ZFileBean(f));
                    break;
                }
            }
        }
    }
}
