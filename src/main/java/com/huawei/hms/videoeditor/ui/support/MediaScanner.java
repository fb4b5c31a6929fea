package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

/**
 * Hands a file the app wrote (or renamed or deleted) to the media scanner, so the galleries and
 * the app's own lists see it, then runs the follow-up, if one is given, on the main thread. The
 * follow-up does not wait for the scan: it shows the file by its path.
 */
public final class MediaScanner {

    public MediaScanner(Context context, String path) {
        this(context, path, null);
    }

    public MediaScanner(Context context, String path, eg0 followUp) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        if (followUp != null) {
            new Handler(Looper.getMainLooper()).post(followUp::a);
        }
    }
}
