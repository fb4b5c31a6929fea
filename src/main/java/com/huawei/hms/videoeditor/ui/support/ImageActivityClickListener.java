/*
 * Click listener for an ImageActivity with two behaviours chosen by kind. Kind 0 shows view j,
 * disables and recolours views g and f, and starts a new thread running a UiTaskRunnable. It then
 * calls the activity's f with string codes. Every other kind calls f with the milliseconds elapsed
 * since field m, sets result 0 and calls g.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Color;
import android.view.View;

import com.tencent.connect.avatar.ImageActivity;

public final class ImageActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageActivity activity;

    public ImageActivityClickListener(ImageActivity imageActivity, int i) {
        this.kind = i;
        this.activity = imageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ImageActivity imageActivity = this.activity;
        switch (i) {
            case 0:
                // 0 is View.VISIBLE.
                imageActivity.j.setVisibility(0);
                imageActivity.g.setEnabled(false);
                imageActivity.g.setTextColor(Color.rgb(21, 21, 21));
                imageActivity.f.setEnabled(false);
                imageActivity.f.setTextColor(Color.rgb(36, 94, 134));
                new Thread(new UiTaskRunnable(this, 22)).start();
                // When l is set, only 10657 with 0 is sent. Otherwise 10655 carries the
                // milliseconds since m, and 10654 follows only when e.n is true.
                if (imageActivity.l) {
                    imageActivity.f("10657", 0L);
                    return;
                }
                imageActivity.f("10655", System.currentTimeMillis() - imageActivity.m);
                if (imageActivity.e.n) {
                    imageActivity.f("10654", 0L);
                    return;
                }
                return;
            default:
                imageActivity.f("10656", System.currentTimeMillis() - imageActivity.m);
                // 0 is Activity.RESULT_CANCELED.
                imageActivity.setResult(0);
                imageActivity.g();
                return;
        }
    }
}
