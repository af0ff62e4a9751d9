/*
 * Loads support contacts for a locale. Because group defaults to common, callers that omit it send
 * group=common.
 */
package api

import brarono.app.core.data.model.support.Contacts
import retrofit2.http.GET
import retrofit2.http.Query

interface ContactsApi {

    @GET("/api/v1/contacts.json")
    suspend fun getContacts(
        @Query("locale") locale: String,
        @Query("group") group: String = "common"
    ): Contacts
}
