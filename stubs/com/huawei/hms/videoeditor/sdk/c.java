// Stand-in for an internal class of the Huawei video editor SDK that the app's merged runnables
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk;

public class c {
    public void b() {
    }

    public void c() {
    }
}
