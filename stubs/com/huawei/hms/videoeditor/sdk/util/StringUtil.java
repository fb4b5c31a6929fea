// Stand-in for the Huawei video editor SDK's string helper.
package com.huawei.hms.videoeditor.sdk.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
