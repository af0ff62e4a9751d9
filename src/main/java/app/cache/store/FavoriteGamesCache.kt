/*
 * Keeps favourite games as an in-memory set of (id, flag) pairs that can be replaced wholesale,
 * edited pair by pair, and emptied by refresh.
 */
package app.cache.store

import callbacks.Dismissable

class FavoriteGamesCache : Dismissable {

    private val favoriteGames = HashSet<Pair<Long, Boolean>>()

    override fun refresh() {
        favoriteGames.clear()
    }

    fun addFavoriteGame(favoriteGame: Pair<Long, Boolean>) {
        favoriteGames.add(favoriteGame)
    }

    /**
     * Compares ids only, so the flag half of each pair is ignored here.
     */
    fun isFavoriteGame(id: Long): Boolean {
        return favoriteGames.find { it.first == id } != null
    }

    fun removeFavoriteGame(favoriteGame: Pair<Long, Boolean>) {
        favoriteGames.remove(favoriteGame)
    }

    fun replaceFavoriteGames(ids: Set<Pair<Long, Boolean>>) {
        favoriteGames.clear()
        favoriteGames.addAll(ids)
    }
}
