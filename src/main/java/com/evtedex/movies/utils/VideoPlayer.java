/*
 * Plays one local video file with a single ExoPlayer built for the activity: initMediaSource loads
 * and prepares it, play starts or pauses it, and release frees the player for good.
 */
package com.evtedex.movies.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

/**
 * ExoPlayer 播放本地视频
 */
public class VideoPlayer {
    private final SimpleExoPlayer player;

    public VideoPlayer(Activity activity) {
        player = new SimpleExoPlayer.Builder(activity).build();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        // The path becomes a file URI that is read as one progressive stream; prepare starts
        // loading so that play(true) can begin playback.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context))
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(path)))));
        player.prepare();
    }

    public void play(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void release() {
        player.release();
    }
}
