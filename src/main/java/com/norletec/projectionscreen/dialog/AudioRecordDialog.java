/*
 * Shows a full-width dialog anchored to the bottom of the screen that hosts a RecordButton and
 * relays its events. The elapsed time is shown as mm:ss, the tip text switches with the recording
 * state, and a finished recording's file path and duration go to the RecordFinishListener given at
 * construction. The binding exists only after onCreate has run, and bindRecordButton is called
 * from there, so the record callbacks are wired up once the dialog is first shown. Any click the
 * layout forwards to onViewClick closes the dialog.
 */
package com.norletec.projectionscreen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.norletec.projectionscreen.R;
import com.norletec.projectionscreen.databinding.VbpsLayoutAudioRecordBinding;
import com.norletec.projectionscreen.widget.view.RecordButton;
import com.viterbi.common.util.ToastUtil;

/**
 * 类描述：自定义Dialog展示效果
 */
public class AudioRecordDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;


    private RecordFinishListener listener;
    /**
     * Null until onCreate inflates the layout; the record callbacks write the tip and time text
     * into its views.
     */
    private VbpsLayoutAudioRecordBinding binding;

    public AudioRecordDialog(@NonNull Context context, RecordFinishListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    // 绑定录音按钮
    private void bindRecordButton() {
        binding.recordButton.setOnFinishedRecordListener(new RecordButton.RecordListener() {
            @Override
            public void onRecordStopped(String audioFilePath, int timeInMillis) {
                // The toast shows the path and the raw timeInMillis value, and the listener then
                // receives the same two values unchanged.
                ToastUtil.show(getContext().getString(R.string.vbps_toast_04) + audioFilePath + "  duration：" + timeInMillis);
                if (listener != null) {
                    listener.onRecordFinished(audioFilePath, timeInMillis);
                }
            }

            @Override
            public void onRecordingStateChanged(boolean isRecording) {
                binding.tvTips.setText(isRecording ? getContext().getString(R.string.vbps_menu_01) : getContext().getString(R.string.vbps_menu_02));
            }

            @Override
            public void onTimeChanged(int time) {
                // time is split into whole minutes and leftover seconds, each padded to two
                // digits: 75 gives 1 and 15, shown as "01:15", while 5 takes the else branch and
                // shows "00:05"; a minute count of 100 or more prints all its digits.
                int min = time / 60;
                int sec = time % 60;
                if (min > 0) {
                    String curTime = (min >= 10 ? min + "" : "0" + min) + ":" + (sec >= 10 ? sec + "" : "0" + sec);
                    binding.tvCurrentTime.setText(curTime);
                } else {
                    String curTime = "00:" + (sec >= 10 ? sec + "" : "0" + sec);
                    binding.tvCurrentTime.setText(curTime);
                }


            }
        });
    }

    /**
     * 视图点击
     *
     */
    public void onViewClick(final View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 设置对话框中输入框自动弹出的类型
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);//设置弹性位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Window features must be requested before any content is added, which is why this comes
        // ahead of setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        this.getWindow().setAttributes(params);
        //加载视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbps_layout_audio_record, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onViewClick);
        setOnDismissListener(this);
        bindRecordButton();

    }

    /**
     * 当 dialog  dismiss 时候的 回调函数
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }


    public interface RecordFinishListener {
        void onRecordFinished(String filePath, int duration);
    }
}
