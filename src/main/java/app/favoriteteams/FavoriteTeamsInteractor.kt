/*
 * Contract for searching teams and switching a team's favorite flag on or off.
 */
package app.favoriteteams

import brarono.app.core.data.model.settings.SearchTeam

interface FavoriteTeamsInteractor {
    suspend fun searchTeams(text: String): List<SearchTeam>

    fun updateFavorite(team: SearchTeam, checked: Boolean)
}
