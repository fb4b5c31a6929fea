/*
 * Gson maps JSON into these payment-order fields; the JSON key "package" is bound to packageX,
 * because package is a reserved Kotlin keyword.
 */
package com.solvalin.videoconversion.bean

import com.google.gson.annotations.SerializedName

data class OrderInfoItemBean(
    val sign: String? = "",
    val timestamp: String = "",
    val noncestr: String = "",
    val partnerid: String = "",
    val prepayid: String? = "",
    @field:SerializedName("package")
    val packageX: String? = "",
    val appid: String? = null
)
