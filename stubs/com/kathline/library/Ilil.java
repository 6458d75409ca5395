// Small working replacement for the outside file-scanner library com.kathline.library (no registry serves it),
// under the names its callers use: scans external storage for files with the given extensions.
package com.kathline.library;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Ilil {

    public interface IL1Iii_2 {
        interface ILil_2 {
            void ILil(List<ZFileBean> list);
        }
    }

    public static class ILil_2 {
        private final IL1Iii_2.ILil_2 listener;

        public ILil_2(Context context, IL1Iii_2.ILil_2 listener) {
            this.listener = listener;
        }

        public void iI丨LLL1(String[] extensions) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                List<ZFileBean> list = new ArrayList<>();
                scan(Environment.getExternalStorageDirectory(), extensions, list);
                main.post(() -> listener.ILil(list));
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
}
