// Stand-in for the Huawei video editor SDK's editor: it keeps the timeline, the canvas ratio and the
// view the app shows it in, and renders nothing. Playing moves the timeline's current time on the
// main thread as the clock runs and tells the app's PlayCallback; a seek moves it and then tells
// the SeekCallback.
package com.huawei.hms.videoeditor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVERational;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

public class HuaweiVideoEditor {

    public interface PlayCallback {
        void onPlayProgress(long timeStamp);

        void onPlayStopped();

        void onPlayFinished();

        void onPlayFailed();
    }

    public interface SeekCallback {
        void onSeekFinished();
    }

    /** How often progress is told while playing, in ms. */
    private static final long TICK = 40;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HVETimeLine timeLine = new HVETimeLine();
    private PlayCallback playCallback;
    private ViewGroup display;
    HVERational canvasRational;
    private Runnable player;

    private HuaweiVideoEditor() {
    }

    public static HuaweiVideoEditor create(Context context) {
        return new HuaweiVideoEditor();
    }

    /** Nothing to set up: the stand-in has no engine. */
    public void initEnvironment() {
    }

    public void setPlayCallback(PlayCallback callback) {
        this.playCallback = callback;
    }

    public void setDisplay(ViewGroup display) {
        this.display = display;
    }

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    /** Width of the view the editor shows in, as laid out now. */
    public int getSurfaceWidth() {
        return display == null ? 0 : display.getWidth();
    }

    public int getSurfaceHeight() {
        return display == null ? 0 : display.getHeight();
    }

    /** The ratio the app set, else the main video's picture ratio; null before any video. */
    public HVERational getCanvasRational() {
        if (canvasRational != null) {
            return canvasRational;
        }
        HVEVideoLane main = timeLine.getVideoLane(0);
        HVEAsset first = main == null ? null : main.getAssetByIndex(0);
        if (!(first instanceof HVEVisibleAsset)) {
            return null;
        }
        HVESize size = ((HVEVisibleAsset) first).getSize();
        int width = Math.round(size.width);
        int height = Math.round(size.height);
        int gcd = gcd(width, height);
        return gcd == 0 ? null : new HVERational(width / gcd, height / gcd);
    }

    public void setCanvasRational(HVERational rational) {
        this.canvasRational = rational;
    }

    /** Plays from startTime to endTime (clipped to the timeline), telling progress, then the finish. */
    public void playTimeLine(long startTime, long endTime) {
        halt();
        long end = Math.min(endTime, timeLine.getDuration());
        timeLine.setCurrentTime(startTime);
        long from = timeLine.getCurrentTime();
        long clock = SystemClock.uptimeMillis();
        player = new Runnable() {
            @Override
            public void run() {
                long now = Math.min(end, from + SystemClock.uptimeMillis() - clock);
                timeLine.setCurrentTime(now);
                PlayCallback callback = playCallback;
                if (now >= end) {
                    player = null;
                }
                if (callback != null) {
                    callback.onPlayProgress(now);
                    if (now >= end) {
                        callback.onPlayFinished();
                    }
                }
                if (now < end) {
                    handler.postDelayed(this, TICK);
                }
            }
        };
        handler.post(player);
    }

    /** Stops playing and tells the app so; does nothing when not playing. */
    public void pauseTimeLine() {
        if (halt() && playCallback != null) {
            playCallback.onPlayStopped();
        }
    }

    /** Moves the current time (playing stops first) and shows that frame. */
    public void seekTimeLine(long time) {
        pauseTimeLine();
        timeLine.setCurrentTime(time);
    }

    /** Like seekTimeLine(time), then tells the callback on the main thread. */
    public void seekTimeLine(long time, SeekCallback callback) {
        seekTimeLine(time);
        handler.post(callback::onSeekFinished);
    }

    /** Shows the frame at time again: the current time moves there. */
    public void refresh(long time) {
        timeLine.setCurrentTime(time);
    }

    /** Ends the session: playing stops without a callback and the editor lets go of the app. */
    public void stopEditor() {
        halt();
        playCallback = null;
        display = null;
    }

    private boolean halt() {
        Runnable running = player;
        player = null;
        if (running == null) {
            return false;
        }
        handler.removeCallbacks(running);
        return true;
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
