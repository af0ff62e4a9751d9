/*
 * Runs a named VK API method through the SDK manager and turns its JSON reply into a typed result.
 * onExecute adds the manager's language, device id and version to the stored parameters, builds
 * the call and passes itself to manager.execute as the parser. parse then reads the text as a
 * JSONObject and hands it to parseJson, which subclasses override.
 */
package app.api.method

import com.vk.api.sdk.VKApiManager as ApiManager
import com.vk.api.sdk.VKApiResponseParser
import com.vk.api.sdk.VKMethodCall
import com.vk.api.sdk.internal.ApiCommand
import com.vk.api.sdk.exceptions.VKApiExecutionException
import org.json.JSONObject

open class ApiMethod<T>(
    private var method: String,
) : ApiCommand<T>(), VKApiResponseParser<T> {

    /**
     * Kept across calls, so each execution overwrites lang, device_id and v rather than adding
     * duplicates.
     */
    private val params = LinkedHashMap<String, String>()

    override fun onExecute(manager: ApiManager): T {
        val settings = manager.config
        params["lang"] = settings.lang
        params["device_id"] = settings.deviceId.value
        params["v"] = settings.version
        val request = VKMethodCall.Builder().args(params).method(method).version(settings.version).build()
        return manager.execute(request, this)
    }

    override fun parse(response: String): T {
        return try {
            parseJson(JSONObject(response))
        } catch (e: Throwable) {
            // Any failure here surfaces as an API error with code -2, tagged with the method name,
            // including the default parseJson.
            throw VKApiExecutionException(-2, method, true, "[" + method + "] " + e.localizedMessage)
        }
    }

    // Subclasses map the JSON response to their result type.
    open fun parseJson(r: JSONObject): T {
        throw NullPointerException()
    }

    companion object
}
