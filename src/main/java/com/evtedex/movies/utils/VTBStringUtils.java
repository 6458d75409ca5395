/*
 * Helpers for local media: a fixed storage-permission message, renaming a file within its
 * directory, and asking the media scanner to rescan a path.
 */
package com.evtedex.movies.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return "存储权限被拒绝,无法读取本地媒体文件,请在设置中开启存储权限";
    }

    /**
     * 在原目录下把文件改名为 newName(含后缀),返回新路径;改名失败返回原路径
     */
    public static String chageFileName(String path, String newName) {
        File file = new File(path);
        // Built from the parent directory, so dir/x.mp4 renamed to y.mp4 returns dir/y.mp4.
        File newFile = new File(file.getParent(), newName);
        return FileUtils.rename(file, newName) ? newFile.getPath() : path;
    }

    /**
     * 通知媒体库旧路径已不存在
     */
    public static void notifyLocalMedia(Context context, String oldPath) {
        updateGallery(context, oldPath);
    }

    public static void updateGallery(Context context, String newPath) {
        // The MIME types and the callback are null, so types are inferred from the file extension
        // and completion is not reported.
        MediaScannerConnection.scanFile(context, new String[]{newPath}, null, null);
    }
}
