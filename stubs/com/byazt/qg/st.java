// Stand-in for an obfuscated Pangle mediation helper that unwraps a value read from a ValueSet: the value as it is.
package com.byazt.qg;

public class st {
    public static Object u(Object value) {
        return value;
    }
}
