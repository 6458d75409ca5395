/*
 * Abstract data-binding holder for the audio list layout. It keeps typed references to six of the
 * layout's views and declares a single bindable variable, a click listener. The Impl subclass
 * finds the views and wires that listener.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAudioListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWarn;

    /**
     * Views are stored once and never reassigned; the subclass supplies them, found in its root,
     * in this parameter order.
     */
    protected ActivityAudioListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView ivPlay, RecyclerView recycler, SeekBar seekBar, TextView tvName, TextView tvWarn) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivPlay = ivPlay;
        this.recycler = recycler;
        this.seekBar = seekBar;
        this.tvName = tvName;
        this.tvWarn = tvWarn;
    }

    /**
     * The Impl attaches this one listener to iv_play, iv_next and iv_upper; passing null removes
     * it from all three.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
