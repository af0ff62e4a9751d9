package app.cache.store

import brarono.app.core.data.model.sport.SubLineItem
import callbacks.Dismissable

/**
 * The pinned lines last loaded by the sports repository. Favourite changes made by the favourites
 * repository are written into the held items, so a later load from the cache shows them.
 */
class SubLineItemCache : Dismissable {

    private var items: List<SubLineItem> = emptyList()

    @Synchronized
    fun load(): List<SubLineItem> = items

    @Synchronized
    fun save(subLineItems: List<SubLineItem>) {
        items = subLineItems.toList()
    }

    /**
     * Marks every held line of the sub-category as in or out of the favourites.
     */
    @Synchronized
    fun updateSubLineFavorite(sublineId: Long, favorite: Boolean) {
        items.filter { it.subCategoryId == sublineId }.forEach { it.subIsInFavourites = favorite }
    }

    @Synchronized
    fun updateLineFavorite(lineId: Long, favorite: Boolean) {
        items.filter { it.line.lineId == lineId }.forEach { it.line.inFavorites = favorite }
    }

    @Synchronized
    override fun refresh() {
        items = emptyList()
    }
}
