/*
 * Records microphone audio to an m4a file while the button is held down. A down touch runs start,
 * which prepares a MediaRecorder and schedules the tick; an up or cancel runs stop, which ends the
 * ticks, stops and releases the recorder, and reports. recorder is non-null only during a
 * recording, and the listener must be set before the first touch.
 */
package com.norletec.projectionscreen.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.viterbi.common.util.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * Records while held down: a tick each second, and on release the file and its length in ms.
 */
public class RecordButton extends AppCompatButton {
    private RecordListener listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    /**
     * Reports whole seconds since startTime and reschedules itself every second; 2500 ms elapsed
     * gives 2.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.onTimeChanged((int) ((SystemClock.elapsedRealtime() - startTime) / 1000));
            postDelayed(this, 1000);
        }
    };

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stop();
        }
        // Consuming every event, including down, is what makes the view receive the matching up or
        // cancel.
        return true;
    }

    private void start() {
        // The file is named by the current time in milliseconds inside the record directory, so
        // each press writes a new file.
        filePath = FileUtil.getDirPath(getContext(), "record") + File.separator + System.currentTimeMillis() + ".m4a";
        recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the format, then the encoder and output file, all
        // set before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
        } catch (IOException e) {
            // After a failed prepare the recorder is released and left null, so the next stop
            // returns at once and no events fire.
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
        startTime = SystemClock.elapsedRealtime();
        listener.onRecordingStateChanged(true);
        listener.onTimeChanged(0);
        postDelayed(tick, 1000);
    }

    private void stop() {
        if (recorder == null) {
            return;
        }
        removeCallbacks(tick);
        // The length is in milliseconds and is taken before stopping; e.g. a 3.2 s press reports
        // 3200.
        int time = (int) (SystemClock.elapsedRealtime() - startTime);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Released too soon for any audio: nothing usable was written.
            new File(filePath).delete();
            filePath = null;
        }
        recorder.release();
        recorder = null;
        // The state change fires even when the file was discarded; onRecordStopped fires only when
        // the file was kept.
        listener.onRecordingStateChanged(false);
        if (filePath != null) {
            listener.onRecordStopped(filePath, time);
        }
    }

    public interface RecordListener {
        void onRecordStopped(String audioFilePath, int timeInMillis);

        void onRecordingStateChanged(boolean isRecording);

        void onTimeChanged(int seconds);
    }
}
