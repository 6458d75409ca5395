/*
 * Abstract binding for the home tab: the movie banner, the movie list and the more text, which
 * OneMainFragment fills and wires up.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvMore;

    /**
     * The views are stored once and never reassigned.
     */
    protected FraMainOneBinding(Object bindingComponent, View root, int localFieldCount, Banner banner,
            RecyclerView recycler, TextView tvMore) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.recycler = recycler;
        this.tvMore = tvMore;
    }
}
