/*
 * Abstract binding for the main screen. It holds the content container for the tab fragments and
 * the three tab views, plus a click listener variable that the subclass attaches to all three
 * tabs.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tabOne;
    @NonNull
    public final TextView tabTwo;
    @NonNull
    public final TextView tabThree;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContent,
                                  TextView tabOne, TextView tabTwo, TextView tabThree) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    /**
     * MainActivity decides which tab was clicked from the view id, so one listener serves all
     * three tabs.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
