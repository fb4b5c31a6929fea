package com.solvalin.videoconversion.bean

/**
 * An Alipay order: the signed order string handed to the Alipay SDK and the order number, kept
 * for the result query.
 */
data class OrderAliBean(
    val order_info: String = "",
    val order_no: String = ""
)
