/*
 * Abstract data-binding base for the launcher layout, holding no view references and no variables.
 */
package com.evtedex.movies.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    protected ActivityLauncherBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
