package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;

import com.byazt.pu.tn;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.bean.MediaInfo;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page banner and the audio player of the list screens under one short name. The statics hold
 * the banner that N requests into a container; the screens tear it down through the same fields
 * (h and d: the other network's express banner and its listener, j and i: the GDT banner and its
 * listener). An instance (new h4(0, 0, 0)) is a handle on the one audio player, the follow-up of a
 * rename's media scan (nothing more to do) and the sticker listener of the add-text screen.
 */
public final class h4 implements eg0, StickerOperationListener {
    public static tn h;
    public static BannerLoadListener d;
    public static UnifiedBannerView j;
    public static UnifiedBannerADListener i;
    /** Told whether the banner requested last by N loaded. */
    public static Function1<? super Boolean, Unit> bannerListener;

    private static MediaPlayer player;
    private static MediaPlayer.OnCompletionListener completionListener;

    public h4(int id, int unused1, int unused2) {
    }

    /**
     * Requests a GDT banner into container; callback is told whether it loaded. Only the GDT
     * network is asked, so h and d stay empty.
     */
    public static void N(Context context, Activity activity, FrameLayout container, Function1<? super Boolean, Unit> callback) {
        bannerListener = callback;
        BannerAdListener listener = new BannerAdListener(container);
        i = listener;
        j = new UnifiedBannerView(activity, "YOUR_GDT_BANNER_POS_ID", listener);
        container.removeAllViews();
        container.addView(j);
        j.loadAD();
    }

    public static void notifyBannerState(boolean loaded) {
        bannerListener.invoke(loaded);
    }

    /** Logs a banner that did not load. */
    public static void reportResult(boolean ok, String message, Integer code) {
        if (!ok) {
            Log.e("===banner", message + " (" + code + ")");
        }
    }

    /** The media scan of a renamed file needs no follow-up. */
    @Override
    public void a() {
    }

    /** Plays music from its start; what was playing stops. */
    public void play(MediaInfo music) {
        if (player == null) {
            player = new MediaPlayer();
        }
        player.reset();
        player.setOnCompletionListener(completionListener);
        try {
            player.setDataSource(music.getPath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e("===player", "cannot play " + music.getPath(), e);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.reset();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
        if (player != null) {
            player.setOnCompletionListener(listener);
        }
    }
}
