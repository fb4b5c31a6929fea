// Stand-in for an internal AI class of the Huawei video editor SDK that the app's merged runnables
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import android.graphics.Bitmap;

public class r {
    public static void a(r engine, String path, Bitmap bitmap) {
    }
}
