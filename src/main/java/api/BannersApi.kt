/*
 * Lists banners for one position, section and locale. All three query values are non-null Strings,
 * so every request sends each of them.
 */
package api

import brarono.app.core.data.model.banners.Banners
import retrofit2.http.GET
import retrofit2.http.Query

interface BannersApi {

    @GET("/api/v3/universal-banner/list")
    suspend fun getBanners(
        @Query("position") position: String,
        @Query("section") section: String,
        @Query("locale") locale: String,
    ): Banners
}
