/*
 * Abstract binding for the more-movies layout, exposing only its RecyclerView and no variables.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoviesMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected ActivityMoviesMoreBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}
