package com.solvalin.videoconversion.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.ui.support.EditorTouchListener;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.bean.MaterialEditData;
import com.solvalin.videoconversion.databinding.FragmentMaterialEditLayoutBinding;
import com.solvalin.videoconversion.ui.activity.huawei.util.TextDefaultView;
import com.solvalin.videoconversion.ui.activity.huawei.util.TransformView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The layer over the editor's preview where a material is picked and edited: a press picks the
 * topmost material showing under the finger, and its frame is drawn in the content layout (a
 * TextDefaultView for text, a TransformView for the rest), tagged with the asset's uuid.
 * Positions are the preview's pixels, the same as the editor's rects.
 */
public final class MaterialEditFragment extends BaseBindingFragment<FragmentMaterialEditLayoutBinding> {

    public static final int INIT_MARKER = 0;

    public static int staticMarker;

    /** The uuid of the picked material; empty for none. */
    public String currentUuid = "";

    public long currentTime;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().contentLayout.setOnTouchListener(new EditorTouchListener(this, 1));
    }

    /** The topmost picture material showing at the editor's current time whose frame holds the point, or null. */
    public static HVEAsset findAssetAt(HVEPosition2D point) {
        for (HVELane lane : lanesTopFirst()) {
            HVEAsset asset = showingAt(lane, point);
            if (asset != null) {
                return asset;
            }
        }
        return null;
    }

    /** Picks the material with this uuid and shows its frame; an empty or unknown uuid clears the frame. */
    public void selectAsset(String uuid) {
        currentUuid = uuid;
        getBinding().contentLayout.removeAllViews();
        for (HVELane lane : lanesTopFirst()) {
            for (HVEAsset asset : lane.getAssets()) {
                if (asset instanceof HVEVisibleAsset && asset.getUuid().equals(uuid)) {
                    MaterialEditData.MaterialType type;
                    if (asset instanceof HVEWordAsset) {
                        type = MaterialEditData.MaterialType.WORD;
                    } else if (lane instanceof HVEStickerLane) {
                        type = MaterialEditData.MaterialType.STICKER;
                    } else {
                        type = asset.getLaneIndex() == 0 ? MaterialEditData.MaterialType.MAIN_LANE
                                : MaterialEditData.MaterialType.PIP_LANE;
                    }
                    showMaterialEdit(new MaterialEditData((HVEVisibleAsset) asset, type));
                    return;
                }
            }
        }
    }

    /** Adds the frame of the material to the content layout. */
    public void showMaterialEdit(MaterialEditData data) {
        HVEVisibleAsset asset = data.getAsset();
        FrameLayout layout = getBinding().contentLayout;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (data.getMaterialType() == MaterialEditData.MaterialType.WORD) {
            TextDefaultView view = new TextDefaultView(requireContext());
            view.setTag(asset.getUuid());
            view.frameVisible = true;
            view.assetBound = true;
            layout.addView(view, params);
            view.updateRect(asset.getRect(), asset.getSize(), asset.getRotation());
        } else {
            TransformView view = new TransformView(requireContext());
            view.setTag(asset.getUuid());
            layout.addView(view, params);
            view.updateTransform(asset.getRect(), asset.getSize(), asset.getRotation());
        }
    }

    /** The lanes from the top of the picture down: stickers, then the video lanes, main lane last. */
    private static List<HVELane> lanesTopFirst() {
        List<HVELane> lanes = new ArrayList<>();
        HuaweiVideoEditor editor = kx.f.getEditor();
        HVETimeLine timeLine = editor == null ? null : editor.getTimeLine();
        if (timeLine != null) {
            lanes.addAll(timeLine.getAllVideoLane());
            lanes.addAll(timeLine.getAllStickerLane());
        }
        Collections.reverse(lanes);
        return lanes;
    }

    private static HVEAsset showingAt(HVELane lane, HVEPosition2D point) {
        HuaweiVideoEditor editor = kx.f.getEditor();
        long time = editor == null ? 0 : editor.getTimeLine().getCurrentTime();
        for (HVEAsset asset : lane.getAssets()) {
            if (asset instanceof HVEVisibleAsset && time >= asset.getStartTime() && time < asset.getEndTime()
                    && contains(((HVEVisibleAsset) asset).getRect(), point)) {
                return asset;
            }
        }
        return null;
    }

    /** Whether the point is inside the polygon through the corners (even-odd rule). */
    private static boolean contains(List<HVEPosition2D> corners, HVEPosition2D point) {
        boolean inside = false;
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            HVEPosition2D a = corners.get(i);
            HVEPosition2D b = corners.get(j);
            if ((a.yPos > point.yPos) != (b.yPos > point.yPos)
                    && point.xPos < (b.xPos - a.xPos) * (point.yPos - a.yPos) / (b.yPos - a.yPos) + a.xPos) {
                inside = !inside;
            }
        }
        return inside;
    }
}
