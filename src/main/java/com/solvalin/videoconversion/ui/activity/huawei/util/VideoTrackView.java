package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The strip of frames of one video under the trim view: as many tiles as fit across the view, each
 * one frame of the kept part, taken at even steps from its start.
 */
public class VideoTrackView extends View {

    /** The frames in time order; the thumbnail callback adds them from the editor's thread. */
    public final List<Bitmap> thumbnails = new CopyOnWriteArrayList<>();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private HVEVideoAsset asset;
    private int tileWidth;

    public VideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Shows the video's frames; they are asked for once the view has its size. */
    public void setVideoAsset(HVEVideoAsset asset) {
        this.asset = asset;
        thumbnails.clear();
        if (getWidth() > 0 && getHeight() > 0) {
            loadThumbnails();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (asset != null && w > 0 && h > 0 && (w != oldw || h != oldh)) {
            thumbnails.clear();
            loadThumbnails();
        }
    }

    private void loadThumbnails() {
        HVESize size = asset.getSize();
        float ratio = size == null || size.height <= 0 ? 1f : size.width / size.height;
        tileWidth = Math.max(1, Math.round(getHeight() * ratio));
        int count = Math.max(1, (getWidth() + tileWidth - 1) / tileWidth);
        long kept = asset.getOriginLength() - asset.getTrimIn() - asset.getTrimOut();
        long interval = Math.max(1, kept / count);
        asset.getThumbNail(tileWidth, getHeight(), 0, interval, new BindingHolder(this, 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = 0;
        for (Bitmap bitmap : thumbnails) {
            if (x >= getWidth()) {
                break;
            }
            canvas.drawBitmap(bitmap, x, 0, paint);
            x += tileWidth;
        }
    }
}
