package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.adapter.WorkFileAdapter;
import com.solvalin.videoconversion.ui.adapter.WorkVideoAdapter;

/**
 * Row clicks of the adapters. Kind 6 is the edit button of a WorkFileAdapter row and kind 7 that
 * of a WorkVideoAdapter row (a is the row's MediaInfo, b the adapter): both open the file in
 * VideoShowActivity. Kind 8 is a row of an RMCommandAdapter (a the adapter, b the holder), which
 * has no item click listener, so the click does nothing.
 */
public final class qw implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public qw(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (this.kind) {
            case 6:
                context = ((WorkFileAdapter) this.b).getContext();
                break;
            case 7:
                VideoListHolder clickListener = ((WorkVideoAdapter) this.b).clickListener;
                NullChecks.checkNotNull(clickListener);
                context = clickListener.fragment.requireActivity();
                break;
            default:
                return;
        }
        MediaInfo info = (MediaInfo) this.a;
        Intent intent = new Intent(context, VideoShowActivity.class);
        intent.putExtra("INTENT_VIDEO_PATH", info.getPath());
        intent.putExtra("INTENT_VIDEO_DISPLAYNAME", info.getDisplayName());
        context.startActivity(intent);
    }
}
