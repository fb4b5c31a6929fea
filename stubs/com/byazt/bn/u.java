// Stand-in for an obfuscated Pangle event reporter: nothing is reported without the SDK.
package com.byazt.bn;

public class u {
    private static final u INSTANCE = new u();

    public static u u() {
        return INSTANCE;
    }

    public void st(String event, com.byazt.o.st model) {
    }
}
