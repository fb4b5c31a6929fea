/*
 * Reacts to share callbacks for a share kind chosen by type. On completion, types 0 to 2 reset a
 * per-kind AppConfig entry to 0 and add one to the shared share_type count, while any other type
 * only logs success. Error, warning and cancel only log, with tags that differ between types 0 to
 * 2 and the rest.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public final class ShareResultHandler implements ShareListener {
    // 0: audio, 1: image to PDF, 2: video, anything else: plain share
    public final int type;

    public ShareResultHandler(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(Object it) {
        switch (type) {
            case 0: {
                // Every type first checks that the response is non-null before touching AppConfig.
                NullChecks.checkNotNullParameter(it,"response");
                Log.d("====444onComplete", "onComplete");

                AppConfig.put(0,"Audio_Num");
                // The count is read and written back as num+1; checkNotNull means a missing count
                // is not defaulted to zero. For example, a stored 3 becomes 4.
                Integer num = AppConfig.get("share_type");
                NullChecks.checkNotNull(num);
                AppConfig.put(num+1,"share_type");
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(it,"response");
                Log.d("====444onComplete", "onComplete");

                // Same steps as the audio case, except the count is bumped before the per-kind
                // entry is reset.
                Integer num = AppConfig.get("share_type");
                NullChecks.checkNotNull(num);
                AppConfig.put(num+1,"share_type");
                AppConfig.put(0,"FILE_TYPE_IMAGE_TO_PDF");
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(it,"response");
                Log.d("====444onComplete", "onComplete");

                Integer num = AppConfig.get("share_type");
                NullChecks.checkNotNull(num);
                AppConfig.put(num+1,"share_type");
                AppConfig.put(0,"Video_Num");
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(it,"response");
                Log.i("====", "分享成功");
                return;
            }
        }
    }

    @Override
    public void onError(ErrorInfo it) {
        switch (type) {
            case 0:
            case 1:
            case 2:
                // The cast requires it.source to be a String or null; any other type fails before
                // the log call runs.
                Log.d("===44onError", "-----"+(String) it.source+"-----"+it.code+it.message);
                return;
            default:
                Log.d("===onError", "-----"+(String) it.source+"-----"+it.code+it.message);
                return;
        }
    }
    @Override
    public void onWarning() {
        switch (type) {
            case 0:
            case 1:
            case 2:
                Log.d("====444onWarning", "-19");
                return;
            default:
                Log.d("===onWarning", "-19");
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (type) {
            case 0:
            case 1:
            case 2:
                Log.d("====44onCancel", "onCancel");
                return;
            default:
                Log.d("====onCancel", "onCancel");
                return;
        }
    }

}
