/*
 * A single Function1 class serves many callbacks by kind. The constructor stores the receiver as
 * Object, and the switch in invoke casts it to the screen that kind belongs to, so a kind paired
 * with the wrong target throws ClassCastException. Every branch ignores the argument except the
 * default one, which reads it as a Boolean. invoke returns Unit so the class can stand in for a
 * Kotlin lambda.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import com.solvalin.videoconversion.ui.fragment.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callbacks. 8, 9, 12 to 15, 17, 20 and 21 receive the code posted on WX_CODE_SHARE
 * when a share comes back and start the screen's job, as f4 does for the audio merge. 11, 18 and 19
 * run when the media scan is done and fill the list from it. 22 receives whether the home banner
 * loaded and shows or hides its container.
 */
public final class pt0 extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public pt0(Object target, int kind) {
        // Arity 1 for the Lambda base.
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind with no case of its own falls to the default branch, which casts the target to
        // MainFragment.
        switch (this.kind) {
            case 8:
                ((VideoAddAudioHwActivity) this.target).exportVideo2();
                break;
            case 9:
                ((ImgFormatActivity) this.target).runFFmpeg2();
                break;
            case 11: {
                ImgListMultipleActivity activity = (ImgListMultipleActivity) this.target;
                // The selection is replaced rather than merged: clearing first keeps an earlier
                // scan's items from repeating when the callback fires again.
                activity.getSelectedList().clear();
                activity.getSelectedList().addAll(AudioFileRepository.items);
                // Called only after the list is refilled, so it sees the new items.
                activity.a(1);
                break;
            }
            case 12:
                ((VideoAddAudioActivity) this.target).mergeAudioIntoVideo();
                break;
            case 13:
                ((VideoAddTextActivity) this.target).exportVideoWithOverlay();
                break;
            case 14:
                ((VideoClearAudioActivity) this.target).exportMutedVideo();
                break;
            case 15:
                ((VideoClearLogoActivity) this.target).exportVideo();
                break;
            case 17:
                ((VideoFormatActivity) this.target).startConvert();
                break;
            case 18: {
                VideoListActivity activity = (VideoListActivity) this.target;
                activity.items.clear();
                // Copies the shared scan result into the screen's own list rather than sharing the
                // source list.
                activity.items.addAll(d10.i.f);
                activity.a(1);
                break;
            }
            case 19: {
                VideoMultiListActivity activity = (VideoMultiListActivity) this.target;
                activity.items.clear();
                // The same refill for the multi-select list: clear, copy, then refresh with 1.
                activity.items.addAll(d10.i.f);
                activity.a(1);
                break;
            }
            case 20:
                ((VideoStepActivity) this.target).changeSpeed();
                break;
            case 21:
                ((VideoZipActivity) this.target).startCompress();
                break;
            default: {
                MainFragment fragment = (MainFragment) this.target;
                // The view may be gone by the time the banner answers.
                if (fragment.isAdded()) {
                    // The value is unboxed as a Boolean, so a null argument throws here. true
                    // shows the banner container, and false removes it from the layout with GONE.
                    fragment.getBinding().flMainTabBanner.setVisibility(((Boolean) value) ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
        // Unit is the Kotlin void result expected of a Function1 callback.
        return Unit.INSTANCE;
    }
}
