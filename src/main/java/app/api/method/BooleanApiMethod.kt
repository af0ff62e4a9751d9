/*
 * Returns true for any reply that parses as a JSON object.
 */
package app.api.method

import org.json.JSONObject

open class BooleanApiMethod(method: String) : ApiMethod<Boolean>(method = method) {

    override fun parseJson(r: JSONObject): Boolean = true
}
