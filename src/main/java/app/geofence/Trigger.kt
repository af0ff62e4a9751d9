/*
 * Pairs a trigger type with the JSON action it carries, plus an id and a loitering delay.
 */
package app.geofence

import org.json.JSONObject

data class Trigger(
    private val id: String,
    val type: Enum<TriggerType>,
    private val loiteringDelay: Int,
    val action: JSONObject
)
