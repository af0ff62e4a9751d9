/*
 * Contract for sending a named event with an optional JSON payload.
 */
package analytics

import android.content.Context
import org.json.JSONObject

interface EventTracker {
    fun track(context: Context, eventName: String, payload: JSONObject?)
}
