// Stand-in for an internal effect class of the Huawei video editor SDK that the app's merged
// runnables name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.bean.b;

public class t {
    public static void a(t effect, b bean) {
    }
}
