/*
 * Click handler for one row of an audio list: each click flips the row checkbox's selected state
 * and writes the same flag into the MediaInfo at this row's index in the fragment's audioList,
 * reached through the adapter's deleteListener. The position is fixed at construction, so if the
 * list shifts later, the click updates whatever item now sits at that index.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemAudioWorkBinding;
import com.solvalin.videoconversion.ui.adapter.WorkAudioAdapter;

public final class AudioWorkSelectListener implements View.OnClickListener {
    public final ItemAudioWorkBinding binding;
    public final WorkAudioAdapter adapter;
    public final int position;

    public AudioWorkSelectListener(ItemAudioWorkBinding itemAudioWorkBinding, WorkAudioAdapter workAudioAdapter, int i) {
        this.binding = itemAudioWorkBinding;
        this.adapter = workAudioAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAudioWorkBinding itemAudioWorkBinding = this.binding;
        boolean isSelected = itemAudioWorkBinding.deletleCb.isSelected();
        int i = this.position;
        WorkAudioAdapter workAudioAdapter = this.adapter;
        // The new state is the opposite of the current one; e.g. a selected row becomes unselected
        // and its MediaInfo gets setSelect(false).
        if (isSelected) {
            itemAudioWorkBinding.deletleCb.setSelected(false);
            MediaListHolder mediaListHolder = workAudioAdapter.deleteListener;
            NullChecks.checkNotNull(mediaListHolder);
            ((MediaInfo) mediaListHolder.fragment.audioList.get(i)).setSelect(false);
            return;
        }
        itemAudioWorkBinding.deletleCb.setSelected(true);
        MediaListHolder mediaListHolder2 = workAudioAdapter.deleteListener;
        NullChecks.checkNotNull(mediaListHolder2);
        ((MediaInfo) mediaListHolder2.fragment.audioList.get(i)).setSelect(true);
    }
}
