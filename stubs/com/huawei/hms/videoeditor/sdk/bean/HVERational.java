// Stand-in for the Huawei video editor SDK's ratio bean (a canvas ratio such as 16:9): it keeps the
// two numbers it is given.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVERational {
    public final int num;
    public final int dem;

    public HVERational(int num, int dem) {
        this.num = num;
        this.dem = dem;
    }
}
