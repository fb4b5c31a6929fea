/*
 * Routes MediaPlayer end-of-playback events to one of several screens: kind, fixed at
 * construction, selects which activity type target is cast to and what gets reset when playback
 * finishes. Most branches rewind or pause the screen's own player, and several also restore a play
 * icon. The list screens instead clear the playing item's flag, refresh that row and set their
 * index back to -1. The MediaPlayer handed to onCompletion is never read; each branch uses the
 * player held by its activity, and any kind above 9 or below 0 forwards the event to target as
 * another listener.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityAudioCutBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioZipBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioshowBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;

import java.util.ArrayList;
import java.util.List;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    /**
     * Must match the type of target: 0 AudioCutActivity, 1 AudioFormatActivity, 2
     * AudioListActivity, 3 AudioListMultipleActivity, 4 AudioMergeActivity, 5 AudioShowActivity, 6
     * AudioVolumeActivity, 7 AudioZipActivity, 8 VideoAddAudioActivity, 9
     * VideoExtractAudioActivity. A mismatch throws ClassCastException at the cast in onCompletion.
     */
    public final int kind;
    public final Object target;

    public CompletionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        Object obj = this.target;
        // Only case 8 sets this, to 1 when audioPath is empty.
        int emptyPath = 0;
        switch (kind) {
            case 0:
                AudioCutActivity cutActivity = (AudioCutActivity) obj;
                AudioCutActivity.Companion cutCompanion = AudioCutActivity.Companion;
                rd.l(cutActivity, "this$0");
                MediaPlayer mediaPlayer2 = cutActivity.mediaPlayer;
                rd.i(mediaPlayer2);
                // Returns the player to the cut's start time, truncated to an int, before pausing,
                // so a later start plays from the cut start rather than from the end.
                mediaPlayer2.seekTo((int) cutActivity.startTime);
                MediaPlayer mediaPlayer3 = cutActivity.mediaPlayer;
                rd.i(mediaPlayer3);
                mediaPlayer3.pause();
                ((ActivityAudioCutBinding) cutActivity.bindingHolder.getBinding()).imPlay.setImageResource(R.mipmap.ic_play);
                break;
            case 1:
                AudioFormatActivity formatActivity = (AudioFormatActivity) obj;
                int formatConstant = AudioFormatActivity.DEFAULT_CONSTANT;
                rd.l(formatActivity, "this$0");
                MediaPlayer mediaPlayer4 = formatActivity.mediaPlayer;
                rd.i(mediaPlayer4);
                // The format screen is only rewound to 0; it gets no pause call and no icon
                // change.
                mediaPlayer4.seekTo(0);
                break;
            case 2:
                AudioListActivity listActivity = (AudioListActivity) obj;
                y3 listCompanion = AudioListActivity.defaultConfig;
                rd.l(listActivity, "this$0");
                Log.i("====", "\u64ad\u653e\u5b8c\u6210");
                // A value of -1 means no row is playing. Otherwise, for position 3, item 3 gets
                // setPlay(false), row 3 is redrawn through notifyItemChanged(3) and the position
                // returns to -1, so a repeated completion changes nothing.
                if (listActivity.playingPosition > -1) {
                    BaseQuickAdapter baseQuickAdapter = listActivity.adapter;
                    rd.i(baseQuickAdapter);
                    // Items are read from the adapter here, while case 3 reads the activity's
                    // audioList; both are indexed by the same playing position.
                    List items = baseQuickAdapter.getItems();
                    rd.i(items);
                    ((MediaInfo) items.get(listActivity.playingPosition)).setPlay(false);
                    RecyclerView.Adapter adapterToRefresh = listActivity.adapter;
                    rd.i(adapterToRefresh);
                    adapterToRefresh.notifyItemChanged(listActivity.playingPosition);
                    listActivity.playingPosition = -1;
                    break;
                }
                break;
            case 3:
                AudioListMultipleActivity multipleActivity = (AudioListMultipleActivity) obj;
                y3 multipleCompanion = AudioListMultipleActivity.multipleConfig;
                rd.l(multipleActivity, "this$0");
                // Same pattern as case 2 for the multiple-choice list, reading the flag's item
                // from audioList.
                if (multipleActivity.playingPosition > -1) {
                    ArrayList arrayList = multipleActivity.audioList;
                    rd.i(arrayList);
                    ((MediaInfo) arrayList.get(multipleActivity.playingPosition)).setPlay(false);
                    RecyclerView.Adapter<?> adapter = multipleActivity.adapter;
                    rd.i(adapter);
                    adapter.notifyItemChanged(multipleActivity.playingPosition);
                    multipleActivity.playingPosition = -1;
                    break;
                }
                break;
            case 4:
                AudioMergeActivity mergeActivity = (AudioMergeActivity) obj;
                y3 mergeCompanion = AudioMergeActivity.EMPTY_CONFIG;
                rd.l(mergeActivity, "this$0");
                // Same pattern again, with the merge screen tracking its row in playingIndex.
                if (mergeActivity.playingIndex > -1) {
                    ArrayList arrayList2 = mergeActivity.mediaInfos;
                    rd.i(arrayList2);
                    ((MediaInfo) arrayList2.get(mergeActivity.playingIndex)).setPlay(false);
                    RecyclerView.Adapter<?> adapter2 = mergeActivity.adapter;
                    rd.i(adapter2);
                    adapter2.notifyItemChanged(mergeActivity.playingIndex);
                    mergeActivity.playingIndex = -1;
                    break;
                }
                break;
            case 5:
                AudioShowActivity showActivity = (AudioShowActivity) obj;
                int showState = AudioShowActivity.DEFAULT_VALUE;
                rd.l(showActivity, "this$0");
                // The icon and pauses match the playing branch of AudioShowClickListener's toggle.
                // The added seekTo(0) makes the next tap there start again from the beginning.
                Drawable drawable = showActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ActivityAudioshowBinding) showActivity.bindingHolder.getBinding()).viewPlays.setImageDrawable(drawable);
                MediaPlayer mediaPlayer5 = showActivity.mediaPlayer;
                rd.i(mediaPlayer5);
                mediaPlayer5.pause();
                MediaPlayer mediaPlayer6 = showActivity.mediaPlayer;
                rd.i(mediaPlayer6);
                mediaPlayer6.seekTo(0);
                ((ActivityAudioshowBinding) showActivity.bindingHolder.getBinding()).videoView.pause();
                break;
            case 6:
                AudioVolumeActivity volumeActivity = (AudioVolumeActivity) obj;
                y3 volumeCompanion = AudioVolumeActivity.defaultConfig;
                rd.l(volumeActivity, "this$0");
                MediaPlayer mediaPlayer7 = volumeActivity.mediaPlayer;
                rd.i(mediaPlayer7);
                // Starting the same player again from its completion callback keeps the volume
                // screen repeating, since each finish triggers another start.
                mediaPlayer7.start();
                break;
            case 7:
                AudioZipActivity zipActivity = (AudioZipActivity) obj;
                y3 zipCompanion = AudioZipActivity.zipConfig;
                rd.l(zipActivity, "this$0");
                // Mirrors case 5 for the compress screen, using ic_play and viewPlay.
                Drawable drawable2 = zipActivity.getResources().getDrawable(R.mipmap.ic_play);
                rd.k(drawable2, "resources.getDrawable(R.mipmap.ic_play)");
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                ((ActivityAudioZipBinding) zipActivity.bindingHolder.getBinding()).viewPlay.setImageDrawable(drawable2);
                MediaPlayer mediaPlayer8 = zipActivity.mediaPlayer;
                rd.i(mediaPlayer8);
                mediaPlayer8.pause();
                MediaPlayer mediaPlayer9 = zipActivity.mediaPlayer;
                rd.i(mediaPlayer9);
                mediaPlayer9.seekTo(0);
                ((ActivityAudioZipBinding) zipActivity.bindingHolder.getBinding()).videoView.pause();
                break;
            case 8:
                VideoAddAudioActivity addAudioActivity = (VideoAddAudioActivity) obj;
                y3 addAudioCompanion = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                rd.l(addAudioActivity, "this$0");
                ((ActivityVideoAddAudio02Binding) addAudioActivity.bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                String str = addAudioActivity.audioPath;
                rd.i(str);
                // The icon is reset in every case, but the player is touched only when audioPath
                // has text: for an empty path, emptyPath becomes 1 and both the seek and the pause
                // are skipped.
                if (str.length() <= 0) {
                    emptyPath = 1;
                }
                if (emptyPath == 0) {
                    MediaPlayer mediaPlayer10 = addAudioActivity.mediaPlayer;
                    rd.i(mediaPlayer10);
                    mediaPlayer10.seekTo(0);
                    MediaPlayer mediaPlayer11 = addAudioActivity.mediaPlayer;
                    rd.i(mediaPlayer11);
                    mediaPlayer11.pause();
                    break;
                }
                break;
            case 9:
                // This branch works only on the binding's videoPlayer and touches no MediaPlayer
                // field.
                BaseActivityKt extractActivity = (VideoExtractAudioActivity) obj;
                ActivityHolder extractCompanion = VideoExtractAudioActivity.EMPTY_RANGE;
                rd.l(extractActivity, "this$0");
                ((ActivityVideoExtractaudioBinding) extractActivity.bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                ((ActivityVideoExtractaudioBinding) extractActivity.bindingHolder.getBinding()).videoPlayer.pause();
                break;
            default:
                // With a null target nothing happens. Otherwise the event is forwarded with a null
                // player, so the receiving listener must not depend on that argument.
                MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) obj;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(null);
                    break;
                }
                break;
        }
    }
}
