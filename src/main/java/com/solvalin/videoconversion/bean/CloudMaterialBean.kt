package com.solvalin.videoconversion.bean

/**
 * One speed-curve material: its id and name, the preview image URL, the local path once
 * downloaded, or a drawable for the built-in custom entry.
 */
data class CloudMaterialBean(
    var id: String? = null,
    var name: String? = null,
    var previewUrl: String? = null,
    var localPath: String? = null,
    var localDrawableId: Int = 0
)
