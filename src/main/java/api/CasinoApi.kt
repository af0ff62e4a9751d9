/*
 * Declares the Retrofit calls for casino game lists, filters, languages and providers. Every path
 * begins with "/", so it resolves against the host root of the base URL. Each suspend call either
 * returns the parsed body or throws when the call fails. The calls share no state and can run in
 * any order.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.casino.CasinoElements
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.CasinoProviders
import brarono.app.core.data.model.casino.LiveCasinoLanguages

interface CasinoApi {
    @GET("/api/v1/casino/games/for-you?platform=android")
    suspend fun getForYouGames(
        @Query("currency") currency: String?,
        @Query("productTypes[]") productTypes: List<String>?,
    ): CasinoGames

    /**
     * Here page and itemsOnPage may be null, and they are then left out; getCasinoGames requires
     * both. The argument named limit is sent as itemsOnPage.
     */
    @GET("/api/v1/casino/games/new?platform=android")
    suspend fun getNewGames(
        @Query("page") page: Int?,
        @Query("itemsOnPage") limit: Int?,
        @Query("currency") currency: String?,
        @Query("productType") productType: String?,
    ): CasinoGames

    @GET("/api/v1/casino/genres")
    suspend fun getGenres(): CasinoElements

    @GET("/api/v1/casino/features")
    suspend fun getFeatures(): CasinoElements

    /**
     * Takes one productType sent as a single value, while the for-you, languages, games and search
     * calls take a productTypes[] list.
     */
    @GET("/api/v1/casino/games/block?platform=android")
    suspend fun getBlockGames(
        @Query("name") name: String,
        @Query("currency") currency: String?,
        @Query("productType") productType: String?,
    ): CasinoGames

    @GET("/api/v1/casino/games/recommended?platform=android")
    suspend fun getRecommendedGames(
        @Query("currency") currency: String?,
        @Query("productType") productType: String?,
    ): CasinoGames

    @GET("/api/v1/casino/games/top?platform=android")
    suspend fun getTopGames(
        @Query("currency") currency: String?,
        @Query("productType") productType: String?,
    ): CasinoGames

    @GET("/api/v1/casino/languages?platform=android")
    suspend fun getLiveCasinoLanguages(
        @Query("currency") currency: String?,
        @Query("productTypes[]") productTypes: List<String>?,
        @Query("provider[]") providers: List<Long>?
    ): LiveCasinoLanguages

    /**
     * Only page and itemsOnPage must be given; every null filter list or currency is dropped from
     * the query.
     */
    @GET("/api/v1/casino/games?platform=android")
    suspend fun getCasinoGames(
        @Query("page") page: Int,
        @Query("itemsOnPage") limit: Int,
        @Query("provider[]") provider: List<Long>?,
        @Query("genre[]") genre: List<Long>?,
        @Query("category[]") category: List<Long>?,
        @Query("feature[]") feature: List<Long>?,
        @Query("tag[]") tags: List<Long>?,
        @Query("currency") currency: String?,
        @Query("productTypes[]") productTypes: List<String>?,
        @Query("language[]") languages: List<Long>?,
    ): CasinoGames

    @GET("/api/v1/casino/games/search?platform=android")
    suspend fun searchGames(
        @Query("name") name: String,
        @Query("currency") currency: String?,
        @Query("productTypes[]") productTypes: List<String>?,
    ): CasinoGames

    /**
     * The only v2 path here. All filters default to null, so getProviders() with no arguments
     * sends just platform=android.
     */
    @GET("/api/v2/casino/providers?platform=android")
    suspend fun getProviders(
        @Query("name") name: String? = null,
        @Query("feature[]") features: List<Long>? = null,
        @Query("category[]") categories: List<Long>? = null,
        @Query("currency") currency: String? = null,
        @Query("productTypes[]") productTypes: List<String>? = null,
        @Query("language[]") languages: List<Long>? = null,
    ): CasinoProviders

    @GET("/api/v1/casino/games/recent?platform=android")
    suspend fun getRecentGames(
        @Query("currency") currency: String?,
        @Query("productType") productType: String?,
    ): CasinoGames
}
