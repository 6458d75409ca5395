/*
 * Concrete movie detail binding: the constructor looks up nine views by id and passes them on.
 * Nothing is bound from data, so every binding hook does nothing.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lhzgytd.blysbfq.R;

public class ActivityMoviesShowBindingImpl extends ActivityMoviesShowBinding {
    public ActivityMoviesShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids are listed in the base constructor's order. Since most of these views are TextViews,
        // swapping two ids would still compile and show text in the wrong view.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.iv_02),
                root.findViewById(R.id.iv_image),
                root.findViewById(R.id.tv_01),
                root.findViewById(R.id.tv_02),
                root.findViewById(R.id.tv_03),
                root.findViewById(R.id.tv_04),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_title));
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
