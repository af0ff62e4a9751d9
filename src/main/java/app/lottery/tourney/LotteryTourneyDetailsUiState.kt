/*
 * Holds the immutable screen state for a lottery tourney details view and lets shared tourney code
 * update it through the two partial-copy methods that TourneyDetailsUiState requires. Each update
 * returns a new instance built with the data-class copy, so callers replace their reference rather
 * than mutate it. copyAsBaseCasinoTourneyDetailsUiState covers the top block, winners, prizes,
 * period, participate-button and rules fields, while copyAsBaseDetailsUiState covers status,
 * leaderboard and rules, so both can set rulesHeader and rules. The lottery-only fields, such as
 * games and loading, pass through either method unchanged.
 */
package app.lottery.tourney

import app.leaderboard.GamesList
import app.leaderboard.PeriodTourney
import app.leaderboard.PrizesState
import app.leaderboard.TourneyDetailsUiState
import app.leaderboard.WinnersState
import app.leaderboard.BaseStateValue
import brarono.app.core.data.model.bonus.RuleItem
import tourney.details.LeaderboardState
import tourney.details.TourneyStatus

/**
 * Every property has a default, so LotteryTourneyDetailsUiState() is a valid starting state with a
 * default GamesList and loading false. Because both copy methods treat null as keep, they cannot
 * clear an overridden nullable field: if rules already holds two items, passing rules = null still
 * leaves those two items. Clearing it needs a direct copy(rules = null).
 */
data class LotteryTourneyDetailsUiState(
    val showAlternateGames: Pair<CharSequence, List<String>>? = null,
    val showTranslation: ShowTranslation? = null,
    val setTranslationChooserVisibility: Boolean = false,
    val games: GamesList = GamesList(),
    val showOrHideMoreGamesButton: Boolean = false,
    val loading: Boolean = false,
    override val topBlockTourney: BaseStateValue? = null,
    override val winnersState: WinnersState? = null,
    override val prizesState: PrizesState? = null,
    override val periodTourney: PeriodTourney? = null,
    override val hideParticipateButton: Boolean = false,
    override val unavailableBlockTitle: CharSequence? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null,
    override val tourneyStatus: TourneyStatus? = null,
    override val leaderboardState: LeaderboardState? = null
) : TourneyDetailsUiState<LotteryTourneyDetailsUiState>() {

    // Null arguments keep the current values
    override fun copyAsBaseCasinoTourneyDetailsUiState(
        topBlockTourney: BaseStateValue?,
        winnersState: WinnersState?,
        prizesState: PrizesState?,
        periodTourney: PeriodTourney?,
        hideParticipateButton: Boolean?,
        unavailableBlockTitle: CharSequence?,
        rulesHeader: CharSequence?,
        rules: List<RuleItem>?
    ) =
        copy(
            topBlockTourney = topBlockTourney ?: this.topBlockTourney,
            winnersState = winnersState ?: this.winnersState,
            prizesState = prizesState ?: this.prizesState,
            periodTourney = periodTourney ?: this.periodTourney,
            hideParticipateButton = hideParticipateButton ?: this.hideParticipateButton,
            unavailableBlockTitle = unavailableBlockTitle ?: this.unavailableBlockTitle,
            rulesHeader = rulesHeader ?: this.rulesHeader,
            rules = rules ?: this.rules
        )

    // Null arguments keep the current values
    override fun copyAsBaseDetailsUiState(
        tourneyStatus: TourneyStatus?,
        leaderboardState: LeaderboardState?,
        rulesHeader: CharSequence?,
        rules: List<RuleItem>?
    ) = copy(
        showAlternateGames = showAlternateGames,
        showTranslation = showTranslation,
        setTranslationChooserVisibility = setTranslationChooserVisibility,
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
        leaderboardState = leaderboardState ?: this.leaderboardState
    )
}
