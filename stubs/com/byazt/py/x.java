// Stand-in for an obfuscated Pangle ad cache: it holds no ads.
package com.byazt.py;

public class x {
    public static com.byazt.dv.h u(String adKey) {
        return null;
    }
}
