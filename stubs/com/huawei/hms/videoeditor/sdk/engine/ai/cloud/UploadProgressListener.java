// Stand-in for the Huawei video editor SDK's upload progress listener (cloud AI): what an upload
// reports. The stand-in uploads nothing, so it is never called.
package com.huawei.hms.videoeditor.sdk.engine.ai.cloud;

public interface UploadProgressListener {
    void onUploadProgress(int progress, boolean finished);
}
