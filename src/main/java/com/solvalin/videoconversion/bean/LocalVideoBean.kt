package com.solvalin.videoconversion.bean

/**
 * A video file's path, duration in milliseconds and frame size as the metadata retriever gives
 * them. Java fills the fields directly, hence @JvmField.
 */
data class LocalVideoBean(
    @JvmField var src_path: String? = null,
    @JvmField var duration: Long = 0,
    @JvmField var width: Int = 0,
    @JvmField var height: Int = 0
)
