/*
 * Lookup table from each MaterialType ordinal to a switch case number: WORD maps to 1 and every
 * other type to 0. A missing WORD constant is caught, so the table still builds.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.MaterialEditData;

public abstract class MaterialTypeSwitch {
    public static final int[] $SwitchMap$com$solvalin$videoconversion$bean$MaterialEditData$MaterialType;

    static {
        int[] map = new int[MaterialEditData.MaterialType.values().length];
        try {
            map[MaterialEditData.MaterialType.WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$solvalin$videoconversion$bean$MaterialEditData$MaterialType = map;
    }
}
