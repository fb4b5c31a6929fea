/*
 * Holds one Long and one String, defaulting to zero and an empty string.
 */
package com.solvalin.videoconversion.bean

data class PayRulsetBean(
    val v_t: Long = 0,
    val m_id: String = ""
)
