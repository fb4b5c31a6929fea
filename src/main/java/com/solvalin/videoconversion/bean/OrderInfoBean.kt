package com.solvalin.videoconversion.bean

/**
 * A WeChat order: the pay request handed to the WeChat SDK and the order number, kept for the
 * result query.
 */
data class OrderInfoBean(
    val order_info: OrderInfoItemBean? = null,
    val order_no: String = ""
)
