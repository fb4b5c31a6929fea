/*
 * Finds the issuer of a certificate among a fixed set of CA certificates. The constructor groups
 * the CAs by subject name. findIssuer looks up the group matching the certificate's issuer name
 * and returns the first CA whose public key verifies the certificate's signature, or null when
 * none does. Equality and hash code follow the grouped map.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerStore implements CertificateIssuerLookup {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuers;

    /**
     * Several CAs may share a subject name, so each name maps to a set. Insertion order is kept,
     * which fixes the order in which candidates are tried, and equal certificates given twice are
     * stored once.
     */
    public TrustedIssuerStore(X509Certificate... caCerts) {
        NullChecks.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            NullChecks.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.issuers = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof TrustedIssuerStore) && NullChecks.areEqual(((TrustedIssuerStore) obj).issuers, this.issuers);
    }

    @Override
    public final int hashCode() {
        return this.issuers.hashCode();
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object obj;
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        // A matching name alone is not enough; the signature check below decides.
        Set<X509Certificate> set = this.issuers.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator<X509Certificate> it = set.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                X509Certificate candidate = (X509Certificate) obj;
                try {
                    x509Certificate.verify(candidate.getPublicKey());
                    break;
                } catch (Exception unused) {
                    continue;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (X509Certificate) obj;
    }
}
