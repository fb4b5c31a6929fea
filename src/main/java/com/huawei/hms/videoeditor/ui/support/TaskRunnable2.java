/*
 * Holds a mode and two values and, when run, performs the one action the mode selects on them.
 * Cases 0 to 13 forward to library and SDK code. Cases 14, 15 and 17 to 20 load a new list into an
 * activity's adapter. Case 16 sets up the crop view of a VideoCutSizeHwActivity from an asset's
 * size and stored corners. Case 21 pushes an asset's rect, size and rotation into a TransformView,
 * and the default opens the word editor in a MaterialEditFragment. The runnable keeps no mutable
 * state, but several cases write to the target activity's fields or views.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.network.file.api.Progress;
import com.huawei.hms.network.file.api.Request;
import com.huawei.hms.network.file.api.Response;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.engine.meta.MediaInfoExtractor;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.solvalin.videoconversion.bean.MaterialEditData;
import com.solvalin.videoconversion.databinding.ActivityCropNewBinding;
import com.solvalin.videoconversion.databinding.FragmentMaterialEditLayoutBinding;
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.util.CropView;
import com.solvalin.videoconversion.ui.activity.huawei.util.TransformView;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;
import com.solvalin.videoconversion.ui.fragment.MaterialEditFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.coroutines.EmptyCoroutineContext;

// The mode selects which of the captured actions runs on the two stored arguments.
public final class TaskRunnable2 implements Runnable {
    /**
     * Values 0 to 21 pick their own case; any other value, negatives included, takes the default
     * word-asset branch.
     */
    public final int mode;
    /**
     * Receiver of the action in every case, cast to whatever type that case expects.
     */
    public final Object first;
    /**
     * Value handed to the receiver, such as the new list, the asset, the view or the fragment,
     * depending on mode.
     */
    public final Object second;

    /**
     * Callers must pair each mode with values of the types its case casts to; a mismatch shows up
     * as a ClassCastException only when run executes.
     */
    public TaskRunnable2(int i, Object first, Object second) {
        mode = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = mode;
        Object arg = this.second;
        Object target = this.first;
        switch (i) {
            // Cases 0 to 13 only hand both values to library code: 0 to 3 through the library's
            // public members, 4 to 13 to a static method of the target's class, target first.
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) arg);
                return;
            // The Runnable is passed with an empty coroutine context, so this call gives the queue
            // no extra context elements.
            case 1:
                ((DispatchQueue) target).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable) arg);
                return;
            case 2:
                ((ProfileInstallerInitializer) target).create((Context) arg);
                return;
            // Detaches the player's output surface, releases the player and then quits the
            // HandlerThread given as the second value; the released player cannot be used again.
            case 3:
                ((MediaPlayer) target).setSurface(null);
                ((MediaPlayer) target).release();
                ((HandlerThread) arg).quit();
                return;
            case 4:
                com.huawei.hms.network.file.core.f.j.a((com.huawei.hms.network.file.core.f.j) target, (Response) arg);
                return;
            case 5:
                com.huawei.hms.network.file.core.f.j.c((com.huawei.hms.network.file.core.f.j) target, (Request) arg);
                return;
            case 6:
                com.huawei.hms.network.file.core.f.j.e((com.huawei.hms.network.file.core.f.j) target, (Progress) arg);
                return;
            case 7:
                HVEImageAsset.S((HVEImageAsset) target, (CountDownLatch) arg);
                return;
            case 8:
                HVEVideoAsset.R((HVEVideoAsset) target, (CountDownLatch) arg);
                return;
            case 9:
                HVEWordAsset.T((com.huawei.hms.videoeditor.sdk.effect.impl.u) target, (com.huawei.hms.videoeditor.sdk.effect.impl.t) arg);
                return;
            case 10:
                com.huawei.hms.videoeditor.sdk.effect.impl.t.a((com.huawei.hms.videoeditor.sdk.effect.impl.t) target, (com.huawei.hms.videoeditor.sdk.bean.b) arg);
                return;
            case 11:
                MediaInfoExtractor.a((MediaInfoExtractor) target, (String) arg);
                return;
            case 12:
                com.huawei.hms.videoeditor.sdk.j.a((com.huawei.hms.videoeditor.sdk.j) target, (HVEAsset) arg);
                return;
            case 13:
                com.huawei.hms.videoeditor.sdk.p.dd.a((com.huawei.hms.videoeditor.sdk.p.dd) target, (HuaweiVideoEditor) arg);
                return;
            // submitList gives the adapter the new list, and notifyDataSetChanged then tells
            // RecyclerView that every item may have changed, so all visible rows are rebound.
            // Cases 15 and 17 to 20 repeat this for their own activities.
            case 14: {
                M3u8FileListActivity activity = (M3u8FileListActivity) target;
                List list = (List) arg;
                BaseQuickAdapter adapter = activity.adapter;
                adapter.submitList(list);
                // Reads the same activity.adapter field again, typed as RecyclerView.Adapter only
                // to call notifyDataSetChanged.
                RecyclerView.Adapter adapter2 = activity.adapter;
                adapter2.notifyDataSetChanged();
                return;
            }
            case 15: {
                AudioListActivity activity = (AudioListActivity) target;
                List list = (List) arg;
                BaseQuickAdapter adapter = activity.adapter;
                adapter.submitList(list);
                RecyclerView.Adapter adapter2 = activity.adapter;
                adapter2.notifyDataSetChanged();
                return;
            }
            // Prepares the crop overlay: it shows the crop view with a hardware layer and
            // registers the activity as its crop listener. It then records the asset's width and
            // height and sets the crop either to the full bounds or to the stored corners.
            case 16: {
                VideoCutSizeHwActivity activity = (VideoCutSizeHwActivity) target;
                HVEVisibleAsset asset = (HVEVisibleAsset) arg;
                BindingHolder holder = activity.bindingHolder;
                ((ActivityCropNewBinding) holder.getBinding()).imageCropView.setVisibility(0);
                ((ActivityCropNewBinding) holder.getBinding()).imageCropView.setLayerType(2, null);
                ((ActivityCropNewBinding) holder.getBinding()).imageCropView.setIcropListener(activity);
                HVESize size = asset.getSize();
                // Without a size the crop view stays visible, but no crop rectangle is set and the
                // frame reset below is skipped.
                if (size == null) {
                    SmartLog.i("====", "[initCrop] editable hveSize is null!!");
                } else {
                    activity.originalWidth = size.width;
                    activity.originalHeight = size.height;
                    // The full-bounds rectangle starts at the origin; a 1920 by 1080 asset gives
                    // (0, 0, 1920, 1080), which is the second argument to setupCrop in both
                    // branches.
                    activity.initialCropRect = new RectF(0.0F, 0.0F, activity.originalWidth, activity.originalHeight);
                    new RectF(activity.initialCropRect);
                    // Each stored corner is compared with zero as stored. Only all four
                    // being exactly zero counts as no stored crop here.
                    if (activity.mediaData.getGlLeftBottomX() == 0
                            && activity.mediaData.getGlLeftBottomY() == 0
                            && activity.mediaData.getGlRightTopX() == 0
                            && activity.mediaData.getGlRightTopY() == 0) {
                        // No stored crop: crop to the full asset bounds.
                        CropView imageCropView = ((ActivityCropNewBinding) holder.getBinding()).imageCropView;
                        // The same rectangle is passed as both arguments, so the crop starts equal
                        // to the full bounds.
                        RectF rect = activity.initialCropRect;
                        imageCropView.setupCrop(rect, rect, 0);
                    } else {
                        // Convert the stored GL corners (bottom-left origin) into view coordinates.
                        float left = activity.mediaData.getGlLeftBottomX() * activity.originalWidth;
                        float height = activity.originalHeight;
                        float top = height - activity.mediaData.getGlRightTopY() * activity.originalHeight;
                        float right = activity.mediaData.getGlRightTopX() * activity.originalWidth;
                        float height2 = activity.originalHeight;
                        float bottom = height2 - activity.mediaData.getGlLeftBottomY() * activity.originalHeight;
                        // Only this branch writes cropRect on the activity; the full-bounds branch
                        // leaves that field as it was.
                        activity.cropRect = new RectF(left, top, right, bottom);
                        ((ActivityCropNewBinding) holder.getBinding()).imageCropView.setupCrop(activity.cropRect, activity.initialCropRect, 0);
                    }
                    // Runs after either branch: if the crop frame exists, it is deselected, its
                    // edge is reset to 0 and the view is invalidated so it redraws.
                    CropView imageCropView = ((ActivityCropNewBinding) holder.getBinding()).imageCropView;
                    CropFrame frame = imageCropView.cropFrame;
                    if (frame != null) {
                        frame.selected = false;
                        frame.edge = 0;
                        imageCropView.invalidate();
                    }
                }
                return;
            }
            case 17: {
                ImgListActivity activity = (ImgListActivity) target;
                List list = (List) arg;
                BaseQuickAdapter adapter = activity.adapter;
                adapter.submitList(list);
                RecyclerView.Adapter adapter2 = activity.adapter;
                adapter2.notifyDataSetChanged();
                return;
            }
            case 18: {
                ImgListMultipleActivity activity = (ImgListMultipleActivity) target;
                List list = (List) arg;
                BaseQuickAdapter adapter = activity.adapter;
                adapter.submitList(list);
                RecyclerView.Adapter adapter2 = activity.adapter;
                adapter2.notifyDataSetChanged();
                return;
            }
            case 19: {
                VideoListActivity activity = (VideoListActivity) target;
                List list = (List) arg;
                BaseQuickAdapter adapter = activity.adapter;
                adapter.submitList(list);
                RecyclerView.Adapter adapter2 = activity.adapter;
                adapter2.notifyDataSetChanged();
                return;
            }
            case 20: {
                VideoMultiListActivity activity = (VideoMultiListActivity) target;
                List list = (List) arg;
                BaseQuickAdapter adapter = activity.adapter;
                adapter.submitList(list);
                RecyclerView.Adapter adapter2 = activity.adapter;
                adapter2.notifyDataSetChanged();
                return;
            }
            // Logs the asset's rotation, then hands the asset's rect, size and rotation to the
            // TransformView in one updateTransform call.
            case 21: {
                MaterialEditData data = (MaterialEditData) target;
                TransformView view = (TransformView) arg;
                Log.i("====", "getRotation\uff1a" + data.getAsset().getRotation());
                view.updateTransform(data.getAsset().getRect(), data.getAsset().getSize(), data.getAsset().getRotation());
                return;
            }
            // Reached by any mode outside 0 to 21. Only a word asset opens the editor: the content
            // layout is emptied, the asset is wrapped as WORD data and showMaterialEdit shows it.
            // Other assets do nothing.
            default: {
                HVEAsset asset = (HVEAsset) target;
                MaterialEditFragment fragment = (MaterialEditFragment) arg;
                if (asset instanceof HVEWordAsset) {
                    ((FragmentMaterialEditLayoutBinding) fragment.bindingHolder.getBinding()).contentLayout.removeAllViews();
                    MaterialEditData data = new MaterialEditData((HVEVisibleAsset) asset,
                            MaterialEditData.MaterialType.WORD);
                    fragment.showMaterialEdit(data);
                }
                return;
            }
        }
    }
}
