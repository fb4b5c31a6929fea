// Stand-in for the Huawei video editor SDK's sticker lane. The stand-in has no call that adds one,
// so a timeline's sticker lanes are always none.
package com.huawei.hms.videoeditor.sdk.lane;

public class HVEStickerLane extends HVELane {

    private HVEStickerLane(int laneIndex) {
        super(laneIndex, false);
    }
}
