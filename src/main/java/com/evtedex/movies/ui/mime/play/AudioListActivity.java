/*
 * Lists the device's audio files from the MediaStore audio table and plays them one at a time,
 * with a play/pause button, previous/next buttons, a seek bar, and per-row delete and rename
 * actions. showAudio reads the table on an io thread, keeps only rows whose path is an existing
 * file, sorts them newest first, and fills listAda and the adapter on the main thread. Item
 * clicks, the buttons, delete/rename and a one-second ticker all share playIndex, audioPath and
 * isPlay. The ticker moves the seek bar while the player is playing, and resets the play icon once
 * playback stops while isPlay is still true. bindEvent uses the adapter created in initView, so
 * initView has to run first.
 */
package com.evtedex.movies.ui.mime.play;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.ui.dialog.FilenameInputDialog;
import com.evtedex.movies.databinding.ActivityAudioListBinding;
import com.evtedex.movies.ui.adapter.AudioAdapter;
import com.evtedex.movies.utils.MediaPlayerUtil;
import com.evtedex.movies.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.bean.AudioItem;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterClickListener;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.util.FormatUtil;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.ConfirmDialogCallbacks;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioListActivity extends WrapperBaseActivity<ActivityAudioListBinding, BaseView> implements BaseAdapterClickListener {
    /**
     * Index into listAda of the current track; -1 means nothing is chosen yet, so "next" moves to
     * index 0 and "previous" shows the first-track toast.
     */
    private int playIndex = -1;
    /**
     * Backing list that adapter positions index into; delete and rename change it in place and
     * then push it back to the adapter.
     */
    private List<AudioItem> listAda;
    private AudioAdapter adapter;

    /**
     * What the play button shows, not a copy of the player's state; the ticker sets it to false
     * once the player has stopped on its own.
     */
    private boolean isPlay;
    private String audioPath;
    private MediaPlayerUtil playerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Picking a row makes it the current track and then starts it through switchPlay, whether
        // or not something else is playing.
        adapter.setOnItemClickLitener((view, position, item) -> {
            audioPath = item.getPath();
            binding.tvName.setText(item.getName());
            playIndex = position;
            switchPlay();
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag is passed to the player only while it is playing; after a drag while
                // paused, the player keeps its old position.
                if (playerUtil.isPlaying()) {
                    playerUtil.curento(seekBar.getProgress());
                }
            }
        });

    }

    private FilenameInputDialog.FilenameDialogBuilder nameBuilder;
    private FilenameInputDialog nameDialog;

    @Override
    public void initView() {
        // Built once and reused by every rename; the rename branch sets its file names and
        // listener again before each show.
        nameBuilder = new FilenameInputDialog.FilenameDialogBuilder(mContext);
        nameDialog = nameBuilder.create();
        initToolBar("本地音频");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AudioAdapter(mContext, listAda, R.layout.item_audio, this);
        binding.recycler.setAdapter(adapter);
        // Loads asynchronously, so listAda is still empty when the next lines run and is filled
        // later on the main thread.
        showAudio();
        //初始化音乐
        playerUtil = new MediaPlayerUtil(null);
        //开启更新播放进度观察
        setObservable();
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
    }

    /**
     * Track length from the player's prepared callback, used as the seek bar's maximum so that
     * progress and seeking use the player's own units.
     */
    private int audioDu;
    Disposable observable = null;

    private void setObservable() {
        if (observable == null) {
            // Runs on the io scheduler but delivers each tick on the main thread, so touching the
            // binding inside the consumer is allowed; the null check keeps it from starting a
            // second timer.
            observable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            if (playerUtil != null && playerUtil.isPlaying()) {
                                LogUtil.log("-------------------", "定时器" + playerUtil.getcurrentduring());
                                binding.seekBar.setProgress(playerUtil.getcurrentduring());
                            } else {
                                // isPlay still true while the player is not playing means the
                                // track stopped by itself; onPause clears isPlay before pausing,
                                // so a pause does not reset the seek bar to 0.
                                if (isPlay) {//当前还在播放,已经播放完毕了
                                    isPlay = false;
                                    binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vbv_icon_play_play : R.mipmap.vbv_icon_play_pause);
                                    binding.seekBar.setProgress(0);
                                }
                            }
                        }
                    });
        }
    }

    //加载音频
    private void showAudio() {
        // Both the result consumer and the error consumer hide this dialog.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioItem>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AudioItem>> emitter) throws Exception {
                        List<AudioItem> audioBeans = new ArrayList<>();
                        Cursor cursor = null;
                        try {
                            // The TITLE_KEY order from the query is replaced by the lastModified
                            // sort below.
                            cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
                            // A null cursor or zero rows leave audioBeans empty; the empty list is
                            // still emitted and makes tvWarn visible.
                            if (cursor == null) {
                            } else if (cursor.getCount() <= 0) {
                            } else if (cursor.moveToFirst()) {
                                while (!cursor.isAfterLast()) {
                                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                                    // Stays "0" for any other ending; endsWith is case-sensitive,
                                    // so "a.MP3" also gets "0".
                                    String musictype = "0";
                                    if (path.endsWith(".mp3")) {
                                        musictype = "mp3";
                                    } else if (path.endsWith(".wav")) {
                                        musictype = "wav";
                                    } else if (path.endsWith(".m4a")) {
                                        musictype = "m4a";
                                    } else if (path.endsWith(".ogg")) {
                                        musictype = "ogg";
                                    } else if (path.endsWith(".aac")) {
                                        musictype = "aac";
                                    }
                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                                    File file = new File(path);
                                    String fileName = file.getName();
                                    AudioItem item = new AudioItem();
                                    item.setLastModified(file.lastModified());
                                    item.setId(id);
                                    item.setPath(path);
                                    item.setName(FormatUtil.cleanText(fileName));
                                    item.setDuration(FormatUtil.formatDuration(duration));
                                    // A null artist is stored as an empty string, so the adapter
                                    // never receives null here.
                                    if (artist == null) {
                                        item.setArtist("");
                                    } else {
                                        item.setArtist(FormatUtil.cleanText(artist));
                                    }
                                    item.setSize(size);
                                    item.setType(musictype);
                                    //容错处理，不是文件，文件不存在
                                    if (file.exists() && file.isFile()) {
                                        audioBeans.add(item);
                                    }
                                    cursor.moveToNext();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) cursor.close();
                        }
                        // Descending by lastModified: an item with 2000 sorts before one with
                        // 1000, and equal times keep their relative order because Collections.sort
                        // is stable.
                        Collections.sort(audioBeans, new Comparator<AudioItem>() {
                            @Override
                            public int compare(AudioItem o1, AudioItem o2) {
                                if (o1.getLastModified() > o2.getLastModified()) {
                                    return -1;
                                } else if (o1.getLastModified() == o2.getLastModified()) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        });
                        emitter.onNext(audioBeans);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioItem>>() {
                    @Override
                    public void accept(List<AudioItem> audioItems) throws Exception {
                        hideLoadingDialog();
                        // showAudio runs only from initView, so listAda is empty before this
                        // append; the whole list is then handed to the adapter.
                        listAda.addAll(audioItems);
                        adapter.addAllAndClear(listAda);
                        if (listAda.size() == 0) {
                            // INVISIBLE keeps the warning's layout space when there are items.
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * If something is playing, next switches to audioPath. If nothing has been played yet
     * (meaIsNull), play starts it. Otherwise next loads the path and the button shows pause.
     */
    private void switchPlay() {
        if (isPlay) {//音乐正在播放
            playerUtil.next(audioPath);
        } else {//音乐未播放
            if (playerUtil.meaIsNull()) {//未播放过音乐
                play();
            } else {
                playerUtil.next(audioPath);
                isPlay = true;
                binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vbv_icon_play_play : R.mipmap.vbv_icon_play_pause);
            }
        }
    }

    /**
     * Toggles between playing and paused. An empty audioPath returns before isPlay is toggled, so
     * pressing play before choosing a track, or after the current track was deleted, does nothing.
     */
    private void play() {
        if (StringUtils.isEmpty(audioPath)) {
            return;
        }
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vbv_icon_play_play : R.mipmap.vbv_icon_play_pause);
        if (isPlay) {
            if (playerUtil.meaIsNull()) {
                // The first start prepares the file; only once it is prepared does playback begin
                // and the seek bar receive its maximum.
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                        audioDu = playerUtil.getDuring();
                        LogUtil.log("-----------------", audioDu + "最大");
                        binding.seekBar.setMax(audioDu);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            } else {
                // The player already holds a track, so this resumes it instead of preparing it
                // again.
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.iv_next) {
            //下一首
            if (playIndex >= listAda.size() - 1) {
                ToastUtil.show("已经是最后一首");
                return;
            }
            playIndex++;
            audioPath = listAda.get(playIndex).getPath();
            binding.tvName.setText(listAda.get(playIndex).getName());
            switchPlay();
        } else if (id == R.id.iv_upper) {
            // Index 0, or -1 when nothing is chosen, both count as "already first".
            if (playIndex <= 0) {
                ToastUtil.show("已经是第一首");
                return;
            }
            playIndex--;
            audioPath = listAda.get(playIndex).getPath();
            binding.tvName.setText(listAda.get(playIndex).getName());
            switchPlay();
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        // Receives the row-menu taps from AudioAdapter, with position indexing into listAda.
        switch (view.getId()) {
            case R.id.con_delete://删除
                ConfirmDialog.show(mContext, "", "删除后无法恢复,点击确定删除", new ConfirmDialogCallbacks.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The file goes first; when it can't be deleted, the list and the player
                        // stay as they are.
                        if (!FileUtil.delete(listAda.get(position).getPath())) {
                            ToastUtil.show("删除失败");
                            return;
                        }
                        // Deleting the current track clears audioPath, so play() ignores the
                        // button until a new track is chosen; the ticker then sees the paused
                        // player and resets the icon.
                        if (playIndex == position) {
                            audioPath = "";
                            binding.tvName.setText("请选择音频播放");
                            playerUtil.pauseMusic();
                        } else {
                            // Rows after the deleted one shift down by one; if index 4 is playing
                            // and index 2 is deleted, playIndex becomes 3 and still points at the
                            // same track.
                            if (playIndex > position) {
                                playIndex--;
                            }
                        }
                        listAda.remove(position);
                        adapter.setShowMenuP(-1);
                        adapter.addAllAndClear(listAda);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.con_name://重命名
                // The extension is the text after the last "." ("song.mp3" gives "mp3"); a name
                // with no dot gives the whole name, since lastIndexOf returns -1 and the substring
                // starts at 0.
                nameBuilder.setFileNames(listAda.get(position).getName(), listAda.get(position).getName().substring(listAda.get(position).getName().lastIndexOf(".") + 1))
                        .setListener(new BaseAdapterClickListener() {
                            @Override
                            public void baseOnClick(View view, int index, Object newName) {
                                // The old path is read before the item is updated, so the media
                                // scan can be told about both the old and the new path.
                                String oldPath = listAda.get(position).getPath();
                                String newPath = VTBStringUtils.chageFileName(listAda.get(position).getPath(), newName.toString());
                                listAda.get(position).setPath(newPath);
                                listAda.get(position).setName(newName.toString());
                                adapter.notifyDataSetChanged();
                                VTBStringUtils.notifyLocalMedia(mContext, oldPath);
                                VTBStringUtils.updateGallery(mContext, newPath);
                                // When the renamed file is the current track, audioPath now points
                                // at the new path and switchPlay loads the track from there.
                                if (playIndex == position) {
                                    audioPath = newPath;
                                    binding.tvName.setText(newName.toString());
                                    switchPlay();
                                }
                            }
                        });
                nameDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared before releasing so no later code treats the released player as playing.
        isPlay = false;
        //销毁播放器
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (observable != null) {
            // Stops the ticker so it no longer touches the player or the binding after
            // destruction.
            observable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The icon and isPlay are set before pausing; the next tick then finds isPlay false and
        // leaves the seek bar where it is.
        if (playerUtil != null && playerUtil.isPlaying()) {
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_play);
            playerUtil.pauseMusic();
        }
    }

}
