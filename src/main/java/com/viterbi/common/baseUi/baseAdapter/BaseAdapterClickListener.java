package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A click on part of a row (or dialog): the view, the row position and its item.
 */
public interface BaseAdapterClickListener {
    /**
     * The item is passed untyped, so each listener has to know what its adapter holds.
     */
    void baseOnClick(View v, int position, Object o);
}
