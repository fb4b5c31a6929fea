/*
 * Finishes media-conversion tasks and replays audio after a seek, all through one small object
 * that holds an integer kind, a target and a payload. For a(), the kind picks a branch that casts
 * the target to one specific activity and the payload to a String or a Ref.ObjectRef holding one.
 * In every kind except 9 that branch dismisses the loading dialog, gets a path and a name, passes
 * them to a video, audio or image helper, posts a refresh message on a LiveDataBus channel and
 * finishes the activity. onSeekFinished() ignores the kind and reads the same two objects as a
 * HuaweiVideoEditor and an HVEAudioAsset. All fields are final and set once in a constructor, so
 * the kind chosen then decides which casts must succeed.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.ui.activity.M3u8OnLineActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageRatateActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoCutTimeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

/**
 * One instance answers either callback, and the callback used decides how d and c are read; b
 * matters only to a(). Nothing here tests that the kind matches the stored objects, so whoever
 * creates the instance must pair them as the matching case expects.
 */
public final class ez implements eg0, HuaweiVideoEditor.SeekCallback {
    /**
     * Selects the branch of a(). Values 0 to 10 and 12 to 25 have their own cases. Every other
     * value, including 11, negatives and the 27 set by the two-argument constructor, runs the
     * VideoZipActivity code after the switch.
     */
    public final int b;
    /**
     * The object a callback acts on: an activity whose class is fixed by b when a() runs, or a
     * HuaweiVideoEditor when onSeekFinished() runs. It is cast without a type test, so a wrong
     * type throws ClassCastException at the first cast.
     */
    public final Object d;
    /**
     * For a(), the per-kind payload: a String path or name, or a Ref.ObjectRef whose element holds
     * the path. For onSeekFinished(), the HVEAudioAsset.
     */
    public final Object c;

    /**
     * Stores the three values exactly as given. No argument is rejected here, null included, so a
     * mismatch between kind and objects only shows up when a callback runs.
     */
    public ez(int kind, Object target, Object payload) {
        this.b = kind;
        this.d = target;
        this.c = payload;
    }

    /**
     * Fixes the kind at 27. The argument order is the reverse of the field layout: the String goes
     * into c and the callback into d, matching the three-argument constructor.
     */
    public ez(String payload, Object callback) {
        // No case of a() handles 27, so for these instances a() casts d to VideoZipActivity and c
        // to String. Calling onSeekFinished() on one would throw ClassCastException, because c
        // holds a String and not an HVEAudioAsset.
        this.b = 27;
        this.c = payload;
        this.d = callback;
    }

    // Each kind closes a finished task: shows the result, refreshes the matching list and finishes the screen.
    @Override
    public final void a() {
        // The fields are copied to locals once. Every case reads only these copies and ends in
        // return, so exactly one branch runs per call.
        int kind = this.b;
        // Boxed once and passed as the last argument to y3.e in image cases 12, 13, 14 and 22; the
        // other cases do not use it.
        Integer zero = 0;
        Object payload = this.c;
        Object target = this.d;
        // Each case returns, so a kind with no case skips the whole switch and reaches the shared
        // code after it instead of failing.
        switch (kind) {
            case 1: {
                // Kind 1 needs an M3u8OnLineActivity target and a plain String payload; any other
                // type fails at these casts before any UI work starts.
                M3u8OnLineActivity activity = (M3u8OnLineActivity) target;
                String savePath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                // name part between the '/' and the '.' of the path
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                // pt.g is called only when both lookups return something other than -1. If either
                // returns -1 the name passed on is the empty string, while the full path still
                // goes through unchanged.
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                // The full path and the derived name go to rr0.k together with the string "0", the
                // same argument shape used by every video-result case.
                rr0.k(activity, savePath, name, "0");
                // The value posted equals the channel name, and it is posted before finish(), the
                // same order every finishing case uses.
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 0: {
                // Kind 0 repeats kind 1 step for step; it differs only in needing an
                // M3u8FileListActivity target.
                M3u8FileListActivity activity = (M3u8FileListActivity) target;
                String savePath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, savePath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 2: {
                // Kind 2 does no path parsing. It takes the path from the activity's outputPath
                // field at the moment a() runs and uses the payload itself as the name.
                AudioFormatActivity activity = (AudioFormatActivity) target;
                String fileName = (String) payload;
                rd.l(activity, "this$0");
                rd.l(fileName, "$fileName");
                activity.dismissLoadingDialog();
                int companion = AudioShowActivity.DEFAULT_VALUE;
                // y3.d receives activity, path and name, the same three-argument shape used by
                // audio kinds 3, 4 and 20.
                y3.d(activity, activity.outputPath, fileName);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                activity.finish();
                return;
            }
            case 3: {
                AudioVolumeActivity activity = (AudioVolumeActivity) target;
                // The holder is read when the callback runs, so the path is whatever was last
                // stored in savePathRef.element, not its value when this object was created.
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$mSavePath");
                activity.dismissLoadingDialog();
                // rd.i is applied to the holder's element before the cast. The element is read
                // again for y3.d below, and nothing between the two reads writes to it.
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = AudioShowActivity.DEFAULT_VALUE;
                y3.d(activity, (String) savePathRef.element, name);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                return;
            }
            case 4: {
                AudioZipActivity activity = (AudioZipActivity) target;
                // Kind 4 follows kind 3 and reads the path from the holder when a() runs; the
                // target must be an AudioZipActivity.
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$mSavePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = AudioShowActivity.DEFAULT_VALUE;
                y3.d(activity, (String) savePathRef.element, name);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                activity.finish();
                return;
            }
            case 5: {
                // Kinds 5 to 8 and 10 share one shape: a String output path, a name taken from
                // that path, rr0.k, the video refresh message, then finish(). Only the target
                // class changes.
                VideoAddAudioHwActivity activity = (VideoAddAudioHwActivity) target;
                String outputPath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(outputPath, "$outputPath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(outputPath, "/", 6);
                int dotIndex = fi0.J(outputPath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, outputPath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, outputPath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 6: {
                // Same steps as kind 5, with a VideoCutSizeHwActivity target.
                VideoCutSizeHwActivity activity = (VideoCutSizeHwActivity) target;
                String outputPath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(outputPath, "$outputPath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(outputPath, "/", 6);
                int dotIndex = fi0.J(outputPath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, outputPath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, outputPath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 7: {
                // Same steps as kind 5, with a VideoMirroringActivity target.
                VideoMirroringActivity activity = (VideoMirroringActivity) target;
                String outputPath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(outputPath, "$outputPath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(outputPath, "/", 6);
                int dotIndex = fi0.J(outputPath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, outputPath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, outputPath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 8: {
                // Same steps as kind 5, with a VideoProportionActivity target.
                VideoProportionActivity activity = (VideoProportionActivity) target;
                String outputPath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(outputPath, "$outputPath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(outputPath, "/", 6);
                int dotIndex = fi0.J(outputPath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, outputPath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, outputPath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 9: {
                VideoSplitActivity activity = (VideoSplitActivity) target;
                String lastPath = (String) payload;
                rd.l(activity, "this$0");
                // The payload is used only as the MediaScanner argument; no name is derived from
                // it here.
                rd.l(lastPath, "$lastPath");
                // This is the only case that neither dismisses the loading dialog nor finishes the
                // activity here. Creating MediaScanner is the whole effect, and the new object is
                // not kept, so its constructor has to start whatever work follows.
                new MediaScanner(activity, lastPath, new SplitSeekCallback(activity));
                return;
            }
            case 10: {
                // Same steps as kind 5, with a VideoStepHwActivity target.
                VideoStepHwActivity activity = (VideoStepHwActivity) target;
                String outputPath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(outputPath, "$outputPath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(outputPath, "/", 6);
                int dotIndex = fi0.J(outputPath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, outputPath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, outputPath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 12: {
                // Kind 12 puts the holder's element straight into a one-element String array, so
                // the image helper always gets a list with exactly one entry.
                ImageCutSizeActivity activity = (ImageCutSizeActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                int companion = ImgShowActivity.PAGE_DEFAULT_POSITION;
                // savePathRef.element is cast and wrapped without the check used in the path-parsing
                // cases, so a null path reaches the image show screen inside a one-element list.
                y3.e(activity, CollectionsKt.arrayListOf(new String[]{(String) savePathRef.element}), zero);
                // Image kinds post on the REFRESH_IMG_CONVER channel instead of a video or audio
                // one.
                LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                return;
            }
            case 13: {
                // Kind 13 takes a plain String payload. It is stored in slot 0 of a new array
                // before rd.l is called on it, so paths already holds it at that point.
                ImageRatateActivity activity = (ImageRatateActivity) target;
                String[] paths = new String[1];
                String savePath = paths[0] = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                int companion = ImgShowActivity.PAGE_DEFAULT_POSITION;
                // arrayListOf receives the array built above, giving a list whose only element is
                // savePath.
                y3.e(activity, CollectionsKt.arrayListOf(paths), zero);
                LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                return;
            }
            case 14: {
                // Kind 14 follows kind 12: a holder payload whose element is wrapped in a
                // one-element list, with an ImageZipActivity target.
                ImageZipActivity activity = (ImageZipActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                int companion = ImgShowActivity.PAGE_DEFAULT_POSITION;
                y3.e(activity, CollectionsKt.arrayListOf(new String[]{(String) savePathRef.element}), zero);
                LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                return;
            }
            case 15: {
                // Kinds 15, 16, 18, 19, 24 and 25 take a Ref.ObjectRef payload and read its
                // element when a() runs. The element goes through rd.i, is parsed for a name, then
                // is read and cast again for rr0.k.
                VideoAddAudioActivity activity = (VideoAddAudioActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, (String) savePathRef.element, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 16: {
                // Holder-based video kind, with a VideoAddTextActivity target.
                VideoAddTextActivity activity = (VideoAddTextActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, (String) savePathRef.element, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 17: {
                // Kind 17 takes the path as a plain String, so it is fixed when the object is
                // built, unlike the holder-based video kinds.
                VideoClearAudioActivity activity = (VideoClearAudioActivity) target;
                String savePath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, savePath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 18: {
                // Holder-based video kind, with a VideoClearLogoActivity target.
                VideoClearLogoActivity activity = (VideoClearLogoActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, (String) savePathRef.element, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 19: {
                // Holder-based video kind, with a VideoCutTimeActivity target.
                VideoCutTimeActivity activity = (VideoCutTimeActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, (String) savePathRef.element, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 20: {
                // Kind 20 starts from a video screen but ends like an audio kind: the name is
                // parsed from the String path, and both go to y3.d, not rr0.k.
                VideoExtractAudioActivity activity = (VideoExtractAudioActivity) target;
                String savePath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = AudioShowActivity.DEFAULT_VALUE;
                y3.d(activity, savePath, name);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                return;
            }
            case 21: {
                // Kind 21 mirrors kind 2 for video: the path comes from the activity's outputPath
                // field and the name straight from the payload, and both go to rr0.k with "0".
                VideoFormatActivity activity = (VideoFormatActivity) target;
                String fileName = (String) payload;
                rd.l(activity, "this$0");
                rd.l(fileName, "$fileName");
                activity.dismissLoadingDialog();
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, activity.outputPath, fileName, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 22: {
                // Kind 22 builds the same one-entry list as kind 13 and passes it with the boxed 0
                // to y3.e, even though the target is a video screen.
                VideoGifActivity activity = (VideoGifActivity) target;
                String[] paths = new String[1];
                String savePath = paths[0] = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                int companion = ImgShowActivity.PAGE_DEFAULT_POSITION;
                y3.e(activity, CollectionsKt.arrayListOf(paths), zero);
                LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                activity.finish();
                return;
            }
            case 23: {
                // Kind 23 takes a plain String path and follows the same parse, rr0.k and refresh
                // steps as kind 17.
                VideoRatateActivity activity = (VideoRatateActivity) target;
                String savePath = (String) payload;
                rd.l(activity, "this$0");
                rd.l(savePath, "$savePath");
                activity.dismissLoadingDialog();
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, savePath, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 24: {
                // Holder-based video kind, with a VideoStepActivity target.
                VideoStepActivity activity = (VideoStepActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, (String) savePathRef.element, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
            case 25: {
                // Holder-based video kind, with a VideoVolumeActivity target.
                VideoVolumeActivity activity = (VideoVolumeActivity) target;
                Ref.ObjectRef savePathRef = (Ref.ObjectRef) payload;
                rd.l(activity, "this$0");
                rd.l(savePathRef, "$savePath");
                activity.dismissLoadingDialog();
                Object value = savePathRef.element;
                rd.i(value);
                String savePath = (String) value;
                int slashIndex = fi0.J(savePath, "/", 6);
                int dotIndex = fi0.J(savePath, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
                int companion = VideoShowActivity.DEFAULT_INDEX;
                rr0.k(activity, (String) savePathRef.element, name, "0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                return;
            }
        }
        // Reached for kind 11, 26, 27 and any other value without a case. d must be a
        // VideoZipActivity and c a String path, or these casts throw ClassCastException.
        VideoZipActivity activity = (VideoZipActivity) target;
        String savePath = (String) payload;
        rd.l(activity, "this$0");
        rd.l(savePath, "$savePath");
        activity.dismissLoadingDialog();
        int slashIndex = fi0.J(savePath, "/", 6);
        int dotIndex = fi0.J(savePath, ".", 6);
        // Same fallback as in the cases: the name is empty whenever either lookup returns -1.
        String name = slashIndex != -1 && dotIndex != -1
                ? pt.g(slashIndex, 1, savePath, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)") : "";
        int companion = VideoShowActivity.DEFAULT_INDEX;
        rr0.k(activity, savePath, name, "0");
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        // The last step, as in every kind except 9.
        activity.finish();
    }

    /**
     * As the HuaweiVideoEditor.SeekCallback method, it never reads b. An instance used for this
     * callback must hold the editor in d and the audio asset in c, whatever kind it was built
     * with.
     */
    @Override
    public final void onSeekFinished() {
        HuaweiVideoEditor huaweiVideoEditor = (HuaweiVideoEditor) this.d;
        // Cast to HVEAudioAsset, then held as the wider HVEAsset. The cast fails at once if c is
        // any other type, such as the String stored by the two-argument constructor.
        HVEAsset audioAsset = (HVEAudioAsset) this.c;
        int assetType = VolumePanelFragment.defaultAssetType;
        rd.l(huaweiVideoEditor, "$mEditor");
        rd.l(audioAsset, "$hveAudioAsset");
        // Plays the timeline over exactly the asset's span. Both times are read when the seek
        // finishes, so any change to them before then is used.
        huaweiVideoEditor.playTimeLine(audioAsset.getStartTime(), audioAsset.getEndTime());
    }
}
