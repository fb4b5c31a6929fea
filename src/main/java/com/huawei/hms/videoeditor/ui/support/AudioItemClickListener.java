/*
 * Opens the audio viewer for one list item when its view is clicked. The listener holds the
 * adapter and the item's MediaInfo. On click it takes the adapter's current select listener and
 * uses that holder's fragment as context. It then starts AudioShowActivity with the item's path
 * under the extra key INTENT_KER.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.adapter.WorkAudioAdapter;

public final class AudioItemClickListener implements View.OnClickListener {
    public final WorkAudioAdapter adapter;

    public final MediaInfo info;

    public AudioItemClickListener(WorkAudioAdapter workAudioAdapter, MediaInfo mediaInfo) {
        this.adapter = workAudioAdapter;
        this.info = mediaInfo;
    }

    @Override
    public final void onClick(View view) {
        // The select listener is read at click time rather than at construction, so one set on the
        // adapter later is still used; a null one fails the check below.
        MediaListHolder selectListener = this.adapter.selectListener;
        NullChecks.checkNotNull(selectListener);
        MediaInfo info = this.info;
        NullChecks.checkParameterNotNull(info, "position");
        Fragment fragment = selectListener.fragment;
        Intent intent = new Intent(fragment.getContext(), AudioShowActivity.class);
        intent.putExtra("INTENT_KER", info.getPath());
        fragment.startActivity(intent);
    }
}
