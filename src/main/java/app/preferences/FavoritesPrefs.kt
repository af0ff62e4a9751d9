/*
 * Keeps each user's favorite ids as an ordered list under a key made from the user id. Every
 * change reads the whole list, edits it in memory and writes the whole joined string back, so
 * edits to one user's favorites replace the earlier string.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class FavoritesPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("favorites_prefs", Context.MODE_PRIVATE)

    // Favorite ids are stored per user as a single "|"-separated string
    private fun parseIds(ids: String): MutableList<String> {
        return ids.split("|").toMutableList()
    }

    private fun concatIds(ids: List<String>): String {
        return ids.joinToString("|")
    }

    private fun getFavorites(userId: Long): MutableList<String> {
        // The key is the plain user id, so user 42 reads key "42".
        val ids = prefs.getString("$userId", "")!!
        return parseIds(ids)
    }

    private fun saveFavorites(userId: Long, addedFavorites: List<String>) {
        prefs.edit().putString("$userId", concatIds(addedFavorites)).apply()
    }

    // The most recently added favorite is kept at the end of the list
    fun getLastFavorite(userId: Long): String {
        return getFavorites(userId).lastOrNull().orEmpty()
    }

    fun addFavorite(userId: Long, favoriteId: String) {
        val favorites = getFavorites(userId)
        // Removing before appending moves an existing id to the end instead of duplicating it:
        // "a|b|c" plus "a" gives "b|c|a".
        favorites.remove(favoriteId)
        favorites.add(favoriteId)

        saveFavorites(userId, favorites)
    }

    fun removeFavorite(userId: Long, favoriteId: String) {
        val favorites = getFavorites(userId)
        // remove drops the first matching id; the rest of the order is kept.
        favorites.remove(favoriteId)
        saveFavorites(userId, favorites)
    }

    fun removeFavoriteFromList(userId: Long, favoriteId: String) {
        val favorites = getFavorites(userId)
        favorites.remove(favoriteId)
        saveFavorites(userId, favorites)
    }
}
