// Stand-in for the marketing push SDK (packages pushsdk, pushconfig, pushevents, pushcallback,
// pushservice), which no registry serves: only the members the app calls.
package pushcallback

/** Told once a call to the SDK has finished; the cause is null on success. */
interface CompletionListener {
    fun onCompleted(errorCause: Throwable?)
}
