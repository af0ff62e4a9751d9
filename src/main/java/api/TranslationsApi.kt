/*
 * Fetches translations for one locale and domain as a raw JsonElement, leaving parsing to the
 * caller. When omitted, fallback is sent as 1.
 */
package api

import com.google.gson.JsonElement
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationsApi {

    @GET("/api/v2/translations")
    suspend fun getTranslations(
        @Query("locales[]") locale: String,
        @Query("domains[]") domains: String,
        @Query("fallback") fallback: Int = 1
    ): JsonElement
}
