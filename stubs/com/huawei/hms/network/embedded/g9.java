// Stand-in for the HMS network kit's per-call event listener (an internal type) and its factory b,
// which one of the app's merged listeners implements: a hands back the listener it is given.
package com.huawei.hms.network.embedded;

public class g9 {

    public interface b {
        g9 create(t8 call);
    }

    public static g9 a(g9 listener, t8 call) {
        return listener;
    }
}
