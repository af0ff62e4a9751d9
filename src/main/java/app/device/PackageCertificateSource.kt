/*
 * Wraps a PackageManager to read a package's signing certificates and its first-install time.
 * Before Android P the certificates come from the legacy signatures array; from P onward they come
 * from the signing info's content signers. Each raw signature is parsed by a CertificateFactory
 * whose type comes from CertificateType, and a missing signer list gives an empty list. The
 * install-time lookup runs under the default timeout and gives null when it fails.
 */
package app.device

import android.content.pm.PackageManager
import android.os.Build
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

internal class PackageCertificateSource(val packageManager: PackageManager) : SensorHandle {

    companion object {
        /**
         * A static bridge on the companion that lets callers, including Java code, reach the
         * private reader through a given instance.
         */
        @JvmStatic
        internal fun readSigningCertificates(
            source: PackageCertificateSource,
            packageName: String,
        ): List<X509Certificate> = source.readSigningCertificates(packageName)
    }

    private fun readSigningCertificates(packageName: String): List<X509Certificate> =
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                // Suppressed API level check: NewApi
                @Suppress("DEPRECATION", "NewApi")
                val flags = PackageManager.GET_SIGNATURES
                // Any signature the parser returns as null is dropped by mapNotNull rather than
                // kept in the list.
                @Suppress("NewApi")
                val packageInfo = packageManager.getPackageInfo(packageName, flags)
                // Suppressed API level check: NewApi
                @Suppress("NewApi")
                packageInfo.signatures.mapNotNull { signature ->
                    // Suppressed API level check: NewApi
                    @Suppress("NewApi")
                    parseCertificate(signature.toByteArray())
                }
            }
            else -> {
                // Suppressed API level check: NewApi
                @Suppress("NewApi")
                val flags = PackageManager.GET_SIGNING_CERTIFICATES
                @Suppress("NewApi")
                val packageInfo = packageManager.getPackageInfo(packageName, flags)
                // Suppressed API level check: NewApi
                @Suppress("NewApi")
                packageInfo.signingInfo?.apkContentsSigners?.mapNotNull { signing ->
                    // Suppressed API level check: NewApi
                    @Suppress("NewApi")
                    parseCertificate(signing.toByteArray())
                }
            }
        }.orEmpty()

    /**
     * A new factory is fetched on every call. A certificate that is not X509 makes the cast throw.
     */
    private fun parseCertificate(bytes: ByteArray): X509Certificate? =
        CertificateFactory
            .getInstance(CertificateType.instance.value())
            .generateCertificate(bytes.inputStream()) as X509Certificate?

    internal fun getInstallInfo(packageName: String): Timestamp? = runWithDefaultTimeout {
        // Flags of 0 request only the basic package info, which already includes firstInstallTime.
        packageManager.getPackageInfo(packageName, 0)
    }.valueOr(null)?.let { pi ->
        Timestamp(pi.firstInstallTime)
    }
}
