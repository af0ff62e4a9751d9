package requestfactory

import org.json.JSONArray
import org.json.JSONObject
import request.RequestModel
import java.util.UUID

/**
 * Builds the event requests: a custom event that the app sends, or an internal one that the SDK
 * queues itself. Both post one event with its name, time and attributes to the events url.
 */
class RequestModelFactory(private val eventsUrl: String) {

    fun createSendEventRequest(eventName: String, eventAttributes: Map<String, String?>?): RequestModel =
        createEventRequest(TYPE_CUSTOM, eventName, eventAttributes)

    fun createQueueEventRequest(eventName: String, eventAttributes: Map<String, String?>?): RequestModel =
        createEventRequest(TYPE_INTERNAL, eventName, eventAttributes)

    private fun createEventRequest(
        type: String,
        eventName: String,
        eventAttributes: Map<String, String?>?
    ): RequestModel {
        require(eventName.isNotBlank()) { "EventName must not be blank!" }
        val event = JSONObject()
            .put("type", type)
            .put("name", eventName)
            .put("timestamp", System.currentTimeMillis())
        if (!eventAttributes.isNullOrEmpty()) {
            event.put("attributes", JSONObject(eventAttributes))
        }
        val payload = JSONObject().put("events", JSONArray().put(event))
        return RequestModel(UUID.randomUUID().toString(), eventsUrl, payload)
    }

    private companion object {
        const val TYPE_CUSTOM = "custom"
        const val TYPE_INTERNAL = "internal"
    }
}
