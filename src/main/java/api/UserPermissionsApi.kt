/*
 * Fetches user permissions with one GET request.
 */
package api

import brarono.app.core.data.model.UserPermissions
import retrofit2.http.GET

interface UserPermissionsApi {

    @GET("/api/v1/user-permissions.json")
    suspend fun getUserPermissions(): UserPermissions
}
