/*
 * Reads and edits the user profile through a fetch, a form-encoded update, a locale change and a
 * password change.
 */
package api

import brarono.app.core.data.model.Status
import brarono.app.core.data.model.profile.ChangeLanguageRequest
import brarono.app.core.data.model.profile.ChangePasswordRequest
import brarono.app.core.data.model.profile.ChangePasswordResponse
import brarono.app.core.data.model.profile.UserProfile
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface ProfileApi {

    /**
     * The cookie header is passed on each call, and a null value leaves the header out.
     */
    @GET("/api/v1/user.json")
    suspend fun getUserProfile(@Header("cookie") cookie: String?): UserProfile

    /**
     * Each map entry becomes one form field, so the caller chooses which profile fields to send.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/profile.json")
    suspend fun updateProfile(@FieldMap params: Map<String, String>): Status

    @PUT("/api/v1/locale")
    suspend fun changeLocale(@Body changeLanguageRequest: ChangeLanguageRequest)

    @PUT("/api/v1/user/changePassword")
    suspend fun changeProfilePassword(@Body changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse
}
