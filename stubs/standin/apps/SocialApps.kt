// Stand-in for the social networks' own apps on a device and their sign-in service, which no
// machine here has (not part of the app): the VK app answers the VK SDK's sign-in request
// (com.vkontakte.android.action.SDK_AUTH) with an access token of the one user signed in to it.
// The host installs each app in the device's package manager and hands an app's answer back to
// the activity that asked for it; the server stand-in asks [userOf] whom a token belongs to, as
// the app's server asks the network's API.
package standin.apps

import android.content.Intent
import java.util.UUID

/** The apps of other makers that stand in for the social networks' sign-in on this device. */
object SocialApps {

    /** An app on the device: its package, the activity that takes [action], and what it answers (null: the user cancelled). */
    class App(val packageName: String, val activity: String, val action: String, val answer: (Intent) -> Intent?)

    /**
     * The user signed in to each network's app (Steam: to its sign-in page, a stand-in in AccountRoutes):
     * network name (as the app's server names it) to user id.
     */
    val users = mutableMapOf("vkontakte" to "4711", "steam" to "76561198000004711")

    /** The tokens the apps gave: token to network and user id. */
    private val tokens = mutableMapOf<String, Pair<String, String>>()

    val all = listOf(
        App("com.vkontakte.android", "com.vkontakte.android.SdkAuthActivity", "com.vkontakte.android.action.SDK_AUTH") { request ->
            val user = users["vkontakte"] ?: return@App null
            // The SDK sends its app id as client_id; without one there is nothing to sign in to.
            if (request.getIntExtra("client_id", 0) == 0) return@App Intent().putExtra("error", "invalid_client")
            Intent().putExtra("access_token", issue("vkontakte", user)).putExtra("user_id", user)
                .putExtra("created", System.currentTimeMillis().toString())
        },
    )

    /** The app that takes [intent] (by its action and package), or null. */
    fun of(intent: Intent): App? = all.firstOrNull { it.action == intent.action && (intent.`package` == null || intent.`package` == it.packageName) }

    /** The user of [network] whom [token] was given to, or null for a token no app gave. */
    fun userOf(network: String, token: String): String? = tokens[token]?.takeIf { it.first == network }?.second

    private fun issue(network: String, user: String): String = UUID.randomUUID().toString().also { tokens[it] = network to user }
}
