// Stand-in for an internal rendering class of the Huawei video editor SDK that the app's merged
// runnables name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.engine.rendering;

public class c {

    public static class a {
    }

    public static class b {
        public static void b(c renderer, boolean visible, a target) {
        }
    }
}
