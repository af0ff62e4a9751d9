/*
 * Loads AppSettings from either the v2 or the v1 settings endpoint, and both decode into the same
 * type.
 */
package api

import brarono.app.core.data.model.AppSettings
import retrofit2.http.GET

interface AppSettingsApi {

    @GET("/api/v2/settings")
    suspend fun getAppSettingsV2(): AppSettings

    @GET("/api/v1/settings")
    suspend fun getAppSettings(): AppSettings
}
