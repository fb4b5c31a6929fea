// Stand-in for an internal class of the Huawei video editor SDK that the app's merged runnables
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.p;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class dd {
    public static void a(dd target, HuaweiVideoEditor editor) {
    }

    public static void b(dd target) {
    }

    public static void c(dd target) {
    }

    public static void d(dd target) {
    }

    public static void e(dd target) {
    }
}
