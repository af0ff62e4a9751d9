/*
 * Declares a suspending Retrofit call that posts a contact update request body.
 */
package app.contact.api

import app.zenvoto.UpdateContactRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactApi {

    @POST("/api/v2/contact")
    suspend fun updateContact(@Body updateContactRequest: UpdateContactRequest)
}
