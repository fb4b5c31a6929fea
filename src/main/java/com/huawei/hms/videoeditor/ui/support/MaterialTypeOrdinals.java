/*
 * Builds a table indexed by MaterialType ordinal that gives STICKER 1, WORD 2, MAIN_LANE 3 and
 * PIP_LANE 4, and 0 to every other constant.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.MaterialEditData;

public abstract class MaterialTypeOrdinals {

    public static final int[] $SwitchMap$com$solvalin$videoconversion$bean$MaterialEditData$MaterialType;

    static {
        int[] is = new int[MaterialEditData.MaterialType.values().length];
        // Each entry is set in its own try, so a constant absent at run time raises a
        // NoSuchFieldError that is caught; that slot stays 0 while the other entries are still
        // filled.
        try {
            is[MaterialEditData.MaterialType.STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MaterialEditData.MaterialType.WORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MaterialEditData.MaterialType.MAIN_LANE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MaterialEditData.MaterialType.PIP_LANE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solvalin$videoconversion$bean$MaterialEditData$MaterialType = is;
    }

}
