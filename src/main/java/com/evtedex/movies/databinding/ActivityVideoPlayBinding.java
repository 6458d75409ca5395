/*
 * Abstract binding for the video play layout, exposing one ExoPlayer PlayerView and no variables.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    protected ActivityVideoPlayBinding(Object bindingComponent, View root, int localFieldCount, PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }
}
