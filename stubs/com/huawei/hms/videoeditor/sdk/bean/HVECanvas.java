// Stand-in for the Huawei video editor SDK's canvas bean: the colour shown around a picture that
// does not fill the canvas.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECanvas {
    public final HVEColor color;

    public HVECanvas(HVEColor color) {
        this.color = color;
    }
}
