/*
 * Abstract binding for the movie detail layout. It holds typed references to a container, two
 * image views and six text views, with no bindable variables; the Impl subclass supplies the
 * views, found by id.
 */
package com.evtedex.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMoviesShowBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView iv02;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv04;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass views in exactly this parameter order; many of them share a type, so
     * a swap would still compile.
     */
    protected ActivityMoviesShowBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView iv02, ImageView ivImage, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iv02 = iv02;
        this.ivImage = ivImage;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
