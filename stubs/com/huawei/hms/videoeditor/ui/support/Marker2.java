// Stand-in for the QQ open SDK's image-load callback, renamed into this package: told the code (0 when
// the image was got) and the image's local path.
package com.huawei.hms.videoeditor.ui.support;

public interface Marker2 {
    void markerClicked(int code, String imageLocalUrl);
}
