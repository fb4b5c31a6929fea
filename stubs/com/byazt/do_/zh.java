// Stand-in for obfuscated Pangle ad-model checks: with no ad there is no landing URL and no video page.
package com.byazt.do_;

public class zh {
    public static String ig(com.byazt.o.st model) {
        return null;
    }

    public static boolean zd(com.byazt.o.st model) {
        return false;
    }
}
