/*
 * Fetches one-click registration credentials and reports them through a notify endpoint chosen by
 * type.
 */
package api

import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface OneClickRegApi {

    @GET("/api/v1/registration/one_click/get_password.json")
    suspend fun getOneClickRegInfo(): OneClickRegInfo

    /**
     * The type path segment defaults to request.type, so callers normally pass only the request.
     * Kotlin default arguments may refer to earlier parameters.
     */
    @POST("/api/v1/registration/one_click/notify/{type}")
    suspend fun sendOneClickRegInfo(
        @Body request: OneClickRegInfoSendRequest,
        @Path("type") type: String = request.type
    ): OneClickRegInfoSendResponse
}
