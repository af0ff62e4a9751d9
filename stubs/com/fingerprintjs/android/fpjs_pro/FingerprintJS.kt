/*
 * Stand-in for FingerprintJS Pro's client (com.fingerprint.android:pro is served by no registry).
 * The device identification service cannot be had here, so every request ends in errorListener
 * with an Error that says so; the app's callers log it and go on.
 */
package com.fingerprintjs.android.fpjs_pro

interface FingerprintJS {
    fun getVisitorId(
        tags: Map<String, Any>,
        linkedId: String,
        listener: (FingerprintJSProResponse) -> Unit,
        errorListener: (Error) -> Unit,
    )
}

/** The identification result; the stand-in never produces one. */
class FingerprintJSProResponse(val visitorId: String)

/** Why an identification request failed. */
open class Error(val description: String) {
    override fun toString(): String = "Error(description=$description)"
}

class FingerprintJSFactory(private val context: android.content.Context) {

    fun createInstance(configuration: Configuration): FingerprintJS = Unavailable(configuration)

    /** The client without its service: it keeps what each request carried (tags and linked id). */
    class Unavailable(private val configuration: Configuration) : FingerprintJS {
        val requests = java.util.concurrent.CopyOnWriteArrayList<Pair<Map<String, Any>, String>>()

        override fun getVisitorId(
            tags: Map<String, Any>,
            linkedId: String,
            listener: (FingerprintJSProResponse) -> Unit,
            errorListener: (Error) -> Unit,
        ) {
            requests += tags to linkedId
            errorListener(Error("FingerprintJS Pro is not part of this build (${configuration.endpointUrl})"))
        }
    }
}
