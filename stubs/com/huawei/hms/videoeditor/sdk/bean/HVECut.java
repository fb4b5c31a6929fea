// Stand-in for the Huawei video editor SDK's crop bean: the kept part of a picture as its
// bottom-left and top-right corners, each 0 to 1 of the picture.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECut {
    public final float glLeftBottomX;
    public final float glLeftBottomY;
    public final float glRightTopX;
    public final float glRightTopY;

    public HVECut(float glLeftBottomX, float glLeftBottomY, float glRightTopX, float glRightTopY) {
        this.glLeftBottomX = glLeftBottomX;
        this.glLeftBottomY = glLeftBottomY;
        this.glRightTopX = glRightTopX;
        this.glRightTopY = glRightTopY;
    }
}
