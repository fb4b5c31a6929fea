// Stand-in for an ad SDK's app downloader: there are no downloads to resume.
package com.byazt.t;

import android.content.Context;

public class Downloader {
    private static Downloader instance;

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public void resume(int downloadId) {
    }
}
