// Small working replacement for the outside file-scanner library com.kathline.library: its default scan.
package com.kathline.library.async;

import android.content.Context;

public class ZFileAsyncImpl extends ZFileAsync {

    public ZFileAsyncImpl(Context context, CallBack block) {
        super(context, block);
    }
}
