package com.solvalin.videoconversion.bean

/**
 * One crop ratio choice: its label and icon resource.
 */
data class IconBean(
    val name: String,
    val icon: Int
)
