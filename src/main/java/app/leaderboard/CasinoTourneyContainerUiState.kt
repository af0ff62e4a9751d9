/*
 * Screen state holding loaded tourney details paired with the tourney name; each pair stays null
 * until loading fills it.
 */
package app.leaderboard

import app.core.empty.BaseUiState
import kotlin.Pair
import brarono.app.core.data.model.tourney.CasinoTourneyDetails

data class CasinoTourneyContainerUiState(
    val casinoTourney: Pair<CasinoTourneyDetails, String>? = null,
    val lotteryTourney: Pair<CasinoTourneyDetails, String>? = null
) : BaseUiState()
