/*
 * Adapts a Kotlin one-argument function into a media-scan-finished notification: invoking it
 * passes the held VideoListFragment to VideoListFragment.Companion.onMediaScanFinish.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.VideoListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback tied to a fragment. Every mode runs the same steps and returns
 * Unit.INSTANCE.
 */
public final class VideoListAction extends Lambda implements Function1 {
    public final int mode;

    public final VideoListFragment fragment;

    public VideoListAction(VideoListFragment videoListFragment, int i) {
        // super(1) sets the Lambda arity to one argument, matching Function1.
        super(1);
        this.mode = i;
        this.fragment = videoListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // The argument is cast and unboxed but its value is ignored; a non-Boolean throws
            // ClassCastException, and null throws NullPointerException.
            case 0:
                ((Boolean) obj).booleanValue();
                VideoListFragment.Companion.onMediaScanFinish(this.fragment);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                VideoListFragment.Companion.onMediaScanFinish(this.fragment);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                VideoListFragment.Companion.onMediaScanFinish(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
