// Stand-in for an internal AI class of the Huawei video editor SDK that the app's merged callbacks
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class b {
    public static void g(b engine, int progress, boolean finished) {
    }
}
