// Stand-in for the Huawei video editor SDK's text asset. The stand-in has no call that adds text,
// so none is ever made; T is an entry point the app's merged runnables name.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.effect.impl.t;
import com.huawei.hms.videoeditor.sdk.effect.impl.u;

public class HVEWordAsset extends HVEVisibleAsset {

    private HVEWordAsset(HVEAssetType type, String path, long length) {
        super(type, path, length, 0, 0);
    }

    public static void T(u effect, t impl) {
    }
}
