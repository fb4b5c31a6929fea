package com.huawei.hms.videoeditor.ui.support;

import android.net.Uri;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeHwBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.tencent.mm.opensdk.utils.Log;

/**
 * Export callback for the path b. A failure closes the progress and says why.
 */
public final class vr0 implements HVEExportManager.HVEExportVideoCallback {
    public final VideoCutTimeHwActivity a;
    public final String b;

    public vr0(VideoCutTimeHwActivity videoCutTimeHwActivity, String path) {
        this.a = videoCutTimeHwActivity;
        this.b = path;
    }

    /**
     * Progress is logged twice. The UI update is posted to the endTime view, so it runs on that
     * view's UI thread.
     */
    @Override
    public final void onCompileProgress(long progress, long total) {
        StringBuilder builder = pt.v("p0:", progress, "   p1:");
        builder.append(total);
        Log.i("=====", builder.toString());
        Log.i("=====", "p0:" + progress + "   p1:" + total);
        ((ActivityVideoCutTimeHwBinding) this.a.bindingHolder.getBinding()).endTime.post(new PostAction(this.a, progress, total, 2));
    }

    @Override
    public final void onCompileFinished(String filePath, Uri uri) {
        // filePath and uri are not used. The construction path b is what goes to MediaScanner and
        // the callback.
        VideoCutTimeHwActivity videoCutTimeHwActivity = this.a;
        new MediaScanner(videoCutTimeHwActivity, this.b, new ProcessCallback(videoCutTimeHwActivity, this.b, 0));
    }

    @Override
    public final void onCompileFailed(int errorCode, String message) {
        a.runOnUiThread(() -> {
            a.dismissLoadingDialog();
            a.showHintDialog(message == null ? "导出失败" : message);
        });
    }
}
