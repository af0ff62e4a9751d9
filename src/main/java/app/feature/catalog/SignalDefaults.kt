package app.feature.catalog

object SignalDefaults {
    private val emptyCallback = object : fingerprint.Callback {}
    /**
     * Shared placeholder fingerprint for callers that need a non-null value.
     */
    val defaultFingerprint = fingerprint.Fingerprint("", "", "", "")
}
