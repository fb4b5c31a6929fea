// Stand-in for the Huawei video editor SDK's asset with a picture: it keeps the rotation, size and
// crop the app sets, starting from the picture size ffprobe reads. The static n/o are entry points the
// app's merged runnables name; nothing in the app reaches them.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.ai.HVEAIInitialCallback;
import com.huawei.hms.videoeditor.sdk.ai.HVEAIProcessCallback;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;

import java.util.Arrays;
import java.util.List;

public abstract class HVEVisibleAsset extends HVEAsset {

    private float rotation;
    private HVESize size;
    private HVECut cut;

    protected HVEVisibleAsset(HVEAssetType type, String path, long originLength, float width, float height) {
        super(type, path, originLength);
        this.size = new HVESize(width, height);
    }

    /** Degrees, clockwise. */
    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public HVESize getSize() {
        return size;
    }

    public void setSize(float width, float height) {
        this.size = new HVESize(width, height);
    }

    /** The crop; null while the picture is whole. */
    public HVECut getHVECut() {
        return cut;
    }

    public void setHVECut(HVECut cut) {
        this.cut = cut;
    }

    /** The corners of a box of the picture's size, counter-clockwise from (0, 0). */
    public List<HVEPosition2D> getRect() {
        return Arrays.asList(new HVEPosition2D(0, 0), new HVEPosition2D(size.width, 0),
                new HVEPosition2D(size.width, size.height), new HVEPosition2D(0, size.height));
    }

    public static void n(HVEVisibleAsset asset, HVEAIProcessCallback callback, long time) {
    }

    public static void o(HVEVisibleAsset asset, HVEAIInitialCallback callback, long time) {
    }
}
