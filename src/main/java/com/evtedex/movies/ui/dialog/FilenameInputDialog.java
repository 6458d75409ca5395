/*
 * Builds and checks a full-screen rename dialog. The builder collects the current name, the
 * extension and a callback; create() then inflates the layout, makes the window fill the screen
 * with a transparent status bar, and wires the two buttons. The confirm button checks the typed
 * name in this order: not empty, no dot, different from the original, and no file of that name
 * already in the target directory. Only then does it pass the name plus extension to the callback
 * and close the dialog. fileExists backs the last check.
 */
package com.evtedex.movies.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lhzgytd.blysbfq.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterClickListener;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;

public class FilenameInputDialog extends Dialog {

    public FilenameInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The confirm handler reads extension, originalName and listener when it is pressed, not when
     * create() runs, so values set on the builder after create() still take effect.
     */
    public static class FilenameDialogBuilder {
        private Context context;
        private String originalName;
        private String extension;
        private boolean pendingFlag = false;

        /**  背景视图  */
        View bgView;
        private BaseAdapterClickListener listener;

        public FilenameDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置点击回调
         *
         * @param listener 确认后的回调
         * @return FilenameDialogBuilder
         */
        public FilenameDialogBuilder setListener(BaseAdapterClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置文件名
         *
         * @param originalName 原始文件名
         * @param extension    后缀
         * @return FilenameDialogBuilder
         */
        public FilenameDialogBuilder setFileNames(String originalName, String extension) {
            this.originalName = originalName;
            this.extension = extension;
            return this;
        }

        /**
         * 创建对话框,并对输入的文件名进行校验
         *
         * @return FilenameInputDialog
         */
        public FilenameInputDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            //这里增加一个自定义的主题
            final FilenameInputDialog dialog = new FilenameInputDialog(context, R.style.ActionSheetDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_filename_input, null);
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Setting both dimensions to MATCH_PARENT and clearing the decor padding lets the
            // content layout cover the whole window, including the area behind the translucent
            // status bar set below.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(lp);
            dialog.setCancelable(true);

            // 设置状态栏透明化
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        // Reaches into the platform's internal DecorView class to clear its
                        // semi-transparent status bar tint. If the class or field is missing, the
                        // exception is ignored and only the flags and colour set above apply.
                        Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }

            bgView = layout.findViewById(R.id.view_bg);
            final EditText etFilename = layout.findViewById(R.id.et_filename);

            layout.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            layout.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with originalName "clip" and extension "mp4", the input "clip.x" is
                    // rejected for its dot and "clip" is rejected as unchanged. "clip2" is
                    // accepted only if no "clip2.mp4" exists in the directory returned by
                    // FileUtil.getDirPath, and the listener then receives "clip2.mp4".
                    String input = etFilename.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        /**  不能为空  */
                        Toast.makeText(context, "请输入文件名", Toast.LENGTH_LONG).show();
                    } else if (input.indexOf(".") != -1) {
                        ToastUtil.show("文件名中不能包含.等特殊字符");
                    } else {
                        // The comparison with originalName uses the input without the suffix, so
                        // originalName must be given without its extension for an unchanged name
                        // to be caught.
                        String suffix = "." + extension;
                        /**  新输入的文件名和原始不能一样  */
                        if (input.equals(originalName)) {
                            ToastUtil.show("名字重复,请更换名字");
                        }
                        /**  重命名的名字不能和已有的重复  */
                        else if (fileExists(FileUtil.getDirPath(context, "dearxy") + "/" + input + suffix)) {
                            ToastUtil.show("文件名已存在,请重新输入");
                        } else {
                            // With no listener set, input that passes every check still leaves the
                            // dialog open, because dismiss is called only inside this branch.
                            if (listener != null) {
                                listener.baseOnClick(v, 0, input + suffix);
                                dialog.dismiss();
                            }
                        }
                    }
                }
            });
            return dialog;
        }
    }

    /**
     * 文件是否存在
     *
     * @param filePath 文件路径
     * @return true-存在;false-不存在
     */
    public static boolean fileExists(String filePath) {
        // Returns true for any existing path, whether file or directory, since only File.exists is
        // checked.
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        }
        /**  不存在返回 false  */
        return false;
    }
}
