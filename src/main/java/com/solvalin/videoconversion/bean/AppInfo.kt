package com.solvalin.videoconversion.bean

/**
 * The switches the splash screen reads from the function-switch endpoint: discussion, adverts,
 * share and online service.
 */
data class AppInfo(
    val aBoolean: Boolean = false,
    val aBooleanAd: Boolean = false,
    val aBooleanShare: Boolean = false,
    val aBooleanView: Boolean = false
)
