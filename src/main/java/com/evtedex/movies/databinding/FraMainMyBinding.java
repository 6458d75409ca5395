/*
 * Abstract binding for a fragment layout with no view references and no variables.
 */
package com.evtedex.movies.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {

    protected FraMainMyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
