/*
 * Adds and removes line favorites and updates subcategory and outcome-group favorites; only the
 * line calls return a Status.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.Status

interface LineFavoritesApi {
    @POST("/api/v1/favorites/add/{lineId}.json")
    suspend fun addLineFavorite(
        @Path("lineId") lineId: Long,
    ): Status

    @PUT("/api/v3/user/line-subcategory/{id}/favorites.json")
    suspend fun updateSubcategoryFavorites(
        @Path("id") subcategoryId: Long,
    )

    @POST("/api/v1/favorites/remove/{lineId}.json")
    suspend fun removeLineFavorite(
        @Path("lineId") lineId: Long,
    ): Status

    /**
     * The one call for outcome groups toggles the group, as the subcategory call does.
     */
    @POST("/api/v1/outcome-group/{id}/favorites.json")
    suspend fun addOutcomeGroupFavorite(
        @Path("id") outcomeGroupId: Long,
    )
}
