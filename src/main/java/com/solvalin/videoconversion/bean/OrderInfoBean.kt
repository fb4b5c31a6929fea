package com.solvalin.videoconversion.bean

/**
 * A WeChat order; its number is kept for the result query.
 */
data class OrderInfoBean(
    val order_no: String = ""
)
