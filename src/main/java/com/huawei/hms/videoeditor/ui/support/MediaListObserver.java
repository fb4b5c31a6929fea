/*
 * LiveData observer that, on each String notification, schedules a MediaListRefreshHandler for the
 * fragment on its host activity through ActivityHolder.execute. The type given at construction
 * picks the handler's mode: 0 passes 0 and any other value passes 1. Apart from that, the two
 * branches differ only in their log tag.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.fragment.MediaListFragment;

public final class MediaListObserver implements Observer {
    public final int type;
    public final MediaListFragment fragment;

    public MediaListObserver(MediaListFragment mediaListFragment, int type) {
        this.type = type;
        this.fragment = mediaListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        MediaListFragment fragment = this.fragment;
        // The cast throws ClassCastException if the LiveData emits a value that is not a String.
        String value = (String) obj;
        switch (type) {
            case 0: {
                int position = MediaListFragment.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                NullChecks.checkNotNullParameter(value, "it");
                Log.i("====1MediaListFragment", "getLiveDataBus");
                AudioFileRepository repository = AudioFileRepository.INSTANCE;
                // requireActivity throws when the fragment is not attached, so notifications must
                // arrive while it is.
                FragmentActivity requireActivity = fragment.requireActivity();
                NullChecks.checkNotNullValue(requireActivity, "requireActivity()");
                ActivityHolder.execute(requireActivity, new MediaListRefreshHandler(fragment, 0));
                return;
            }
            default: {
                int position = MediaListFragment.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                NullChecks.checkNotNullParameter(value, "it");
                Log.i("====2MediaListFragment", "getLiveDataBus");
                AudioFileRepository repository = AudioFileRepository.INSTANCE;
                FragmentActivity requireActivity = fragment.requireActivity();
                NullChecks.checkNotNullValue(requireActivity, "requireActivity()");
                ActivityHolder.execute(requireActivity, new MediaListRefreshHandler(fragment, 1));
                return;
            }
        }
    }
}
