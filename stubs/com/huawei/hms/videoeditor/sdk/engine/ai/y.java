// Stand-in for an internal AI class of the Huawei video editor SDK that the app's merged runnables
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import com.huawei.hms.videoeditor.sdk.engine.ai.framework.c;

public class y {
    public static void a(y engine, String path, c result) {
    }
}
