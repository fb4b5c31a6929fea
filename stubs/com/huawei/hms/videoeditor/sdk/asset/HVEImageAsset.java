// Stand-in for the Huawei video editor SDK's picture asset. The stand-in has no call that adds a
// picture, so none is ever made; R/S are entry points the app's merged runnables name.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.ai.HVETimeLapseDetectCallback;

import java.util.concurrent.CountDownLatch;

public class HVEImageAsset extends HVEVisibleAsset {

    private HVEImageAsset(String path, long length, float width, float height) {
        super(HVEAssetType.IMAGE, path, length, width, height);
    }

    public static void R(HVEImageAsset asset, long time, HVETimeLapseDetectCallback callback) {
    }

    /** Lets a thread waiting on the latch go on. */
    public static void S(HVEImageAsset asset, CountDownLatch latch) {
        latch.countDown();
    }
}
