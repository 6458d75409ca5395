package com.norletec.projectionscreen.utils;

import android.content.Context;

import com.norletec.projectionscreen.R;

public class VTBVbpstStringUtils {

    // Shown when a permission was refused for good.
    public static String getPersmissionsPrompt(Context context) {
        // The message includes the app's own name, read from resources.
        return "权限已被拒绝，请到 设置-应用-" + context.getString(R.string.app_name) + "-权限 中开启";
    }
}
