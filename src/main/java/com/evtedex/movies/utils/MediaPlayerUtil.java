/*
 * Wraps one MediaPlayer held in a field. startMusic builds a player and prepares it
 * asynchronously, next swaps the source and plays synchronously, and the other methods pass
 * straight through to whatever player is current. release frees the player and nulls the field,
 * after which meaIsNull reports true and isPlaying reports false.
 */
package com.evtedex.movies.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 音频播放,传入 null 时在 startMusic 中创建播放器
 */
public class MediaPlayerUtil {
    private MediaPlayer mediaPlayer;

    public MediaPlayerUtil(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        // A new player is built on every call, whatever the constructor received.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        try {
            mediaPlayer.setDataSource(path);
            // Returns at once without starting playback; starting is left to the onPrepared
            // callback, for example by calling rePlayMusic.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void rePlayMusic() {
        // Like the other pass-through methods, this needs a player in the field, from the
        // constructor or from startMusic, that has not been released.
        mediaPlayer.start();
    }

    public void pauseMusic() {
        mediaPlayer.pause();
    }

    /**
     * 切换到 path 并播放,准备好后也会回调 startMusic 的 onPrepared
     */
    public void next(String path) {
        try {
            // reset returns the player to its idle state so that a new data source can be set;
            // prepare blocks until the source is ready, and then start plays it.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void curento(int ms) {
        // ms is a position in milliseconds from the start of the track.
        mediaPlayer.seekTo(ms);
    }

    public int getcurrentduring() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuring() {
        return mediaPlayer.getDuration();
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    public boolean isPlaying() {
        // Null-checked, so this returns false before startMusic is called or after release.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void release() {
        // A second call does nothing because the field is already null.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
