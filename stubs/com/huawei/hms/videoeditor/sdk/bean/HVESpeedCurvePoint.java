// Stand-in for the Huawei video editor SDK's speed-curve point: where in the clip it sits (0 to 1)
// and the speed there (1 = normal).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESpeedCurvePoint {
    public final float timeFactor;
    public final float speed;

    public HVESpeedCurvePoint(float timeFactor, float speed) {
        this.timeFactor = timeFactor;
        this.speed = speed;
    }
}
