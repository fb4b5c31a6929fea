/*
 * Static helpers that each apply one platform setting to the object passed in. They set short-edge
 * cutout layout for a window, transparent outline shadows on a bottom app bar, and either a
 * low-RAM memory policy or a software or hardware allocator for an image decoder.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class DisplayTweaks {
    public static void enableShortEdgesCutout(WindowManager.LayoutParams attr) {
        // Lets window content extend into the display cutout on the short edges of the screen.
        attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void zeroSpotShadow(BottomAppBar obj) {
        obj.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void zeroAmbientShadow(BottomAppBar obj) {
        obj.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void setMemorySizePolicyZero(ImageDecoder decoder) {
        // MEMORY_POLICY_LOW_RAM lets the decoder pick a pixel config that uses less memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

}
