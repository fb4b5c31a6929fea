package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.net.Uri;

/**
 * Output paths: the file behind a row that FileTool made for an output.
 */
public final class kx {
    /**
     * The editor the open editor screen works on, held in value as a WeakReference.
     */
    public static final BindingHolder f = new BindingHolder();

    private kx() {
    }

    /**
     * The file path of uri: a file uri's own path, or the _data column of a MediaStore row; null
     * for a null uri or a row that gives none.
     */
    public static String l(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return FileTool.getRealPathFromUri(context, uri);
    }
}
