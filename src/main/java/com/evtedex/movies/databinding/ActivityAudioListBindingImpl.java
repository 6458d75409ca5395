/*
 * Concrete binding for the audio list layout. The constructor looks up each view by id in the root
 * and hands them to the base class, and the click listener is the only variable this binding
 * knows. It watches no observable fields, so there is nothing to execute or track.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.evtedex.movies.BR;
import com.lhzgytd.blysbfq.R;

public class ActivityAudioListBindingImpl extends ActivityAudioListBinding {
    public ActivityAudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.iv_play),
                root.findViewById(R.id.recycler),
                root.findViewById(R.id.seek_bar),
                root.findViewById(R.id.tv_name),
                root.findViewById(R.id.tv_warn));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // iv_next and iv_upper are not fields, so all three views are looked up in the root on
        // every call; each of these ids must exist in the layout, or findViewById returns null and
        // the call throws.
        getRoot().findViewById(R.id.iv_play).setOnClickListener(onClickListener);
        getRoot().findViewById(R.id.iv_next).setOnClickListener(onClickListener);
        getRoot().findViewById(R.id.iv_upper).setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // A value that is not a View.OnClickListener fails the cast with ClassCastException;
            // null passes the cast and clears the three listeners.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        // Other variable ids are not known to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
