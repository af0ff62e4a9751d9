/*
 * Attaches, confirms and detaches the user's email through form-encoded POSTs, each returning the
 * parsed EmailAttach or EmailDetach.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.profile.email.EmailAttach
import brarono.app.core.data.model.profile.email.EmailDetach

interface EmailApi {
    /**
     * The form keys must stay exactly as written: the code calls use snake_case confirmation_code,
     * while the other fields use camelCase.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/profile/email/detach")
    suspend fun confirmEmailDetach(
        @Field("confirmation_code") emailDetachCode: String
    ): EmailAttach

    @FormUrlEncoded
    @POST("/api/v1/user/profile/email/attach")
    suspend fun attachEmail(
        @Field("email") email: String
    ): EmailAttach

    /**
     * A null phoneNumber is left out of the form body, so then only sendCodeType is sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/profile/email/request_detach")
    suspend fun detachEmail(
        @Field("sendCodeType") sendCodeType: String,
        @Field("phoneNumber") phoneNumber: String? = null,
    ): EmailDetach

    @FormUrlEncoded
    @POST("/api/v1/user/profile/email/confirm")
    suspend fun confirmEmail(
        @Field("confirmation_code") emailConfirmCode: String
    ): EmailAttach
}
