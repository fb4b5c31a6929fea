package com.solvalin.videoconversion.bean

/**
 * An image's size in pixels and its path, for one PDF page.
 */
data class ImageScaleInfo(
    val width: Int,
    val height: Int,
    val path: String
)
