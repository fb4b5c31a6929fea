package com.solvalin.videoconversion.bean

import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset

/**
 * The asset being edited on the preview and what kind of material it is.
 */
data class MaterialEditData(
    val asset: HVEVisibleAsset,
    val materialType: MaterialType
) {
    enum class MaterialType {
        STICKER, WORD, MAIN_LANE, PIP_LANE
    }
}
