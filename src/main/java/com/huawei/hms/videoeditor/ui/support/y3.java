package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageRatateActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;

import java.util.ArrayList;

/**
 * The companion objects of the tool and list screens merged into one class: id picks the screen
 * that c opens (0 audio list, 1 audio multi-select list, 2 audio merge, 4 audio volume, 5 audio
 * compress, 8 video crop, 9 video cut, 10 video mirror, 11 picture in picture, 12 video canvas,
 * 13 video split, 14 video speed, 17 image crop, 18 image rotate, 19 image compress, 21 image
 * format, 22 image list, 23 image multi-select list, 25 add audio to video, 26 add text, 28
 * remove audio, 29 remove logo; the second argument is always 0). The statics open the result
 * screens and find the asset under the play position.
 */
public final class y3 {
    public final int id;

    public y3(int id, int unused) {
        this.id = id;
    }

    /**
     * Opens the screen. The list screens and the image format screen take value as "INTENT_KER"
     * (a tool tag for the lists, the image path for the format screen), the other tools as the
     * file path ("type"); the merge screen takes its mode ("hebing" or "hunyin") as "type".
     */
    public final void c(Context context, String value) {
        Class<?> screen;
        String key = "type";
        switch (this.id) {
            case 0:
                screen = AudioListActivity.class;
                key = "INTENT_KER";
                break;
            case 1:
                screen = AudioListMultipleActivity.class;
                break;
            case 2:
                screen = AudioMergeActivity.class;
                break;
            case 4:
                screen = AudioVolumeActivity.class;
                break;
            case 5:
                screen = AudioZipActivity.class;
                break;
            case 8:
                screen = VideoCutSizeHwActivity.class;
                break;
            case 9:
                screen = VideoCutTimeHwActivity.class;
                break;
            case 10:
                screen = VideoMirroringActivity.class;
                break;
            case 11:
                screen = VideoPipActivity.class;
                break;
            case 12:
                screen = VideoProportionActivity.class;
                break;
            case 13:
                screen = VideoSplitActivity.class;
                break;
            case 14:
                screen = VideoStepHwActivity.class;
                break;
            case 17:
                screen = ImageCutSizeActivity.class;
                break;
            case 18:
                screen = ImageRatateActivity.class;
                break;
            case 19:
                screen = ImageZipActivity.class;
                break;
            case 21:
                screen = ImgFormatActivity.class;
                key = "INTENT_KER";
                break;
            case 22:
                screen = ImgListActivity.class;
                key = "INTENT_KER";
                break;
            case 23:
                screen = ImgListMultipleActivity.class;
                key = "INTENT_KER";
                break;
            case 25:
                screen = VideoAddAudioActivity.class;
                break;
            case 26:
                screen = VideoAddTextActivity.class;
                break;
            case 28:
                screen = VideoClearAudioActivity.class;
                break;
            default:
                screen = VideoClearLogoActivity.class;
                break;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * The asset of the editor's video lane (kx.f) that lies under time, in milliseconds; the last
     * one at the lane's end (where a finished play stops), null when there is no lane or no asset
     * there.
     */
    public static HVEAsset b(long time) {
        HVEVideoLane lane = kx.f.videoLane();
        if (lane == null) {
            return null;
        }
        for (HVEAsset asset : lane.getAssets()) {
            if (time >= asset.getStartTime() && time < asset.getEndTime()) {
                return asset;
            }
        }
        if (time == lane.getEndTime() && !lane.getAssets().isEmpty()) {
            return lane.getAssetByIndex(lane.getAssets().size() - 1);
        }
        return null;
    }

    /** Opens the player of a saved audio file under its display name. */
    public static void d(Context context, String path, String name) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("INTENT_KER", path);
        intent.putExtra("INTENT_AUDIO_DISPLAYNAME", name);
        context.startActivity(intent);
    }

    /** Opens the viewer of saved images at position in paths. */
    public static void e(Context context, ArrayList<String> paths, int position) {
        Intent intent = new Intent(context, ImgShowActivity.class);
        intent.putStringArrayListExtra("INTENT_KER", paths);
        intent.putExtra("INTENT_POSITION", position);
        context.startActivity(intent);
    }
}
