// Stand-in for an obfuscated Pangle show reporter: nothing is reported without the SDK.
package com.byazt.xg;

public class st {
    private static final st INSTANCE = new st();

    public static st u() {
        return INSTANCE;
    }

    public void u(String codeId) {
    }
}
