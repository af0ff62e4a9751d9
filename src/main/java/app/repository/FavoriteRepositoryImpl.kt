/*
 * Toggles favorites for lines, subcategories and outcome groups through the API, then mirrors the
 * new state into the sub-line cache and publishes it on one shared flow per kind. Line changes go
 * further. The server is called first, and only after it succeeds are the socket subscription, the
 * cache and the flow updated. A failure throws IOException and leaves local state as it was. The
 * socket manager's line-closed callback feeds back into the same removal path.
 */
package app.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import api.LineFavoritesApi
import app.cache.store.SubLineItemCache
import app.coroutines.launchRequest
import app.socket3.FavoritesSocketManager
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FavoriteRepositoryImpl(
    private val favoritesApi: LineFavoritesApi,
    private val favoritesSocketManager: FavoritesSocketManager,
    private val cacheSubLineItem: SubLineItemCache,
    private val lifecycle: Lifecycle,
) : FavoriteRepository {

    /**
     * Each value is a pair of line id and new favorite state. With no replay, emissions made while
     * nobody collects are dropped. The one-slot extra buffer lets an emit return without waiting
     * for one slow subscriber.
     */
    private val lineChanges = MutableSharedFlow<Pair<Long, Boolean>>(extraBufferCapacity = 1)
    private val lineFavoriteFlow = lineChanges.asSharedFlow()
    override fun observeLineFavorites() = lineFavoriteFlow

    private val subCategoryChanges = MutableSharedFlow<Pair<Long, Boolean>>(extraBufferCapacity = 1)
    private val subCategoryFavoriteFlow = subCategoryChanges.asSharedFlow()
    override fun observeSubCategoryFavorites() = subCategoryFavoriteFlow

    private val outcomeGroupChanges = MutableSharedFlow<Pair<Long, Boolean>>(extraBufferCapacity = 1)
    private val outcomeGroupFavoriteFlow = outcomeGroupChanges.asSharedFlow()
    override fun observeOutcomeGroupFavorites() = outcomeGroupFavoriteFlow

    init {
        // Assigning the listener replaces any listener already set on this manager. A line closed
        // on the socket is then removed through the same path as a user removal.
        favoritesSocketManager.listener = (object : FavoritesSocketManager.LineClosedListener {
            override fun onLineClosed(lineId: Long) {
                removeFavoriteLineSilently(lineId)
            }
        })
    }

    // inFavorites is the current state; the call toggles it
    override suspend fun setLineFavorite(lineId: Long, inFavorites: Boolean) {
        // For example, inFavorites = true calls removeFavoriteLine, which ends by emitting
        // (lineId, false).
        if (inFavorites) removeFavoriteLine(lineId) else addFavoriteLine(lineId)
    }

    override suspend fun setSubCategoryFavorite(subCategoryId: Long, inFavorites: Boolean) {
        favoritesApi.updateSubcategoryFavorites(subCategoryId)
        // The cache and the flow receive the negated input, so passing true stores and emits
        // false.
        cacheSubLineItem.updateSubLineFavorite(sublineId = subCategoryId, favorite = !inFavorites)
        subCategoryChanges.emit(subCategoryId to !inFavorites)
    }

    override suspend fun setOutcomeGroupFavorite(outcomeGroupId: Long, inFavorites: Boolean) {
        favoritesApi.addOutcomeGroupFavorite(outcomeGroupId)
        outcomeGroupChanges.emit(outcomeGroupId to !inFavorites)
    }

    private suspend fun addFavoriteLine(lineId: Long) {
        // The server call comes first so that a rejected request never reaches the socket, the
        // cache or observers.
        val isSuccess = favoritesApi.addLineFavorite(lineId).isSuccess
        if (!isSuccess) {
            throw IOException("Error while add line to favorite")
        } else {
            favoritesSocketManager.addLine(lineId)
            cacheSubLineItem.updateLineFavorite(lineId, true)
            lineChanges.emit(lineId to true)
        }
    }

    private suspend fun removeFavoriteLine(lineId: Long) {
        val isSuccess = favoritesApi.removeLineFavorite(lineId).isSuccess
        if (!isSuccess) {
            throw IOException("Error while remove line from favorite")
        } else {
            favoritesSocketManager.removeLine(lineId)
            cacheSubLineItem.updateLineFavorite(lineId, false)
            lineChanges.emit(lineId to false)
        }
    }

    private fun removeFavoriteLineSilently(lineId: Long) {
        // The socket callback cannot suspend, so the removal is launched in the lifecycle's
        // coroutine scope instead of being awaited.
        lifecycle.coroutineScope.launchRequest(request = { removeFavoriteLine(lineId) })
    }
}
