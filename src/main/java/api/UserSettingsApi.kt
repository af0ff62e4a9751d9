/*
 * Reads and updates user settings, searches teams by text and lists favorite sports. The update
 * posts every map entry as a form field and returns a Status.
 */
package api

import brarono.app.core.data.model.Status
import brarono.app.core.data.model.profile.FavoriteSport
import brarono.app.core.data.model.settings.SearchTeams
import brarono.app.core.data.model.settings.UserSettings
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserSettingsApi {

    @GET("/api/v1/user/settings.json")
    suspend fun getUserSettings(): UserSettings

    /**
     * text is sent as value after the fixed platform=android, giving a query of the form
     * ?platform=android&value=<text>.
     */
    @GET("/api/v1/team/autocomplete?platform=android")
    suspend fun searchTeams(@Query("value") text: String): SearchTeams

    @GET("/allsports/sports")
    suspend fun getFavoriteSports(): List<FavoriteSport>

    @FormUrlEncoded
    @POST("/api/v1/user/settings.json")
    suspend fun updateUserSettings(@FieldMap map: Map<String, String>): Status
}
