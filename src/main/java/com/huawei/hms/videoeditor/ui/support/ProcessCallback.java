/*
 * Routes the progress, completion, error and cancel events of a processing job back to the screen
 * that started it, and every method picks that screen's concrete activity class by index.
 * onProgress and onError drive the screen's loading and hint dialogs, onCancel only closes the
 * loading dialog, and onFinish hands the output path to MediaScanner together with an ez object.
 * a() dismisses the dialog, passes the path and a name taken from it to rr0.k, posts
 * "REFRESH_VIDEO_CONVER" on the LiveDataBus channel of the same name and finishes the activity.
 * Each method casts activity and resultHolder by index, so all three must agree or the callback
 * throws ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.ui.activity.M3u8OnLineActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageRatateActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoCutTimeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;

/**
 * 处理完成回调
 *
 */
public final class ProcessCallback implements CommandCallback, ProgressListener, eg0 {

    /**
     * Set once in the constructor and switched on by every callback. In onProgress, onError,
     * onCancel and onFinish, 0 to 15 each name one activity class, and any other value, negative
     * included, falls to VideoZipActivity. a() tells only 0 apart from the rest.
     */
    public final int index;
    /**
     * Must be an instance of the class that index selects for the method being called. The cast
     * happens only when a callback runs, so a mismatch fails there and not at construction.
     */
    public final BaseActivityKt activity;
    /**
     * Holds either a String output path or a Ref.ObjectRef whose element is that path, depending on
     * the method and index. a and onFinish show which one each case expects.
     */
    public final Serializable resultHolder;

    /**
     * Keeps the arguments as given without checks; a null resultHolder makes a() throw
     * NullPointerException when it reads the path.
     */
    public ProcessCallback(BaseActivityKt baseAty,Serializable resultHolder,int index) {
        this.index = index;
        this.activity = baseAty;
        this.resultHolder = resultHolder;
    }

    /**
     * Builds the dialog text by appending progress and "%" to a fixed prefix, e.g. progress 45 at
     * index 3 gives "音频正在处理中...45%". The value is not clamped, so a negative number or one over
     * 100 appears as given.
     */
    @Override
    public void onProgress(int progress) {
        switch(index){
            case 0:
                ((M3u8FileListActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 1:
                ((M3u8OnLineActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            // Indexes 2 and 3 use the audio prefix and index 6 the image prefix; every other
            // index, image screens 4 and 5 included, uses the video prefix.
            case 2:
                ((AudioVolumeActivity)activity).showLoadingDialog("音频正在处理中..."+progress+"%");
                break;
            case 3:
                ((AudioZipActivity)activity).showLoadingDialog("音频正在处理中..."+progress+"%");
                break;
            case 4:
                ((ImageCutSizeActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 5:
                ((ImageRatateActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 6:
                ((ImageZipActivity)activity).showLoadingDialog("图片正在处理中..."+progress+"%");
                break;
            case 7:
                ((VideoAddAudioActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 8:
                ((VideoClearAudioActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 9:
                ((VideoClearLogoActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 10:
                ((VideoCutTimeActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 11:
                ((VideoExtractAudioActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 12:
                ((VideoGifActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 13:
                ((VideoRatateActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 14:
                ((VideoStepActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            case 15:
                ((VideoVolumeActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
            default:
                ((VideoZipActivity)activity).showLoadingDialog("视频正在处理中..."+progress+"%");
                break;
        }
    }

    @Override
    public void a() {
        // a uses its own index mapping. Index 0 is VideoCutTimeHwActivity with
        // resultHolder as a plain String path, and any other index is VideoPipActivity with a
        // Ref.ObjectRef.
        switch(index){
            // Dismisses the dialog, hands the result to rr0.k, posts the refresh and only then
            // finishes the activity; the default branch keeps the same order.
            case 0:
                ((VideoCutTimeHwActivity)activity).dismissLoadingDialog();
                String filePath0 = (String)resultHolder;
                // The name is the text between the last "/" and the last ".", e.g.
                // "/sdcard/out/clip.mp4" gives open0 11, last0 16 and substring(12, 16) "clip".
                // With no "/" or no "." the name stays empty. A "." only before the last "/", as
                // in "/a.b/c", gives substring(5, 2), which throws
                // StringIndexOutOfBoundsException.
                int open0 = filePath0.lastIndexOf("/");
                int last0 = filePath0.lastIndexOf(".");
                String name0 = "";
                if(open0 != -1 && last0 != -1){
                    name0 = filePath0.substring(open0+1,last0);
                }

                // rr0.k receives the activity, the full path, the derived name (which may be
                // empty) and the literal "0".
                rr0.k(activity, filePath0, name0,"0");
                // postValue later runs StickyLiveData.setValue on the main thread, which bumps the
                // channel version and clears sticky. Observers registered by then receive it, but
                // an observeSticky caller that registers afterwards does not.
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                // finish comes last in both branches. By then the refresh value is already queued
                // on the shared static channel, so its delivery does not wait for this activity.
                activity.finish();
                break;
            default:
                ((VideoPipActivity)activity).dismissLoadingDialog();
                ((VideoPipActivity)activity).dismissLoadingDialog();
                // resultHolder must be a Ref.ObjectRef whose element is a String; otherwise the casts
                // throw ClassCastException.
                Ref.ObjectRef resultHolder7 = (Ref.ObjectRef)resultHolder;
                String filePath8 = (String) resultHolder7.element;
                // The same name derivation as index 0, applied to the holder's element.
                int open7 = filePath8.lastIndexOf("/");
                int last7 = filePath8.lastIndexOf(".");
                String name7 = "";
                if(open7 != -1 && last7 != -1){
                    name7 = filePath8.substring(open7+1,last7);
                }

                rr0.k(activity, (String) resultHolder7.element, name7,"0");
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                activity.finish();
                break;
        }
    }

    /**
     * Unlike a(), this method does not itself dismiss the loading dialog or finish the activity.
     */
    @Override
    public void onFinish() {
        // Passes the output path to MediaScanner along with an ez finish task. The task's
        // first argument is a per-activity code that differs from index, e.g. index 2 gives 3, 4
        // gives 12 and the default gives 26.
        switch(index){
            // The ez codes by index are: 0 uses 0, 1 uses 1, 2 uses 3, 3 uses 4, 4 uses 12, 5 uses
            // 13, 6 uses 14, 7 uses 15, 8 uses 17, 9 uses 18, 10 uses 19, 11 uses 20, 12 uses 22,
            // 13 uses 23, 14 uses 24, 15 uses 25, and any other index uses 26. The MediaScanner
            // object is not kept, so this callback cannot reach it afterwards.
            case 0:
                // In the String-holder branches the same path object goes to both MediaScanner and
                // ez; a Ref.ObjectRef here fails the (String) cast.
                new MediaScanner(((M3u8FileListActivity)activity), (String) resultHolder, new ez(0,((M3u8FileListActivity) activity),(String) resultHolder));
                break;
            case 1:
                new MediaScanner(((M3u8OnLineActivity)activity), (String) resultHolder, new ez(1,((M3u8OnLineActivity) activity),(String) resultHolder));
                break;
            // Indexes 2, 3, 4, 6, 7, 9, 10, 14 and 15 expect a Ref.ObjectRef and give the task the
            // holder itself. The remaining indexes expect a String path and give the task that
            // path.
            case 2:
                // MediaScanner gets the element as read now, while ez gets the holder itself. ez
                // therefore sees whatever element holds when it reads it, not a copy. A non-String
                // element fails the cast.
                Ref.ObjectRef resultHolder2 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((AudioVolumeActivity)activity), (String)resultHolder2.element, new ez(3,((AudioVolumeActivity) activity),resultHolder2));
                break;
            case 3:
                Ref.ObjectRef resultHolder3 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((AudioZipActivity)activity), (String)resultHolder3.element, new ez(4,((AudioZipActivity) activity),resultHolder3));
                break;
            case 4:
                Ref.ObjectRef resultHolder4 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((ImageCutSizeActivity)activity), (String)resultHolder4.element, new ez(12,((ImageCutSizeActivity) activity),resultHolder4));
                break;
            case 5:
                // Unlike image screens 4 and 6, index 5 expects a plain String holder.
                new MediaScanner(((ImageRatateActivity)activity), (String) resultHolder, new ez(13,((ImageRatateActivity) activity),(String) resultHolder));
                break;
            case 6:
                Ref.ObjectRef resultHolder6 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((ImageZipActivity)activity), (String)resultHolder6.element, new ez(14,((ImageZipActivity) activity),resultHolder6));
                break;
            case 7:
                Ref.ObjectRef resultHolder7 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((VideoAddAudioActivity)activity), (String)resultHolder7.element, new ez(15,((VideoAddAudioActivity) activity),resultHolder7));
                break;
            case 8:
                // Indexes 8, 11, 12 and 13 likewise take a String holder, while neighbours 7, 9,
                // 10 and 14 take a Ref.ObjectRef. Giving one of them the other holder shape throws
                // ClassCastException.
                new MediaScanner(((VideoClearAudioActivity)activity), (String) resultHolder, new ez(17,((VideoClearAudioActivity) activity),(String) resultHolder));
                break;
            case 9:
                Ref.ObjectRef resultHolder9 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((VideoClearLogoActivity)activity), (String)resultHolder9.element, new ez(18,((VideoClearLogoActivity) activity),resultHolder9));
                break;
            case 10:
                Ref.ObjectRef resultHolder10 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((VideoCutTimeActivity)activity), (String)resultHolder10.element, new ez(19,((VideoCutTimeActivity) activity),resultHolder10));
                break;
            case 11:
                new MediaScanner(((VideoExtractAudioActivity)activity), (String) resultHolder, new ez(20,((VideoExtractAudioActivity) activity),(String) resultHolder));
                break;
            case 12:
                new MediaScanner(((VideoGifActivity)activity), (String) resultHolder, new ez(22,((VideoGifActivity) activity),(String) resultHolder));
                break;
            case 13:
                new MediaScanner(((VideoRatateActivity)activity), (String) resultHolder, new ez(23,((VideoRatateActivity) activity),(String) resultHolder));
                break;
            case 14:
                Ref.ObjectRef resultHolder14 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((VideoStepActivity)activity), (String)resultHolder14.element, new ez(24,((VideoStepActivity) activity),resultHolder14));
                break;
            case 15:
                Ref.ObjectRef resultHolder15 = (Ref.ObjectRef) resultHolder;
                new MediaScanner(((VideoVolumeActivity)activity), (String)resultHolder15.element, new ez(25,((VideoVolumeActivity) activity),resultHolder15));
                break;
            default:
                // The default branch needs both a String holder and a VideoZipActivity, so any
                // index outside 0 to 15 must come with both.
                new MediaScanner(((VideoZipActivity)activity), (String) resultHolder, new ez(26,((VideoZipActivity) activity),(String) resultHolder));
                break;

        }
    }

    /**
     * Dismisses the loading dialog and then shows str unchanged in a hint dialog, using the same
     * index-to-activity mapping as onProgress. Unlike a(), it leaves the activity open.
     */
    @Override
    public void onError(final String str) {
        switch(index){
            case 0:
                ((M3u8FileListActivity)activity).dismissLoadingDialog();
                ((M3u8FileListActivity)activity).showHintDialog(str);
                break;
            case 1:
                ((M3u8OnLineActivity)activity).dismissLoadingDialog();
                ((M3u8OnLineActivity)activity).showHintDialog(str);
                break;
            case 2:
                ((AudioVolumeActivity)activity).dismissLoadingDialog();
                ((AudioVolumeActivity)activity).showHintDialog(str);
                break;
            case 3:
                ((AudioZipActivity)activity).dismissLoadingDialog();
                ((AudioZipActivity)activity).showHintDialog(str);
                break;
            case 4:
                ((ImageCutSizeActivity)activity).dismissLoadingDialog();
                ((ImageCutSizeActivity)activity).showHintDialog(str);
                break;
            case 5:
                ((ImageRatateActivity)activity).dismissLoadingDialog();
                ((ImageRatateActivity)activity).showHintDialog(str);
                break;
            case 6:
                ((ImageZipActivity)activity).dismissLoadingDialog();
                ((ImageZipActivity)activity).showHintDialog(str);
                break;
            case 7:
                ((VideoAddAudioActivity)activity).dismissLoadingDialog();
                ((VideoAddAudioActivity)activity).showHintDialog(str);
                break;
            case 8:
                ((VideoClearAudioActivity)activity).dismissLoadingDialog();
                ((VideoClearAudioActivity)activity).showHintDialog(str);
                break;
            case 9:
                ((VideoClearLogoActivity)activity).dismissLoadingDialog();
                ((VideoClearLogoActivity)activity).showHintDialog(str);
                break;
            case 10:
                ((VideoCutTimeActivity)activity).dismissLoadingDialog();
                ((VideoCutTimeActivity)activity).showHintDialog(str);
                break;
            case 11:
                ((VideoExtractAudioActivity)activity).dismissLoadingDialog();
                ((VideoExtractAudioActivity)activity).showHintDialog(str);
                break;
            case 12:
                ((VideoGifActivity)activity).dismissLoadingDialog();
                ((VideoGifActivity)activity).showHintDialog(str);
                break;
            case 13:
                ((VideoRatateActivity)activity).dismissLoadingDialog();
                ((VideoRatateActivity)activity).showHintDialog(str);
                break;
            case 14:
                ((VideoStepActivity)activity).dismissLoadingDialog();
                ((VideoStepActivity)activity).showHintDialog(str);
                break;
            case 15:
                ((VideoVolumeActivity)activity).dismissLoadingDialog();
                ((VideoVolumeActivity)activity).showHintDialog(str);
                break;
            default:
                ((VideoZipActivity)activity).dismissLoadingDialog();
                ((VideoZipActivity)activity).showHintDialog(str);
                break;
        }
    }

    /**
     * Only dismisses the loading dialog: unlike onError it shows no message, and unlike a() it
     * does not finish the activity.
     */
    @Override
    public void onCancel() {
        switch(index){
            case 0:
                ((M3u8FileListActivity)activity).dismissLoadingDialog();
                break;
            case 1:
                ((M3u8OnLineActivity)activity).dismissLoadingDialog();
                break;
            case 2:
                ((AudioVolumeActivity)activity).dismissLoadingDialog();
                break;
            case 3:
                ((AudioZipActivity)activity).dismissLoadingDialog();
                break;
            case 4:
                ((ImageCutSizeActivity)activity).dismissLoadingDialog();
                break;
            case 5:
                ((ImageRatateActivity)activity).dismissLoadingDialog();
                break;
            case 6:
                ((ImageZipActivity)activity).dismissLoadingDialog();
                break;
            case 7:
                ((VideoAddAudioActivity)activity).dismissLoadingDialog();
                break;
            case 8:
                ((VideoClearAudioActivity)activity).dismissLoadingDialog();
                break;
            case 9:
                ((VideoClearLogoActivity)activity).dismissLoadingDialog();
                break;
            case 10:
                ((VideoCutTimeActivity)activity).dismissLoadingDialog();
                break;
            case 11:
                ((VideoExtractAudioActivity)activity).dismissLoadingDialog();
                break;
            case 12:
                ((VideoGifActivity)activity).dismissLoadingDialog();
                break;
            case 13:
                ((VideoRatateActivity)activity).dismissLoadingDialog();
                break;
            case 14:
                ((VideoStepActivity)activity).dismissLoadingDialog();
                break;
            case 15:
                ((VideoVolumeActivity)activity).dismissLoadingDialog();
                break;
            default:
                ((VideoZipActivity)activity).dismissLoadingDialog();
                break;
        }
    }
}
