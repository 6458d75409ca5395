/*
 * Concrete third-tab binding: it looks up four views for the fields and routes the onClickListener
 * variable to three image views that it finds in the root on each call.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.evtedex.movies.BR;
import com.lhzgytd.blysbfq.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {
    public FraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.bt_search),
                root.findViewById(R.id.container),
                root.findViewById(R.id.rv_devices),
                root.findViewById(R.id.tv_warn));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // These ids are not stored as fields, so findViewById runs on every call. The layout must
        // contain all three ids, or the call fails with NullPointerException.
        getRoot().findViewById(R.id.iv_01).setOnClickListener(onClickListener);
        getRoot().findViewById(R.id.iv_02).setOnClickListener(onClickListener);
        getRoot().findViewById(R.id.iv_03).setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // A value that is not a View.OnClickListener fails the cast; null clears all three
            // listeners.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        // Unknown variable ids are declined.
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
