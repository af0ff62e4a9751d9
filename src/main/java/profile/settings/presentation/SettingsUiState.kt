/*
 * Holds everything the settings screen renders. Nullable fields stay null until loaded, and the
 * fragment leaves the matching widget untouched meanwhile.
 */
package profile.settings.presentation

import app.core.empty.BaseUiState
import brarono.app.core.data.model.OddFormatResponse
import brarono.app.core.data.model.profile.FavoriteSport
import brarono.app.core.data.model.profile.UserProfile

/**
 * oddFormatsList defaults to an empty list, not null. groupByTourneys is declared var while every
 * other field is val.
 */
data class SettingsUiState(
    val favoriteSportsList: List<FavoriteSport>? = null,
    val profile: UserProfile? = null,
    val isContentVisible: Boolean = false,
    val isSettingsChanged: Boolean = false,
    val oddFormatsList: List<OddFormatResponse>? = listOf(),
    val favouriteSportId: Long? = null,
    val favoriteTeamsIds: List<Long> = emptyList(),
    val favoriteTeams: String? = null,
    val newsNotification: Boolean? = null,
    val betsNotification: Boolean? = null,
    val offersNotification: Boolean? = null,
    var groupByTourneys: Boolean? = null
) : BaseUiState()
