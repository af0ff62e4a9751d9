/*
 * Holds the immutable screen state for a casino tournament details view, adding a games list and a
 * more-games button flag to the shared tourney details state. Shared base code updates this state
 * only through the two override copy methods, so the casino-only fields `games` and
 * `showOrHideMoreGamesButton` pass through every such update unchanged. The first method updates
 * the top block, winners, prizes, period, participate flag, unavailable title and rules, and
 * carries status and leaderboard over. The second updates status, leaderboard and rules and
 * carries the rest over. Since null means keep, neither method can clear a field back to null;
 * only the data class `copy` can.
 */
package casino.tourney

import app.leaderboard.BaseStateValue
import app.leaderboard.GamesList
import app.leaderboard.PeriodTourney
import app.leaderboard.PrizesState
import app.leaderboard.TourneyDetailsUiState
import app.leaderboard.WinnersState
import brarono.app.core.data.model.bonus.RuleItem
import tourney.details.LeaderboardState
import tourney.details.TourneyStatus

/**
 * With every default the state is empty: no games, both flags false and all blocks null. As an
 * example, `copyAsBaseDetailsUiState(s, null, null, null)` returns a state whose `tourneyStatus`
 * is `s` and whose other fields all match the receiver. For `hideParticipateButton`, passing
 * `false` sets it to false, and only null keeps the old value.
 */
data class CasinoTourneyDetailsUiState(
    val games: GamesList = GamesList(),
    val showOrHideMoreGamesButton: Boolean = false,
    override val topBlockTourney: BaseStateValue? = null,
    override val winnersState: WinnersState? = null,
    override val prizesState: PrizesState? = null,
    override val periodTourney: PeriodTourney? = null,
    override val hideParticipateButton: Boolean = false,
    override val unavailableBlockTitle: CharSequence? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null,
    override val tourneyStatus: TourneyStatus? = null,
    override val leaderboardState: LeaderboardState? = null,
) : TourneyDetailsUiState<CasinoTourneyDetailsUiState>() {

    // Null arguments keep the current values.
    override fun copyAsBaseCasinoTourneyDetailsUiState(
        topBlockTourney: BaseStateValue?,
        winnersState: WinnersState?,
        prizesState: PrizesState?,
        periodTourney: PeriodTourney?,
        hideParticipateButton: Boolean?,
        unavailableBlockTitle: CharSequence?,
        rulesHeader: CharSequence?,
        rules: List<RuleItem>?,
    ): CasinoTourneyDetailsUiState = copy(
        games = games,
        showOrHideMoreGamesButton = showOrHideMoreGamesButton,
        topBlockTourney = topBlockTourney ?: this.topBlockTourney,
        winnersState = winnersState ?: this.winnersState,
        prizesState = prizesState ?: this.prizesState,
        periodTourney = periodTourney ?: this.periodTourney,
        hideParticipateButton = hideParticipateButton ?: this.hideParticipateButton,
        unavailableBlockTitle = unavailableBlockTitle ?: this.unavailableBlockTitle,
        rulesHeader = rulesHeader ?: this.rulesHeader,
        rules = rules ?: this.rules,
        tourneyStatus = tourneyStatus,
        leaderboardState = leaderboardState,
    )

    // Null arguments keep the current values.
    override fun copyAsBaseDetailsUiState(
        tourneyStatus: TourneyStatus?,
        leaderboardState: LeaderboardState?,
        rulesHeader: CharSequence?,
        rules: List<RuleItem>?
    ): CasinoTourneyDetailsUiState = copy(
        games = games,
        showOrHideMoreGamesButton = showOrHideMoreGamesButton,
        topBlockTourney = topBlockTourney,
        winnersState = winnersState,
        prizesState = prizesState,
        periodTourney = periodTourney,
        hideParticipateButton = hideParticipateButton,
        unavailableBlockTitle = unavailableBlockTitle,
        rulesHeader = rulesHeader ?: this.rulesHeader,
        rules = rules ?: this.rules,
        tourneyStatus = tourneyStatus ?: this.tourneyStatus,
        leaderboardState = leaderboardState ?: this.leaderboardState,
    )
}
