/*
 * Posts username and password as the form fields _username and _password and decodes the reply
 * into Auth. The call carries the AuthRequest annotation.
 */
package api

import annotations.AuthRequest
import brarono.app.core.data.model.Auth
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    @FormUrlEncoded
    @POST("/api/login_check")
    @AuthRequest
    suspend fun login(
        @Field("_username") username: String,
        @Field("_password") password: String
    ): Auth
}
