// Stand-in for the Huawei video editor SDK's export settings: the largest picture size of the
// export.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVideoProperty {
    public final int width;
    public final int height;

    public HVEVideoProperty(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
