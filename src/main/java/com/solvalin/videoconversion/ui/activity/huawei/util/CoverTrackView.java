package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEThumbnailCallback;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One asset in the split strip: a tile of 64dp for every second of its length, each showing the
 * frame at that second. The strip scrolls under a fixed middle line; the activity keeps
 * currentTime (ms on the timeline) up to date and calls refresh when it has moved far enough.
 */
public class CoverTrackView extends View implements HVEThumbnailCallback {

    public static final int INITIAL_STATE = 0;

    /** Width of one second of the asset, in dp. */
    private static final float SECOND_DP = 64f;

    /** The timeline time the strip is scrolled to. */
    public long currentTime;

    /** currentTime at the last refresh; 0 before the first. */
    public long lastRefreshTime;

    private final List<Bitmap> covers = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HVEAsset asset;
    private boolean requested;
    private volatile int generation;

    public CoverTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAsset(HVEAsset asset) {
        if (this.asset != asset) {
            covers.clear();
            requested = false;
            generation++;
        }
        this.asset = asset;
        updateLayout(this);
        refresh();
    }

    /** Sizes the view to the asset's length: 64dp for each second. */
    public static void updateLayout(CoverTrackView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.asset == null || params == null) {
            return;
        }
        params.width = Math.max(1, Math.round(view.asset.getDuration() / 1000f * view.secondWidth()));
        view.setLayoutParams(params);
    }

    /** Asks for the covers the first time and redraws; the time it ran at goes to lastRefreshTime. */
    public void refresh() {
        lastRefreshTime = currentTime;
        if (!requested && asset instanceof HVEVideoAsset) {
            requested = true;
            int side = secondWidth();
            final int gen = generation;
            ((HVEVideoAsset) asset).getThumbNail(side, side, 0, 1000, new HVEThumbnailCallback() {
                @Override
                public void onImageAvailable(Bitmap bitmap, long timeStamp) {
                    if (gen == generation) {
                        CoverTrackView.this.onImageAvailable(bitmap, timeStamp);
                    }
                }

                @Override
                public void onImagePathAvailable(String path, long timeStamp) {
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(String errorCode, Exception e) {
                    if (gen == generation) {
                        CoverTrackView.this.onFail(errorCode, e);
                    }
                }
            });
        }
        invalidate();
    }

    private int secondWidth() {
        return Math.round(SECOND_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int side = secondWidth();
        int x = 0;
        for (Bitmap cover : covers) {
            if (x >= getWidth()) {
                break;
            }
            canvas.drawBitmap(cover, x, (getHeight() - cover.getHeight()) / 2f, paint);
            x += side;
            canvas.drawLine(x, 0, x, getHeight(), linePaint);
        }
    }

    @Override
    public void onImageAvailable(Bitmap bitmap, long timeStamp) {
        covers.add(bitmap);
        postInvalidate();
    }

    @Override
    public void onImagePathAvailable(String path, long timeStamp) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(String errorCode, Exception e) {
        requested = false;
    }
}
