package com.solvalin.videoconversion.bean

import android.graphics.Bitmap

/**
 * One tool entry on a home tab: its title, icon and the tag that onTagClicked dispatches on.
 */
data class FileConversionTypeBean(
    val name: String,
    val icon: Bitmap,
    val type: String,
    val desc: String,
    val select: Boolean
)
