// Stand-in for the marketing push SDK, which no registry serves: only the members the app calls.
package pushevents

import android.content.Context
import org.json.JSONObject

/** Receives the SDK's in-app and notification events by name, with their payload if any. */
interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
