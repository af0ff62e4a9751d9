/*
 * Wraps the sports line catalogue: markets of one line, the left-menu hierarchy of sports, super
 * categories and subcategories, and line lists (top, pinned, favorite and searched). It also
 * fetches a casino game URL. Most filters are nullable, and Retrofit drops a null query value, so
 * passing null removes that filter from the request instead of sending it empty. List filters
 * expand into repeated bracketed keys.
 */
package api

import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.sport.LineHierarchy
import brarono.app.core.data.model.sport.Sport
import brarono.app.core.data.model.sport.SubCategory
import brarono.app.core.data.model.sport.SuperCategories
import brarono.app.core.data.model.sport.WebSportUrl
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LineApi {

    @GET("/api/v1/lines/{lineId}.json")
    suspend fun getMarkets(@Path("lineId") lineId: Long): Markets

    /**
     * The fixed platform=android stays in the template and currency is appended after it. For
     * example, with currency EUR the URL ends ?platform=android&currency=EUR.
     */
    @GET("/api/v1/casino/game/{name}/url/special/{mode}?platform=android")
    suspend fun getCasinoGameUrl(
        @Path("name") name: String,
        @Path("mode") mode: String,
        @Query("currency") currency: String
    ): WebSportUrl

    @GET("/api/v3/left-menu/categories.json")
    suspend fun getLeftMenuCategories(
        @Query("lt[]") lineType: Int?,
        @Query("ss") sportType: String?
    ): List<Sport>

    @GET("/api/v3/line/search-list")
    suspend fun searchLines(
        @Query("tn") teamName: String,
        @Query("l") limit: Int
    ): LineHierarchy

    @GET("/api/v1/championships.json?ss")
    suspend fun getChampionships(
        @Query("lcIds[]") sportId: Long?,
        @Query("lt[]") lineType: Int?,
        @Query("ss") sportType: String?
    ): List<SubCategory>

    /**
     * Every filter here may be null, including limit and offset. For example, superCategoryIds [3,
     * 4] with all else null sends only lsc[]=3&lsc[]=4.
     */
    @GET("/api/v3/line/top-list.json")
    suspend fun getTopLines(
        @Query("t[]") lineType: Int?,
        @Query("lsc[]") superCategoryIds: List<Long>?,
        @Query("lsubc[]") subCategoryIds: List<Long>?,
        @Query("um") comingHours: Int?,
        @Query("has_stream") hasStream: Int?,
        @Query("l") limit: Int?,
        @Query("of") offset: Int?
    ): LineHierarchy

    /**
     * Unlike getTopLines, limit is a non-null Int, so every request carries an l value.
     */
    @GET("/api/v3/line/list.json")
    suspend fun getLines(
        @Query("t[]") lineType: Int?,
        @Query("lc[]") sportIds: List<Long>?,
        @Query("lsc[]") superCategoryIds: List<Long>?,
        @Query("lsubc[]") subCategoryIds: List<Long>?,
        @Query("ss") sportType: String?,
        @Query("um") comingHours: Int?,
        @Query("has_stream") hasStream: Int?,
        @Query("l") limit: Int,
        @Query("of") offset: Int?
    ): LineHierarchy

    @GET("/api/v3/left-menu/subcategories/{superCategoryId}.json")
    suspend fun getSubCategories(
        @Path("superCategoryId") superCategoryId: Long,
        @Query("lt[]") lineType: Int?,
    ): List<SubCategory>

    /**
     * Each filter takes a single id, so at most one value each is sent under the array-style keys
     * lc[], lsc[] and lsubc[].
     */
    @GET("/api/v3/line/pinned-list.json")
    suspend fun getPinnedLines(
        @Query("lc[]") sportId: Long?,
        @Query("lsc[]") superCategoryId: Long?,
        @Query("lsubc[]") subCategoryId: Long?,
    ): LineHierarchy

    @GET("/api/v3/user/line/favorite-list.json")
    suspend fun getFavoriteLines(
        @Query("t[]") lineType: Int?,
        @Query("ss") sportType: String?,
        @Query("l") limit: Int?,
        @Query("of") offset: Int?,
    ): LineHierarchy

    @GET("/api/v3/left-menu/supercategories/{sportId}.json")
    suspend fun getSuperCategories(
        @Path("sportId") sportId: Long,
        @Query("lt[]") lineType: Int?,
        @Query("ss") sportType: String?,
    ): SuperCategories
}
