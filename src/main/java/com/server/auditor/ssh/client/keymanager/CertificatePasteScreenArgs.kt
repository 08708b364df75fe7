/*
 * Moves the certificate text for CertificatePasteScreen into and out of a Bundle under the key
 * "certificate".
 */
package com.server.auditor.ssh.client.keymanager

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of [CertificatePasteScreen]: the certificate text to start from. */
data class CertificatePasteScreenArgs(val certificate: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("certificate", certificate) }

    class Builder(private val certificate: String) {
        fun build() = CertificatePasteScreenArgs(certificate)
    }

    companion object {
        /**
         * A missing or null entry becomes an empty string, so the screen opens with an empty field
         * rather than failing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CertificatePasteScreenArgs(bundle.getString("certificate").orEmpty())
    }
}
