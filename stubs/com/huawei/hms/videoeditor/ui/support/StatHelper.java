// Stand-in for the QQ open SDK's statistics hook, renamed into this package: the statistics library is
// looked up by reflection and is not part of this build.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

import java.lang.reflect.Method;

public class StatHelper {
    public static Class<?> statConfigClass;
    public static Class<?> statServiceClass;
    public static Method reportQQMethod;
    public static Method trackCustomEventMethod;
    public static Method enableStatServiceMethod;
    public static boolean started;

    /** Readies statistics for the app; there is nothing to ready without the library. */
    public static void prepare(Context context, AppToken token) {
    }
}
