/*
 * Defers one of three static asset calls to whatever thread runs it, capturing the asset, a long
 * value and a callback at construction. run picks the call from kind: 0 passes an HVEImageAsset
 * with an HVETimeLapseDetectCallback, 1 passes an HVEAIProcessCallback, and any other value passes
 * an HVEAIInitialCallback.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.sdk.ai.HVEAIInitialCallback;
import com.huawei.hms.videoeditor.sdk.ai.HVEAIProcessCallback;
import com.huawei.hms.videoeditor.sdk.ai.HVETimeLapseDetectCallback;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;

public final class AssetTask implements Runnable {
    public final int kind;
    public final HVEVisibleAsset asset;
    public final long timestamp;
    public final Object callback;

    public AssetTask(HVEImageAsset asset, long timestamp, HVETimeLapseDetectCallback callback) {
        this.kind = 0;
        this.asset = asset;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    /**
     * kind comes straight from type, so type 0 here also takes the image-asset path. The asset and
     * callback must then fit those casts, or run throws ClassCastException.
     */
    public AssetTask(HVEVisibleAsset asset, Object storage, long value, int type) {
        this.kind = type;
        this.asset = asset;
        this.callback = storage;
        this.timestamp = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HVEVisibleAsset visibleAsset = this.asset;
        long timestamp = this.timestamp;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                HVEImageAsset.R((HVEImageAsset) visibleAsset, timestamp, (HVETimeLapseDetectCallback) callback);
                break;
            case 1:
                HVEVisibleAsset.n(visibleAsset, (HVEAIProcessCallback) callback, timestamp);
                break;
            default:
                HVEVisibleAsset.o(visibleAsset, (HVEAIInitialCallback) callback, timestamp);
                break;
        }
    }
}
