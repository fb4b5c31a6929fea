/*
 * Builds a list of X509 certificates when invoked, reading its inputs according to kind. Kind 0
 * takes certificates as a certificate list and hostname as a String, and cleans only if the owner
 * has a chainCleaner; other kinds unwrap holder objects and require the cleaner to exist.
 */
package com.huawei.hms.videoeditor.ui.support

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainTask(
    val owner: CertificateSource,
    val certificates: Any?,
    val hostname: Any?,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = getCertificates()

    fun getCertificates(): List<X509Certificate> = when (kind) {
        0 -> {
            var list = certificates as List<Certificate>
            owner.chainCleaner?.let { list = it.clean(hostname as String, list) }
            list.map { it as X509Certificate }
        }
        else -> {
            val cleaner = owner.chainCleaner!!
            val list = (certificates as CertificateHolder).certificates
            val result = cleaner.clean(
                (hostname as VisibleAssetHolder).info.domain,
                list
            )
            result.map { it as X509Certificate }
        }
    }
}
