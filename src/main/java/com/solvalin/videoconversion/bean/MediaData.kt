package com.solvalin.videoconversion.bean

/**
 * What the crop screen records of the clip it edits: its path, trim points, rotation and the
 * crop corners in GL coordinates (0 to 1, origin bottom-left; all 0 means no crop).
 */
data class MediaData(
    var path: String? = null,
    var cutTrimIn: Long = 0,
    var cutTrimOut: Long = 0,
    var rotation: Float = 0f,
    var glLeftBottomX: Float = 0f,
    var glLeftBottomY: Float = 0f,
    var glRightTopX: Float = 0f,
    var glRightTopY: Float = 0f
)
