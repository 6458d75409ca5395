/*
 * Shows a centred, full-width confirmation dialog for deleting the file at the path given at
 * construction. Whichever view the layout forwards a click from, the dialog closes first. Only a
 * click on tv_right then deletes the file through FileUtils.delete and shows a success or failure
 * toast, and the FileOperationCallbacks.Listener is told only about deletes that succeeded.
 */
package com.norletec.projectionscreen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.norletec.projectionscreen.databinding.VbpsDialogDeleteConfirmBinding;
import com.viterbi.common.util.FileTypeUtil;
import com.viterbi.common.util.ToastUtil;

/**
 * 类描述：自定义Dialog展示效果
 */
public class DeleteConfirmDialog extends Dialog {

    private final Context context;


    /**
     * May be null; onViewClick checks it before reporting a delete.
     */
    private FileOperationCallbacks.Listener callback;
    private String filePath;
    private int mediaType;
    private VbpsDialogDeleteConfirmBinding binding;

    public DeleteConfirmDialog(@NonNull Context context, String path, FileOperationCallbacks.Listener callback) {
        super(context);
        this.context = context;
        this.filePath = path;
        this.callback = callback;
        mediaType = FileTypeUtil.getFileType(path);
    }


    /**
     * 视图点击
     *
     */
    public void onViewClick(final View v) {
        // Dismissing before the delete means the dialog closes even if deletion fails; the toast
        // reports the outcome instead.
        dismiss();
        if (v.getId() == R.id.tv_right) { // 确定
            // Listeners hear of the delete only when the file was removed.
            boolean deleted = FileUtils.delete(filePath);
            ToastUtil.show(getContext().getString(deleted ? R.string.vbps_toast_05 : R.string.vbps_toast_10));
            if (deleted && callback != null) callback.onFileDeleted(filePath);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 设置对话框中输入框自动弹出的类型
        window.setGravity(Gravity.CENTER);//设置弹性位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Requested before setContentView, because the window rejects feature requests once
        // content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width matches the screen, and the CENTER gravity set above places the dialog in the
        // middle vertically.
        params.width = ScreenUtils.getScreenWidth();
        this.getWindow().setAttributes(params);
        //加载视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbps_dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        // Routes the layout's clicks, including tv_right, to onViewClick.
        binding.setOnClickListener(this::onViewClick);

    }

}
