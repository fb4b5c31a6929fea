/*
 * Touch handler shared by two screens and chosen by kind: 0 treats target as a
 * VideoCutTimeHwActivity, and any other value treats it as a MaterialEditFragment. On a press, the
 * first pauses the timeline when a video asset is selected. The second clears its current uuid and
 * time and selects the asset under the finger. Both branches return false, so the touch is never
 * consumed here.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.fragment.MaterialEditFragment;

public final class EditorTouchListener implements View.OnTouchListener {
    public final Object target;

    public final int kind;

    public EditorTouchListener(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) this.target;
                y3 cutConfig = VideoCutTimeHwActivity.CUT_CONFIG;
                NullChecks.checkNotNullParameter(videoCutTimeHwActivity, "this$0");
                // Nothing happens, not even the log line, unless the selected asset is a video
                // asset and an editor exists.
                if ((videoCutTimeHwActivity.selectedAsset instanceof HVEVideoAsset) && videoCutTimeHwActivity.editor != null) {
                    // 0 is MotionEvent.ACTION_DOWN
                    if (motionEvent.getActionMasked() == 0) {
                        HuaweiVideoEditor huaweiVideoEditor = videoCutTimeHwActivity.editor;
                        NullChecks.checkNotNull(huaweiVideoEditor);
                        huaweiVideoEditor.pauseTimeLine();
                    } else {
                        Log.i("==", "initEvent mVideoCropView OnTouch run in default case");
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            default:
                MaterialEditFragment materialEditFragment = (MaterialEditFragment)this.target;
                int initMarker = MaterialEditFragment.INIT_MARKER;
                NullChecks.checkNotNullParameter(materialEditFragment, "this$0");
                if (motionEvent.getAction() == 0) {
                    // The uuid and time are reset on every press before any lookup, so a press on
                    // empty space or with no editor still clears them.
                    materialEditFragment.currentUuid = "";
                    materialEditFragment.currentTime = 0L;
                    HVEPosition2D hVEPosition2D = new HVEPosition2D(motionEvent.getX(), motionEvent.getY());
                    // With no editor open the reset still applies, but the selection is left
                    // unchanged.
                    if (kx.f.getEditor() != null) {
                       HVEAsset asset = MaterialEditFragment.findAssetAt(hVEPosition2D);
                        Log.i("===", "ACTION_DOWN");
                        // When no asset lies under the touch point, selectAsset gets the empty
                        // uuid in place of a real one.
                        if (asset == null) {
                            materialEditFragment.selectAsset("");
                            Log.i("=====", "q3");
                        } else {
                            String uuid = asset.getUuid();
                            NullChecks.checkNotNullExpressionValue(uuid, "asset!!.getUuid()");
                            materialEditFragment.selectAsset(uuid);
                        }
                    }
                }
                return false;
        }
    }
}
