// Stand-in for an obfuscated Pangle ad-model check: with no ad there is no video.
package com.byazt.dv;

public class dd {
    public static boolean st(com.byazt.o.st model) {
        return false;
    }
}
