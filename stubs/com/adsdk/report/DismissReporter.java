// Stand-in for an ad SDK's dismiss reporter: nothing is reported without the SDK.
package com.adsdk.report;

public class DismissReporter {
    public static void reportDismiss(String tag) {
    }

    public static void reportDismissWithReason(String tag, String reason) {
    }
}
