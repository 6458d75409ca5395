/*
 * Binding for the rename dialog that applies its click listener directly and keeps no pending
 * state, so executeBindings and invalidateAll have nothing to do.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norletec.projectionscreen.BR;
import com.norletec.projectionscreen.R;

public class VbpsDialogMediaRenameBindingImpl extends VbpsDialogMediaRenameBinding {
    public VbpsDialogMediaRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // tv_content is looked up as a constructor argument and stored in tvContent; the binding
        // has zero observed fields.
        super(bindingComponent, root, 0, root.findViewById(R.id.tv_content));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The close icon and the confirm button share one listener, which has to branch on the
        // clicked view's id.
        getRoot().findViewById(R.id.iv_close).setOnClickListener(onClickListener);
        getRoot().findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.onClickListener is accepted, and its value must be a View.OnClickListener or
        // null; other ids return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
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
