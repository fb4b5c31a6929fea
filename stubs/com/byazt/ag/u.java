// Stand-in for an obfuscated Pangle download helper: opening the ad's app is not possible without the SDK, so it does nothing.
package com.byazt.ag;

public class u {
    public static void st(com.byazt.o.st model) {
    }
}
