/*
 * Stand-in for the maker's ad library (com.viterbi.basecore): ad services are not rebuilt here,
 * so every slot the screens ask for shows nothing.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    /** An ad in the given container: none is shown, the container stays as it is. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** A screen-wide ad: none is shown. */
    public void showForActivity(Activity activity) {
    }

    /** The ad of a slot: none is shown. */
    public void showByType(Activity activity, BaseCoreType type) {
    }
}
