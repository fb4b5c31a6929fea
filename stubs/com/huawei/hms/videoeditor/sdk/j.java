// Stand-in for an internal class of the Huawei video editor SDK that the app's merged runnables
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class j {
    public static void a(j target, HVEAsset asset) {
    }
}
