package request

import org.json.JSONObject

/**
 * One request to the event service: its id, where it goes and the JSON it posts.
 */
class RequestModel(
    val id: String,
    val url: String,
    val payload: JSONObject
)
