/*
 * Callback that a dialog uses to report a deleted file, or the old and new paths after a rename.
 */
package com.norletec.projectionscreen.dialog;

public class FileOperationCallbacks {

    public interface Listener {
        void onFileDeleted(String path);

        void onFileRenamed(String oldPath, String newPath);
    }
}
