// Small working replacement for the outside file-scanner library com.kathline.library: one file found by the scan.
package com.kathline.library.content;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZFileBean {
    private final String filePath;
    private final String date;

    public ZFileBean(File file) {
        filePath = file.getPath();
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }
}
