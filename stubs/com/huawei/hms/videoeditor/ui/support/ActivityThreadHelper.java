// Stand-in for the MSA device-id SDK's cache of ActivityThread.currentApplication, found by reflection.
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Method;

public final class ActivityThreadHelper {
    public static Method currentApplicationMethod;

    private ActivityThreadHelper() {
    }
}
