// Stand-in for the app's own server (see AppServer), area B (jobs 14-22): push tokens, real-time updates, mirrors, translations and deep links. Not part of the app.
package standin.server

/** What area B's routes keep. */
class PlatformData {
    /** The push tokens registered, each with the id of the account that registered it (null for a guest). */
    val pushTokens: MutableMap<String, Long?> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** How many registration calls came, with a token or without one. */
    var pushTokenCalls = 0
}

fun Routes.platform(server: AppServer) {
    val data = server.data.platform
    // The token travels in the registration header of the app's token interceptor; a call
    // without one (the device has no token yet) changes nothing.
    post("/api/v1/user/mobile-push-token/upsert") {
        data.pushTokenCalls++
        header("x-mb-user-verify-registration-token")?.let { data.pushTokens[it] = server.data.accounts.of(this)?.id }
        mapOf("success" to true)
    }
}
