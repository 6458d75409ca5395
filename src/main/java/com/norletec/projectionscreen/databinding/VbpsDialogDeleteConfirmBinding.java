/*
 * Binding type for the delete confirmation dialog layout, exposing only the click listener
 * variable.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VbpsDialogDeleteConfirmBinding extends ViewDataBinding {

    protected VbpsDialogDeleteConfirmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by VbpsDialogDeleteConfirmBindingImpl, which attaches the listener to both
     * buttons.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
