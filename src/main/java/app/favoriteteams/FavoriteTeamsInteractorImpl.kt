/*
 * Combines a team search from the settings repository with the user's favorite teams from the user
 * settings repository, both obtained through buildAsyncPair. Each result's favorite flag is set in
 * place before the list is reordered. Switching a favorite goes straight to the user settings
 * repository.
 */
package app.favoriteteams

import app.coroutines.buildAsyncPair
import brarono.app.core.data.model.settings.SearchTeam
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository

class FavoriteTeamsInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository
) : FavoriteTeamsInteractor {

    override suspend fun searchTeams(text: String): List<SearchTeam> {
        val (favoriteTeamList, similarTeamList) = buildAsyncPair(
            profileRepository::getFavoriteTeams,
            { settingsRepository.searchTeams(text).data }
        )
        // A result counts as favorite when some favorite's id equals its value, so results A, B, C
        // with only B matching come back as B, A, C.
        similarTeamList.forEach { team ->
            team.favorite = favoriteTeamList.find {
                it.id == team.value
            } != null
        }
        // Favorites first, each group keeps the search order
        return similarTeamList.filter { it.favorite } + similarTeamList.filter { !it.favorite }
    }

    override fun updateFavorite(team: SearchTeam, checked: Boolean) {
        profileRepository.setFavoriteTeam(team, checked)
    }
}
