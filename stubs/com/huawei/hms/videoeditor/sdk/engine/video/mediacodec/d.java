// Stand-in for an internal decoder class of the Huawei video editor SDK whose inner type the app
// names; it carries nothing.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

public class d {
    public static class a {
    }
}
