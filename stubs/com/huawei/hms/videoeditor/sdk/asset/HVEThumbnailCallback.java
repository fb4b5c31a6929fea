// Stand-in for the Huawei video editor SDK's thumbnail callback: what a thumbnail request reports.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;

public interface HVEThumbnailCallback {
    void onImageAvailable(Bitmap bitmap, long timeStamp);

    void onImagePathAvailable(String path, long timeStamp);

    void onSuccess();

    void onFail(String errorCode, Exception e);
}
