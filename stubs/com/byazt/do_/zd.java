// Stand-in for an obfuscated Pangle dialog event reporter: nothing is reported without the SDK.
package com.byazt.do_;

public class zd {
    public static void st(String codeId) {
    }

    public static void ye(String codeId) {
    }

    public static void xd(String codeId) {
    }
}
