/*
 * Lists local files of one type, keeping its own list, files, as the source of truth and copying
 * it into the adapter after every change. onCreate builds the adapter and the record button, then
 * scans external storage on an I/O thread and shows the result on the main thread. The rename,
 * delete and record dialogs report back through the listener methods, which edit files and push a
 * fresh copy to the adapter. Tapping a row casts its path to the device currently held in
 * DeviceLiveDataModel.
 */
package com.norletec.projectionscreen.ui.mime.screen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dlna.cast.dmc.DLNACastManager;
import com.norletec.projectionscreen.R;
import com.norletec.projectionscreen.dialog.AudioRecordDialog;
import com.norletec.projectionscreen.dialog.DeleteConfirmDialog;
import com.norletec.projectionscreen.dialog.FileOperationCallbacks;
import com.norletec.projectionscreen.dialog.RenameMediaDialog;
import com.norletec.projectionscreen.utils.DeviceLiveDataModel;
import com.norletec.projectionscreen.utils.VTBVbpstStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.util.FileTypeUtil;
import com.viterbi.common.util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Local media of one type (FileTypeUtil's codes) found in storage; a tap casts the file to the
 * selected device, each row can be renamed or deleted, and the audio list can record.
 */
public class LocalScreenActivity extends AppCompatActivity implements FileOperationCallbacks.Listener, AudioRecordDialog.RecordFinishListener {
    /**
     * The adapter holds only a copy of this list, so changes here show only after addAllAndClear.
     */
    private final List<String> files = new ArrayList<>();
    private BaseRecylerAdapter<String> adapter;

    /**
     * The type code travels in the type extra; onCreate falls back to 1 when the extra is absent.
     */
    public static void goLocalScreenActivity(Context context, int type) {
        context.startActivity(new Intent(context, LocalScreenActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vbps_activity_local_screen);
        int type = getIntent().getIntExtra("type", 1);
        adapter = new BaseRecylerAdapter<String>(this, null, R.layout.vbps_item_media) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                String path = mDatas.get(position);
                holder.setText(R.id.tv_name, new File(path).getName());
                // Each dialog gets the row's path and this activity as its callback, so its result
                // comes back to onFileRenamed or onFileDeleted.
                holder.getView(R.id.tv_rename).setOnClickListener(v -> new RenameMediaDialog(LocalScreenActivity.this, path, LocalScreenActivity.this).show());
                holder.getView(R.id.tv_delete).setOnClickListener(v -> new DeleteConfirmDialog(LocalScreenActivity.this, path, LocalScreenActivity.this).show());
            }
        };
        // Casts to whatever device the shared LiveData holds at tap time, read with getValue
        // rather than observed.
        adapter.setOnItemClickLitener((view, position, path) -> DLNACastManager.getInstance().cast(DeviceLiveDataModel.getDeviceLiveData().getValue(), path));
        RecyclerView rv = findViewById(R.id.rv_media);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        View record = findViewById(R.id.bt_record);
        // Type 2 is the only type that shows the record button.
        record.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // Recording needs microphone permission; the dialog opens only when it is granted, and a
        // refusal leaves the screen as it is.
        record.setOnClickListener(v -> PermissionUtil.requestWithActivity(this, true, true, "", String.format(getString(R.string.vbps_hint_26), "录音"), true, VTBVbpstStringUtils.getPersmissionsPrompt(this),
                granted -> {
                    if (granted) {
                        new AudioRecordDialog(this, this).show();
                    }
                }, Manifest.permission.RECORD_AUDIO));
        // The recursive walk runs on an I/O thread, and the results are applied on the main thread
        // because they touch the adapter.
        Observable.fromCallable(() -> scan(Environment.getExternalStorageDirectory(), type, new ArrayList<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    files.addAll(found);
                    adapter.addAllAndClear(files);
                });
    }

    /**
     * Walks depth first, adding the paths whose FileTypeUtil code equals type to out and returning
     * that same list; a null from listFiles (an unreadable entry) is skipped. E.g. a folder
     * holding Music/a.mp3 and b.txt adds only Music/a.mp3, and only if its code matches type.
     */
    private static List<String> scan(File dir, int type, List<String> out) {
        File[] list = dir.listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isDirectory()) {
                    scan(f, type, out);
                } else if (FileTypeUtil.getFileType(f.getPath()) == type) {
                    out.add(f.getPath());
                }
            }
        }
        return out;
    }

    @Override
    public void onFileDeleted(String path) {
        // Removes the first entry equal to path; an unknown path leaves files unchanged but still
        // refreshes the adapter.
        files.remove(path);
        adapter.addAllAndClear(files);
    }

    @Override
    public void onFileRenamed(String oldPath, String newPath) {
        // oldPath must be in files, because indexOf returns -1 otherwise and set throws.
        files.set(files.indexOf(oldPath), newPath);
        adapter.addAllAndClear(files);
    }

    @Override
    public void onRecordFinished(String filePath, int duration) {
        // New recordings go to the top of the list.
        files.add(0, filePath);
        adapter.addAllAndClear(files);
    }
}
