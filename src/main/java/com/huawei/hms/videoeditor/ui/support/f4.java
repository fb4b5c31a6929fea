/*
 * Callback with one argument that acts on an AudioMergeActivity in one of two ways, chosen by an
 * int fixed at construction and always returning Unit. Kind 0 reloads the activity's mediaInfos
 * from d10.i.e, logs them, sorts them with lm0(11) and pushes them to the adapter. Any other kind
 * ignores its argument and starts a merge or a mix according to the activity's mergeType string.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class f4 extends Lambda implements Function1 {
    public final int f;
    public final AudioMergeActivity g;

    /**
     * kind 0 reloads the list, and every other value runs the merge step.
     */
    public f4(AudioMergeActivity activity, int kind) {
        super(1);
        f = kind;
        g = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind = this.f;
        AudioMergeActivity activity = this.g;
        switch (kind) {
            case 0:
                {
                    ArrayList audioList = activity.mediaInfos;
                    // The list is cleared and refilled, so repeated calls never stack copies of
                    // the same entries.
                    audioList.clear();
                    d10 mediaStore = d10.i;
                    audioList.addAll(mediaStore.e);
                    Log.i("======MediaListFragment", "audio=" + audioList.size());
                    int size = mediaStore.e.size();
                    // The bound is the source size, which matches audioList right after the clear
                    // and addAll.
                    for (int index = 0; index < size; index++) {
                        Log.i("MediaListFragment", "audio=" + audioList.get(index));
                    }
                    kotlin.collections.CollectionsKt.sortWith(audioList, new lm0(11));
                    BaseQuickAdapter adapter = activity.adapter;
                    rd.i(adapter);
                    // The activity's own list instance is submitted; the full-redraw call after it
                    // makes every row rebind to the sorted order.
                    adapter.submitList(audioList);
                    RecyclerView.Adapter recyclerAdapter = activity.adapter;
                    rd.i(recyclerAdapter);
                    recyclerAdapter.notifyDataSetChanged();
                    return unit;
                }
            default:
                {
                    String mode = activity.mergeType;
                    // Only the two exact strings "hebing" and "hunyin" do anything; any other
                    // mergeType, including null, leaves the activity untouched.
                    if (rd.f(mode, "hebing")) {
                        activity.mergeAudios();
                    } else if (rd.f(mode, "hunyin")) {
                        activity.mixAudios();
                    }
                    return unit;
                }
        }
    }
}
