/*
 * Concrete main-screen binding: it finds the container and the three tab views in the root and
 * routes the onClickListener variable to each tab.
 */
package com.evtedex.movies.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtedex.movies.BR;
import com.lhzgytd.blysbfq.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument order must match the base constructor: container first, then tabs one to
        // three.
        super(bindingComponent, root, 0, root.findViewById(R.id.fl_content), root.findViewById(R.id.tab_one),
                root.findViewById(R.id.tab_two), root.findViewById(R.id.tab_three));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Uses the stored fields rather than searching the root, so the listener reaches the same
        // views that MainActivity marks as selected.
        tabOne.setOnClickListener(onClickListener);
        tabTwo.setOnClickListener(onClickListener);
        tabThree.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // A value that is not a listener fails the cast; null clears the listener on all three
            // tabs.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        // Every other variable id is declined with false.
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
