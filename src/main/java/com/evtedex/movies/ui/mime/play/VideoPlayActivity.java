/*
 * Screen for playing and sharing one video file. A caller launches it through a static
 * startActivity that puts the path in the intent; initView reads that path and hands it to a
 * VideoPlayer attached to the layout's player view, which then starts playback. A button toggles
 * window full-screen mode and the action bar, the right title icon shares the file through a
 * FileProvider authority built from the app id, and onDestroy releases the player.
 */
package com.evtedex.movies.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lhzgytd.blysbfq.R;
import com.evtedex.movies.databinding.ActivityVideoPlayBinding;
import com.evtedex.movies.utils.VideoPlayer;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.ShareUtil;

import java.lang.reflect.Field;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BaseView> {

    /**
     * Set in initVideo and released in onDestroy; it is null until initVideo runs, hence the null
     * check on destroy.
     */
    private VideoPlayer mVideoPlayer;
    /**
     * Boxed flag that starts false; the click listener reads and flips it, so taps alternate
     * between entering and leaving full screen.
     */
    private Boolean isFullScreen = false;
    private ImageView imageButtonFullScreen;
    private int entityId;
    private String videoPath;

    /**
     * Needs videoPath already set, since initMediaSource takes it. The player is attached to
     * binding.playerView before the source is prepared and played.
     */
    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.play(true);
    }


    @Override
    public void initView() {
        initToolBar("视频播放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // Must run before initVideo, which passes this path on; a launch without the extra leaves
        // it null.
        videoPath = getIntent().getStringExtra("videoPath");

        binding.playerView.setVisibility(View.VISIBLE);
        initVideo();

        // The content view must contain this id, or setOnClickListener below runs on null.
        imageButtonFullScreen = findViewById(R.id.exo_fullscreen_button);
        imageButtonFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFullScreen) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    isFullScreen = true;
                } else {
                    // Leaving full screen clears FLAG_FULLSCREEN by editing the window attributes,
                    // then also clears FLAG_LAYOUT_NO_LIMITS before showing the action bar.
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    isFullScreen = false;
                }
                // Runs after either branch, so the icon matches the new state: the exit image
                // while full screen, the enter image otherwise.
                imageButtonFullScreen.setImageResource(isFullScreen ? R.mipmap.icon_full_screen_exit : R.mipmap.icon_full_screen);
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the right title icon starts a share; other clicks routed here do nothing.
        if (v.getId() == R.id.iv_title_right) {
            share();
        }
    }


    public static void startActivity(Context mContext, String videoPath){
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("videoPath",videoPath);
        mContext.startActivity(intent);
    }
    /**
     * 分享
     */
    private void share(){
        try {
            // Reads APPLICATION_ID by reflection from BuildConfig. With an id of a.b, the
            // authority becomes a.b.fileProvider, which must match the FileProvider declared for
            // the app.
            Class clazz = Class.forName("com.lhzgytd.blysbfq.BuildConfig");
            Field field = clazz.getDeclaredField("APPLICATION_ID");
            String APPLICATION_ID = (String) field.get(null);
            ShareUtil.shareFile(mContext,APPLICATION_ID+".fileProvider", videoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content view is set, so it stays ahead of
        // setDataBindingLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against leaving before initView created the player.
        if (mVideoPlayer!=null){
            mVideoPlayer.release();
        }

    }

    /**
     * Same launch as the two-argument form, with an int entityId added to the intent.
     */
    public static void startActivity(Context mContext, String videoPath, int entityId){
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("videoPath",videoPath);
        intent.putExtra("entityId",entityId);
        mContext.startActivity(intent);
    }
}
