/*
 * Stand-in for FingerprintJS Pro's Configuration (com.fingerprint.android:pro is served by no
 * registry): the API key, region and endpoint that the app gives the identification service.
 */
package com.fingerprintjs.android.fpjs_pro

data class Configuration(
    val apiKey: String,
    val region: Region,
    val endpointUrl: String,
    val extendedResponseFormat: Boolean = false,
) {
    enum class Region { US, EU, AP }
}
