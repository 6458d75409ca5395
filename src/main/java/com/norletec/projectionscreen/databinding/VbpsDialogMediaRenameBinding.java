/*
 * Binding type for the media rename dialog: exposes the text field and the listener variable.
 */
package com.norletec.projectionscreen.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VbpsDialogMediaRenameBinding extends ViewDataBinding {
    /**
     * The edit field for the new name, looked up once by the id tv_content when the Impl is built.
     */
    @NonNull
    public final EditText tvContent;

    protected VbpsDialogMediaRenameBinding(Object bindingComponent, View root, int localFieldCount, EditText tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
