package com.solvalin.videoconversion.bean.pay

/**
 * Alipay's pay result, from the map that PayTask.payV2 returns; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String? = rawResult["resultStatus"]
}
