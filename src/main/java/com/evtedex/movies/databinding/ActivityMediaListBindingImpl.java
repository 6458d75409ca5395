/*
 * Concrete media list binding: it looks up the list view and the refresh view by id in the root.
 * It has no variables, so setVariable returns false for every id, and the other binding hooks do
 * nothing.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lhzgytd.blysbfq.R;

public class ActivityMediaListBindingImpl extends ActivityMediaListBinding {
    public ActivityMediaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order, ry then swipe_fresh, matches the base constructor.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ry),
                root.findViewById(R.id.swipe_fresh));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
