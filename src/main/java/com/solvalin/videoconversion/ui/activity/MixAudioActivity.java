/*
 * Lets the user preview two audio tracks together, trim each with a windowed seek bar, set their
 * volumes and mix them into one MP3 through an ffmpeg command. initView reads the two paths and
 * the screen width. initData prepares and starts one MediaPlayer per track, sets each trim window
 * to the full duration and wires the listeners. updatePlayState pauses, rewinds both players to
 * their start times and decides which player loops and how far the play bar reaches. The start,
 * end and range-end fields, the two volumes and the two loop flags are shared by playback and
 * startMix, which builds the command from the same values.
 */
package com.solvalin.videoconversion.ui.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.e9;
import com.huawei.hms.videoeditor.ui.support.gm;
import com.huawei.hms.videoeditor.ui.support.hu;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.v20;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w20;
import com.huawei.hms.videoeditor.ui.support.MixAudioSeekListener;
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityMixAudioBinding;
import com.solvalin.videoconversion.view.WindowedSeekBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import kotlin.collections.CollectionsKt;

/**
 * Previews two audio files side by side with MediaPlayer and builds an ffmpeg command that mixes
 * their trimmed ranges into one MP3. The ResultCallback2 callback onResult is what starts the mix.
 */
public final class MixAudioActivity extends BaseActivityKt<ActivityMixAudioBinding> implements ResultCallback2 {
    public static final int defaultIndex = 0;
    /**
     * Holds the intent's "type" list; only entries 0 and 1 are read, as the first and second
     * track.
     */
    public ArrayList mediaList;
    /**
     * Each player previews one track; both are created in initData and stopped and released in
     * onDestroy.
     */
    public MediaPlayer firstPlayer;
    public MediaPlayer secondPlayer;
    /**
     * Track lengths in ms from MediaPlayer.getDuration, read once in initData; the larger one sets
     * the initial play bar maximum.
     */
    public int firstDuration;
    public int secondDuration;
    /**
     * Empty until initView fills them from the intent; initData passes them to setDataSource, and
     * startMix puts them in the command.
     */
    public String firstPath = "";
    public String secondPath = "";
    /**
     * Together with loopFirstTrack, selects which player loops in updatePlayState and which
     * command startMix builds; both start true, so the default is the loop command with the longer
     * track first.
     */
    public boolean loopPlayback = true;
    public boolean loopFirstTrack = true;
    /**
     * Assigned in startMix before the command is built, and the same value is passed to nu.a.
     */
    public String outputPath = "";
    /**
     * Trim bounds of the first track in ms, set by initData to start 0 and end equal to the full
     * duration; start and end feed seekTo and the atrim values, while firstRangeEnd is the value
     * updatePlayState and startMix compare to decide which track is longer.
     */
    public double firstEndTime;
    public double firstStartTime;
    public double firstRangeEnd;
    /**
     * secondRangeEnd, secondEndTime and secondStartTime play the same three roles for the second
     * track.
     */
    public double secondRangeEnd;
    public double secondEndTime;
    public double secondStartTime;
    /**
     * Volumes start at 1 and reach ffmpeg as doubles, so the default writes volume=1.0 into the
     * filter.
     */
    public float firstVolume = 1f;
    public float secondVolume = 1f;
    /**
     * Display width in px from initView; initData subtracts 40dp from it for both trim seek bars,
     * so initView must run before initData.
     */
    public int screenWidth;
    /**
     * onDestroy removes any pending post of progressRunnable from this handler.
     */
    public final Handler handler = new Handler();
    public final UiTaskRunnable progressRunnable = new UiTaskRunnable(this, 4);

    /** Formats milliseconds as mm:ss, or h:mm:ss from one hour on. */
    public static String formatTime(int millis) {
        // Zero returns early; any other value under 1000 falls through with minute and second both
        // 0.
        if (millis == 0) {
            return "00:00";
        }
        // Integer division drops leftover ms: 3725000 gives totalSeconds 3725, minute 62 and
        // second 5.
        int totalSeconds = millis / 1000;
        int minute = totalSeconds / 60;
        int second = totalSeconds % 60;
        String time;
        // From 60 minutes on, 62 minutes splits into hour 1 and restMinute 2; the hour is
        // concatenated without padding.
        if (minute >= 60) {
            int hour = minute / 60;
            int restMinute = minute % 60;
            // Values above 9 are used as they are; smaller ones go through pt.i with "0".
            Object realMinute = restMinute > 9 ? Integer.valueOf(restMinute) : pt.i("0", restMinute);
            Object realSecond = second > 9 ? Integer.valueOf(second) : pt.i("0", second);
            time = hour + ":" + realMinute + ":" + realSecond;
        } else {
            Object realMinute = minute > 9 ? Integer.valueOf(minute) : pt.i("0", minute);
            Object realSecond = second > 9 ? Integer.valueOf(second) : pt.i("0", second);
            time = realMinute + ":" + realSecond;
        }
        return time;
    }


    @Override
    public final void initListener() {
        // The play and merge views each get a v20 bound to this activity, told apart by index 0
        // and 1.
        BindingHolder delegate = this.bindingHolder;
        ((ActivityMixAudioBinding) delegate.getBinding()).viewPlay.setOnClickListener(new v20(this, 0));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewAudioMerge.setOnClickListener(new v20(this, 1));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        // Transparent status bar with dark icons
        getWindow().getDecorView().setSystemUiVisibility(9216);
        // The "type" list must hold at least two MediaInfo entries: index 0 becomes the first
        // track and index 1 the second, and only their paths are kept.
        ArrayList list = getIntent().getParcelableArrayListExtra("type");
        this.mediaList = list;
        this.firstPath = ((MediaInfo) list.get(0)).getPath();
        ArrayList media = this.mediaList;
        this.secondPath = ((MediaInfo) media.get(1)).getPath();
        BindingHolder delegate = this.bindingHolder;
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstName.setText(FileTool.getFileBaseName(this.firstPath));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondName.setText(FileTool.getFileBaseName(this.secondPath));
        DisplayMetrics metrics = new DisplayMetrics();
        // Metrics come from the default display, so screenWidth is in physical pixels.
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
    }

    @Override
    public final void initData() {
        BindingHolder delegate = this.bindingHolder;
        Toolbar toolbar = ((ActivityMixAudioBinding) delegate.getBinding()).toolbar;
        this.setupToolbar(toolbar, "");
        ((ActivityMixAudioBinding) delegate.getBinding()).tvTitle.setText("音频混合");
        // prepare is synchronous, so each duration can be read right after it and before either
        // player starts.
        this.firstPlayer = new MediaPlayer();
        this.secondPlayer = new MediaPlayer();
        try {
            MediaPlayer player = this.firstPlayer;
            if (player != null) {
                player.setDataSource(this.firstPath);
            }

            player = this.firstPlayer;
            if (player != null) {
                player.prepare();
            }

            player = this.firstPlayer;
            // Each track starts with a full-length window: start 0, and end and range end both
            // equal to the duration.
            this.firstDuration = player.getDuration();
            this.firstStartTime = 0.0;
            this.firstEndTime = this.firstDuration;
            this.firstRangeEnd = this.firstDuration;
            player = this.secondPlayer;
            if (player != null) {
                player.setDataSource(this.secondPath);
            }

            player = this.secondPlayer;
            if (player != null) {
                player.prepare();
            }

            player = this.secondPlayer;
            Integer duration = null;
            if (player != null) {
                duration = player.getDuration();
            }

            this.secondDuration = duration;
            this.secondStartTime = 0.0;
            this.secondEndTime = this.secondDuration;
            this.secondRangeEnd = this.secondDuration;
            // The play bar first spans the longer track; equal durations take the second branch,
            // which gives the same value.
            if (this.firstDuration - this.secondDuration > 0) {
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax(this.firstDuration);
            } else {
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax(this.secondDuration);
            }

            player = this.firstPlayer;
            if (player != null) {
                player.start();
            }

            player = this.secondPlayer;
            if (player != null) {
                player.start();
            }
        } catch (IOException e) {
            // An IOException from setDataSource or prepare skips the rest of the try, including
            // start, and only prints the trace; the listener and seek bar setup below still runs.
            e.printStackTrace();
        }

        ((ActivityMixAudioBinding) delegate.getBinding()).viewRadioTime.setOnCheckedChangeListener(new gm(this, 1));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewCheckLoop.setOnCheckedChangeListener(new e9(this, 1));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeStart.setText(formatTime(0));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeEnd.setText(formatTime(this.firstDuration));
        // Seek bar width is the screen width minus 40dp
        WindowedSeekBar firstTimeSeek = ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek;
        // At densityDpi 480 the factor is 3, so 40dp is 120 px, and a 1080 px screen gives a
        // windowed width of 960.
        firstTimeSeek.mWindowedWidth = this.screenWidth - (int) (this.getResources().getDisplayMetrics().densityDpi / (float) 160 * (float) 40);
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek.getLayoutParams().width = ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek.getWidth1();
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek.invalidate();
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek.initThumbs();
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek.setLeftThumb(0.0 / this.firstDuration);
        WindowedSeekBar firstTimeSeekRight = ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek;
        double firstTotal = this.firstDuration;
        // The expression reduces to 100.0 for any nonzero duration, and the left thumb above gets
        // 0, so the initial window covers the whole track.
        firstTimeSeekRight.setRightThumb(firstTotal * 100.0 / firstTotal);
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstTimeSeek.setSeekBarChangeListener(new MixAudioSeekListener(this, 0));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeStart.setText(formatTime(0));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeEnd.setText(formatTime(this.secondDuration));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.mWindowedWidth = this.screenWidth - (int) (this.getResources().getDisplayMetrics().densityDpi / (float) 160 * (float) 40);
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.getLayoutParams().width = ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.getWidth1();
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.invalidate();
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.initThumbs();
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.setLeftThumb(0.0 / this.secondDuration);
        // The second bar is set up the same way, with right thumb 100.0 and listener index 1
        // instead of 0.
        WindowedSeekBar secondTimeSeek = ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek;
        double secondTotal = this.secondDuration;
        secondTimeSeek.setRightThumb(100.0 * secondTotal / secondTotal);
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondTimeSeek.setSeekBarChangeListener(new MixAudioSeekListener(this, 1));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewFirstVoiceSeek.setOnSeekBarChangeListener(new w20(this, 0));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewSecondVoiceSeek.setOnSeekBarChangeListener(new w20(this, 1));
        ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setOnSeekBarChangeListener(new w20(this, 2));
        // Both players were just started, so this call takes its pause branch, shows the play
        // icon, rewinds both to 0 and sets the looping.
        this.updatePlayState();
    }

    /**
     * Pauses both players only when the first one is playing, always seeks both to their start
     * times, then picks which player loops and sets the play bar maximum and end label from one
     * range end.
     */
    public final void updatePlayState() {
        MediaPlayer current = this.firstPlayer;
        BindingHolder delegate = this.bindingHolder;
        if (current != null && current.isPlaying()) {
            MediaPlayer player = this.firstPlayer;
            if (player != null) {
                player.pause();
            }

            player = this.secondPlayer;
            if (player != null) {
                player.pause();
            }

            ((ActivityMixAudioBinding) delegate.getBinding()).viewPlay.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_play));
        }

        MediaPlayer player = this.firstPlayer;
        if (player != null) {
            // seekTo takes int ms, so a fractional start time is truncated.
            player.seekTo((int) this.firstStartTime);
        }

        player = this.secondPlayer;
        if (player != null) {
            player.seekTo((int) this.secondStartTime);
        }

        if (this.loopPlayback) {
            if (this.loopFirstTrack) {
                // Loop mode with the first-track flag: the track with the smaller range end loops
                // and the bar spans the larger one; with firstRangeEnd 30000 and secondRangeEnd
                // 20000, the second player loops and the bar maximum is 30000. Equal ends count as
                // the first being longer.
                if (this.firstRangeEnd - this.secondRangeEnd >= 0.0) {
                    player = this.secondPlayer;
                    if (player != null) {
                        player.setLooping(true);
                    }

                    player = this.firstPlayer;
                    if (player != null) {
                        player.setLooping(false);
                    }

                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayStartTime.setText("00:00");
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayEndTime.setText(formatTime((int) this.firstRangeEnd));
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax((int) this.firstRangeEnd);
                } else {
                    player = this.firstPlayer;
                    if (player != null) {
                        player.setLooping(true);
                    }

                    player = this.secondPlayer;
                    if (player != null) {
                        player.setLooping(false);
                    }

                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayStartTime.setText("00:00");
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayEndTime.setText(formatTime((int) this.secondRangeEnd));
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax((int) this.secondRangeEnd);
                }
            } else {
                // Loop mode without the first-track flag always loops the second player, whichever
                // track is longer, while the bar still spans the larger range end.
                player = this.secondPlayer;
                if (player != null) {
                    player.setLooping(true);
                }

                player = this.firstPlayer;
                if (player != null) {
                    player.setLooping(false);
                }

                if (this.firstRangeEnd - this.secondRangeEnd >= 0.0) {
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayStartTime.setText("00:00");
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayEndTime.setText(formatTime((int) this.firstRangeEnd));
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax((int) this.firstRangeEnd);
                } else {
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayStartTime.setText("00:00");
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayEndTime.setText(formatTime((int) this.secondRangeEnd));
                    ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax((int) this.secondRangeEnd);
                }
            }
        } else {
            // Without loop playback the bar spans the smaller range end; the second player always
            // loops, and when the first has the smaller end it loops too, so with first 20000 and
            // second 30000 both loop and the bar maximum is 20000.
            player = this.secondPlayer;
            if (player != null) {
                player.setLooping(true);
            }

            player = this.firstPlayer;
            if (player != null) {
                player.setLooping(false);
            }

            if (this.firstRangeEnd - this.secondRangeEnd >= 0.0) {
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayStartTime.setText("00:00");
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayEndTime.setText(formatTime((int) this.secondRangeEnd));
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax((int) this.secondRangeEnd);
            } else {
                player = this.firstPlayer;
                if (player != null) {
                    player.setLooping(true);
                }

                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayStartTime.setText("00:00");
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlayEndTime.setText(formatTime((int) this.firstRangeEnd));
                ((ActivityMixAudioBinding) delegate.getBinding()).viewPlaySeek.setMax((int) this.firstRangeEnd);
            }
        }
    }

    /**
     * Builds the ffmpeg command for the current loop mode and passes it to nu.a with outputPath.
     * The name given to FileTool.insertAudioUri is a yyMMdd_HHmmss stamp followed by "音频混合".
     */
    public final void startMix() {
        this.showLoadingDialog("正在操作中...1%");
        // outputPath is the String.valueOf of kx.l applied to the Uri that FileTool.insertAudioUri
        // returns.
        this.outputPath = String.valueOf(kx.l(this,
                FileTool.insertAudioUri(this, ".mp3",
                        new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()))
                                + "音频混合")));
        boolean firstLonger;
        // The comparison is strict: equal range ends make the second track count as longer here,
        // while updatePlayState gives ties to the first.
        if (this.firstRangeEnd - this.secondRangeEnd > 0.0) {
            firstLonger = true;
        } else {
            firstLonger = false;
        }

        String command;
        if (this.loopPlayback) {
            // FfmpegCommandBuilder.buildMixAudioLoopCommand and
            // FfmpegCommandBuilder.buildMixAudioCommand always receive the longer track's path,
            // range and volume first.
            if (this.loopFirstTrack) {
                if (firstLonger) {
                    command = FfmpegCommandBuilder.buildMixAudioLoopCommand(this.firstPath, this.firstStartTime, this.firstEndTime, (double) this.firstVolume, this.secondPath, this.secondStartTime, this.secondEndTime, (double) this.secondVolume, this.outputPath);
                } else {
                    command = FfmpegCommandBuilder.buildMixAudioLoopCommand(this.secondPath, this.secondStartTime, this.secondEndTime, (double) this.secondVolume, this.firstPath, this.firstStartTime, this.firstEndTime, (double) this.firstVolume, this.outputPath);
                }
            } else if (firstLonger) {
                command = FfmpegCommandBuilder.buildMixAudioCommand(this.firstPath, this.firstStartTime, this.firstEndTime, (double) this.firstVolume, this.secondPath, this.secondStartTime, this.secondEndTime, (double) this.secondVolume, this.outputPath);
            } else {
                command = FfmpegCommandBuilder.buildMixAudioCommand(this.secondPath, this.secondStartTime, this.secondEndTime, (double) this.secondVolume, this.firstPath, this.firstStartTime, this.firstEndTime, (double) this.firstVolume, this.outputPath);
            }
        } else {
            // In this mode the second track is always input 0 and the first is input 1, whatever
            // their lengths; the long and short names do not follow firstLonger.
            String audioPathLong = this.secondPath;
            Double longStart = this.secondStartTime;
            Double longEnd = this.secondEndTime;
            Double longVolume = (double) this.secondVolume;
            String audioPathShort = this.firstPath;
            Double shortStart = this.firstStartTime;
            Double shortEnd = this.firstEndTime;
            Double shortVolume = (double) this.firstVolume;
            String outPutPath = this.outputPath;
            // Trim both inputs (in ms), apply their volumes and mix them, stopping at the shorter one
            String filter = "[0:a]atrim=" + longStart + "ms:" + longEnd + "ms,asetpts=PTS-STARTPTS[aud1];[1:a]atrim=" + shortStart + "ms:" + shortEnd
                    + "ms,asetpts=PTS-STARTPTS[aud2];[aud1]volume=" + longVolume + "[a0];[aud2]volume=" + shortVolume
                    + "[a1];[a0][a1]amix=inputs=2:duration=shortest[out]";
            // In the filter above, secondStartTime 0 and secondEndTime 20000 give
            // atrim=0.0ms:20000.0ms for input 0, because the boxed Doubles print with a decimal
            // point; asetpts then resets each trimmed segment to start at timestamp zero before
            // amix.
            ArrayList cmdList = CollectionsKt.arrayListOf("-i");
            cmdList.add(FfmpegCommandBuilder.quoteIfSpaced(audioPathLong));
            cmdList.add("-i");
            cmdList.add(FfmpegCommandBuilder.quoteIfSpaced(audioPathShort));
            // The filter graph contains no spaces, so it stays a single token when the list is
            // joined with spaces.
            cmdList.add("-filter_complex");
            hu.D(cmdList, filter, "-map", "[out]", "-vn");
            hu.D(cmdList, "-acodec", "libmp3lame", "-ac", "2");
            cmdList.add("-preset");
            cmdList.add("superfast");
            cmdList.add(FfmpegCommandBuilder.quoteIfSpaced(outPutPath));
            command = String.join(" ", cmdList);
        }

        nu.a("AUDIO_TAG_MIXAUDIO", this.outputPath, command, new ActivityTaskListener(this, 0));
    }

    @Override
    public final void onResult(boolean success, String message, Integer code) {
        // A successful result starts the mix and then calls pt.A with the "WATCH_TV_AUDIO_MIX"
        // key; a failure only logs message, and code is never read.
        if (success) {
            this.startMix();
            if (!TextUtils.isEmpty("WATCH_TV_AUDIO_MIX")) {
                pt.A(0, "WATCH_TV_AUDIO_MIX", 1, "WATCH_TV_AUDIO_MIX");
            }
        } else {
            Log.i("=====", "MixAudio:" + message);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each player is stopped before it is released, because a released player cannot be
        // stopped; removing the handler callbacks last leaves no pending post of progressRunnable
        // after destruction.
        MediaPlayer player = this.firstPlayer;
        if (player != null) {
            player.stop();
        }

        player = this.firstPlayer;
        if (player != null) {
            player.release();
        }

        player = this.secondPlayer;
        if (player != null) {
            player.stop();
        }

        player = this.secondPlayer;
        if (player != null) {
            player.release();
        }

        this.handler.removeCallbacks(this.progressRunnable);
    }
}
