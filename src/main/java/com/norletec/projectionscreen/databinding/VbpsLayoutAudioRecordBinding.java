/*
 * Binding type for the audio recording layout, exposing the record button, two text views and a
 * click listener variable.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norletec.projectionscreen.widget.view.RecordButton;

public abstract class VbpsLayoutAudioRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecordButton recordButton;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTips;

    /**
     * The views are passed in after the Impl looks them up, and they stay fixed for the binding's
     * lifetime.
     */
    protected VbpsLayoutAudioRecordBinding(Object bindingComponent, View root, int localFieldCount, RecordButton recordButton, TextView tvCurrentTime, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.recordButton = recordButton;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTips = tvTips;
    }

    /**
     * The Impl attaches this listener only to the close icon.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
