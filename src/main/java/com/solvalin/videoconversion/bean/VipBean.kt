package com.solvalin.videoconversion.bean

/**
 * The member's VIP state and its expiry (v_t, milliseconds since the epoch).
 */
data class VipBean(
    val isVIP: Boolean = false,
    val v_t: Long = 0
)
