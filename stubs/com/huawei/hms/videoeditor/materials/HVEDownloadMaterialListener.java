// Stand-in for the Huawei video editor SDK's material download listener.
package com.huawei.hms.videoeditor.materials;

public interface HVEDownloadMaterialListener {
    void onSuccess(String file);

    void onProgress(int progress);

    void onFailed(Exception e);

    void onAlreadyDownload(String file);
}
