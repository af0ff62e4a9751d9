/*
 * Holds tracked events in memory until a delegate EventTracker is set, then replays them in
 * arrival order and forwards later calls directly. Events are buffered only while APP_EVENT_CACHE
 * is enabled and no delegate exists; otherwise they go to the delegate, or are dropped when it is
 * null.
 */
package app.analytics4

import analytics.EventTracker
import android.content.Context
import feature.Feature
import org.json.JSONObject
import registry.FeatureRegistry

internal open class BufferingEventHandler : EventTracker {

    private var pendingEvents = mutableListOf<Triple<Context, String, JSONObject?>>()
    private var eventHandler: EventTracker? = null

    override fun track(context: Context, eventName: String, payload: JSONObject?) {
        if (FeatureRegistry.isEnabled(Feature.APP_EVENT_CACHE) && eventHandler == null) {
            pendingEvents.add(Triple(context, eventName, payload))
        } else {
            eventHandler?.track(context, eventName, payload)
        }
    }

    open fun setEventHandler(newEventHandler: EventTracker?) {
        if (newEventHandler != null) {
            pendingEvents.forEach { (context, eventName, payload) ->
                newEventHandler.track(context, eventName, payload)
            }
            pendingEvents.clear()
        }
        // Passing null stops forwarding, and events buffer again if the feature is enabled.
        eventHandler = newEventHandler
    }
}
