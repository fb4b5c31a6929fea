// Stand-in for an internal decoder class of the Huawei video editor SDK that the app's merged
// runnables name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

public class o {
    public static void i(o codec) {
    }

    public static void j(o codec) {
    }

    public static void k(o codec) {
    }
}
