/*
 * Screen state holding the teams to list and an empty-view flag; the defaults start with no rows
 * and a hidden empty view.
 */
package favoriteteams

import app.core.empty.BaseUiState
import brarono.app.core.data.model.settings.SearchTeam

internal data class FavoriteTeamsUiState(
    val itemsTeams: List<SearchTeam> = emptyList(),
    val showEmpty: Boolean = false,
) : BaseUiState()
