/*
 * Asks the server about the given app version and returns the reply as an untyped JsonElement.
 */
package api

import retrofit2.http.*
import com.google.gson.JsonElement

interface AppVersionApi {
    @GET("/api/v1/apk/check_version.json")
    suspend fun checkVersion(@Query("version") version: String): JsonElement
}
