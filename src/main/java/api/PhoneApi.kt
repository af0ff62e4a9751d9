/*
 * Sends and checks SMS codes for binding or unbinding a phone number, and reads the SMS sending
 * limit.
 */
package api

import brarono.app.core.data.model.profile.phone.CheckCode
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.data.model.profile.phone.SmsLimit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PhoneApi {

    @FormUrlEncoded
    @POST("/api/v1/user/phone-number/check-code.json")
    suspend fun checkPhoneCode(
        @Field("code") code: String,
        @Field("phoneNumber") phone: String,
        @Field("unbind") unbind: Int?
    ): CheckCode

    /**
     * unique defaults from unbind. With unbind=true it is null and the field is left out, while
     * with unbind=false the request sends unique=1. The Boolean unbind itself is form-encoded as
     * true or false.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/phone-number/send-code.json")
    suspend fun sendCode(
        @Field("phoneNumber") phoneNumber: String,
        @Field("unbind") unbind: Boolean,
        @Field("unique") unique: Int? = if (unbind) null else 1
    ): SendCode

    @GET("/api/v1/user/sms-limit-get")
    suspend fun getSmsLimit(): SmsLimit
}
