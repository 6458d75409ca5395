/*
 * Abstract binding for a media list layout, holding a RecyclerView and a SwipeRefreshLayout, with
 * no bindable variables.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityMediaListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ry;

    @NonNull
    public final SwipeRefreshLayout swipeFresh;

    /**
     * Both fields are set once here and never change.
     */
    protected ActivityMediaListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView ry, SwipeRefreshLayout swipeFresh) {
        super(bindingComponent, root, localFieldCount);
        this.ry = ry;
        this.swipeFresh = swipeFresh;
    }
}
