/*
 * Abstract binding for the third main tab: a search button, a container, a device list and a
 * warning text. It also declares a click listener variable, which the subclass routes to other
 * views found in the root.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainThreeBinding extends ViewDataBinding {
    @NonNull
    public final Button btSearch;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final TextView tvWarn;

    protected FraMainThreeBinding(Object bindingComponent, View root, int localFieldCount, Button btSearch, FrameLayout container, RecyclerView rvDevices, TextView tvWarn) {
        super(bindingComponent, root, localFieldCount);
        this.btSearch = btSearch;
        this.container = container;
        this.rvDevices = rvDevices;
        this.tvWarn = tvWarn;
    }

    /**
     * The Impl attaches this listener to iv_01, iv_02 and iv_03, not to btSearch.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
