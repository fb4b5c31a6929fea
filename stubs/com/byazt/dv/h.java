// Stand-in for an obfuscated Pangle cached ad: no cache exists without the SDK, so no one holds one of these.
package com.byazt.dv;

public class h {
    public String x() {
        return null;
    }

    public String i() {
        return null;
    }
}
