/*
 * Decides whether new material fits on the editor timeline under lane limits. Low-memory devices,
 * as judged by MiscUtils, get lower caps for both video and audio lanes.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Application;
import android.content.ContextWrapper;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.List;

public abstract class TimelineLaneUtils {
    /**
     * Returns the first video lane above the main one with no asset overlapping the given range,
     * or appends a new lane while the lane limit allows it.
     */
    public static HVEVideoLane findAvailableVideoLane(HuaweiVideoEditor huaweiVideoEditor, long startTime, long endTime, Application application) {
        // Lane 0 is skipped, so the search starts at the second video lane.
        int i = 1;
        // A missing timeline or application yields null without searching.
        if (huaweiVideoEditor.getTimeLine() != null && application != null) {
            List<HVEVideoLane> allVideoLane = huaweiVideoEditor.getTimeLine().getAllVideoLane();
            if (allVideoLane.size() > 1) {
                for (i = 1; i < allVideoLane.size(); i++) {
                    HVEVideoLane lane = allVideoLane.get(i);
                    boolean overlaps = false;
                    for (HVEAsset hveAsset : lane.getAssets()) {
                        // An asset overlaps if the range covers it, starts inside it, or ends
                        // inside it. Ranges that only touch count as free: an asset at 1000-2000
                        // and a range of 2000-3000 fail all three tests.
                        if ((startTime <= hveAsset.getStartTime() && endTime >= hveAsset.getEndTime()) || ((startTime >= hveAsset.getStartTime() && startTime < hveAsset.getEndTime()) || (endTime > hveAsset.getStartTime() && endTime <= hveAsset.getEndTime()))) {
                            overlaps = true;
                            break;
                        }
                    }
                    if (!overlaps) {
                        return lane;
                    }
                }
            }
            // The cap counts every video lane, the main one included: 4 on low-memory devices, 7
            // otherwise. At the cap, null is returned.
            i = MiscUtils.isLowMemoryDevice(application) ? 4 : 7;
            if (huaweiVideoEditor.getTimeLine() != null && huaweiVideoEditor.getTimeLine().getAllVideoLane().size() < i) {
                return huaweiVideoEditor.getTimeLine().appendVideoLane();
            }
        }
        return null;
    }

    public static boolean canAddAudioLane(ContextWrapper contextWrapper, HuaweiVideoEditor huaweiVideoEditor) {
        // Audio lanes are capped at 3 on low-memory devices and 6 otherwise; a missing timeline
        // gives false.
        return huaweiVideoEditor.getTimeLine() != null && huaweiVideoEditor.getTimeLine().getAllAudioLane().size() < (MiscUtils.isLowMemoryDevice(contextWrapper) ? 3 : 6);
    }
}
