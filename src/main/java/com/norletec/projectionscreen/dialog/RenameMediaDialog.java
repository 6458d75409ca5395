/*
 * Shows a bottom-anchored, full-width dialog whose text field is prefilled with the current file
 * name, and renames the file on confirm. onViewClick sends a tv_confirm click to renameFile.
 * renameFile rejects an empty or unchanged name with a toast, otherwise calls FileUtils.rename
 * and, on success, reports the old absolute path and the rebuilt new path to the
 * FileOperationCallbacks.Listener. The dialog is dismissed after every click that reaches
 * onViewClick, whether or not the rename went ahead.
 */
package com.norletec.projectionscreen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.norletec.projectionscreen.R;
import com.norletec.projectionscreen.databinding.VbpsDialogMediaRenameBinding;
import com.viterbi.common.util.FileTypeUtil;
import com.viterbi.common.util.ToastUtil;

import java.io.File;

/**
 * 类描述：自定义Dialog展示效果
 */
public class RenameMediaDialog extends Dialog {

    private final Context context;


    private FileOperationCallbacks.Listener callback;
    private String filePath;
    private int mediaType;
    private VbpsDialogMediaRenameBinding binding;

    public RenameMediaDialog(@NonNull Context context, String filePath, FileOperationCallbacks.Listener callback) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.filePath = filePath;
        this.callback = callback;
        mediaType = FileTypeUtil.getFileType(filePath);
    }


    // 重命名文件
    private void renameFile() {
        // The entered text is the whole new file name, extension included, since the field starts
        // out holding getName() of the original file.
        String newName = binding.tvContent.getText().toString();
        if (TextUtils.isEmpty(newName)) {
            ToastUtil.show(getContext().getString(R.string.vbps_toast_06));
            return;
        }

        File oldFile = new File(filePath);
        String oldFilePath = oldFile.getAbsolutePath();
        String parentPath = oldFile.getParent();

        // Comparing against getName() stops a rename that changes nothing: leaving the prefilled
        // "clip.mp4" untouched ends here with the vbps_toast_07 message.
        if (TextUtils.equals(oldFile.getName(), newName)) {
            ToastUtil.show(getContext().getString(R.string.vbps_toast_07));
            return;
        }

        boolean success = FileUtils.rename(filePath, newName);
        ToastUtil.show(getContext().getString(success ? R.string.vbps_toast_08 : R.string.vbps_toast_09));

        if (success && callback != null) {
            // The new path is rebuilt from the old parent directory, because FileUtils.rename
            // takes only a name and keeps the file in the same folder: renaming "/a/b/x.mp3" to
            // "y.mp3" reports "/a/b/y.mp3".
            String newFilePath = parentPath + java.io.File.separator + newName;
            callback.onFileRenamed(oldFilePath, newFilePath);
        }


    }

    /**
     * 视图点击
     *
     */
    public void onViewClick(final View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            renameFile();
        }
        // Runs after either branch, so a confirm closes the dialog even when renameFile returned
        // early after a validation toast.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 设置对话框中输入框自动弹出的类型
        window.setGravity(Gravity.BOTTOM);//设置弹性位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        this.getWindow().setAttributes(params);
        //加载视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbps_dialog_media_rename, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onViewClick);
        binding.tvContent.setText(new File(filePath).getName());

    }

}
