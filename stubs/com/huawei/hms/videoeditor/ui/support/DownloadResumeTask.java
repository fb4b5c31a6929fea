// Stand-in for an ad SDK's deferred resume of an app download, renamed into this package: the
// context and the download to resume (the Downloader stand-in has none).
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class DownloadResumeTask {
    public Context context;
    public DownloadInfo downloadInfo;

    public static class DownloadInfo {
        public int id;

        public int getId() {
            return id;
        }
    }
}
