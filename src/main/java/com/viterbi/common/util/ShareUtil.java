/*
 * Sends a local file to other apps: a content URI from the FileProvider, a MIME type chosen from
 * the file's extension, and a chooser around the send intent.
 */
package com.viterbi.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.viterbi.common.R;

import java.io.File;

public class ShareUtil {
    private static final String[] TYPES = {"image/*", "video/*", "audio/*"};

    /**
     * Shares the file through the FileProvider of that authority, in a chooser, with read access.
     */
    public static void shareFile(Context context, String authority, String path) {
        Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
        int kind = FileTypeUtil.getFileType(path);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(kind < 0 ? "*/*" : TYPES[kind])
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.base_share)));
    }
}
