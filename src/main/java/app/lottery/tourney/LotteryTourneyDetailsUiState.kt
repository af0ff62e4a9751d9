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
 * State for the lottery tourney details screen. The base-class fields are held as private
 * constructor properties and exposed only through the overridden getters, so the shared screen
 * logic reads and updates them via copyWith/copy without knowing this concrete type.
 */
data class LotteryTourneyDetailsUiState(
    val showAlternateGames: Pair<CharSequence, List<String>>? = null,
    val showTranslation: ShowTranslation? = null,
    val setTranslationChooserVisibility: Boolean = false,
    val games: GamesList = GamesList(),
    val showOrHideMoreGamesButton: Boolean = false,
    private val topBlockTourney: BaseStateValue? = null,
    private val winnersState: WinnersState? = null,
    private val prizesState: PrizesState? = null,
    private val periodTourney: PeriodTourney? = null,
    private val hideParticipateButton: Boolean = false,
    private val unavailableBlockTitle: CharSequence? = null,
    private val rulesHeader: CharSequence? = null,
    private val rules: List<RuleItem>? = null,
    private val tourneyStatus: TourneyStatus? = null,
    private val leaderboardState: LeaderboardState? = null
) : TourneyDetailsUiState<LotteryTourneyDetailsUiState>() {

    /**
     * The getters hand back the stored values unchanged; a null means that block has no data yet.
     */
    override fun getTopBlock() = topBlockTourney

    /**
     * Winners, prizes and period are nullable, so screens must handle each block being absent
     * independently.
     */
    override fun getWinners() = winnersState
    override fun getPrizes() = prizesState
    override fun getPeriod() = periodTourney
    /**
     * Defaults to false, so the participate button is shown until a copyWith passes true.
     */
    override fun isHideParticipateButton() = hideParticipateButton
    override fun getUnavailableBlockTitle() = unavailableBlockTitle
    override fun getRules() = rules
    override fun getRulesHeader() = rulesHeader

    /**
     * Status and leaderboard are set only through the four-argument copy, never through copyWith.
     */
    override fun getTourneyStatus() = tourneyStatus
    override fun getLeaderboardState() = leaderboardState

    // Null arguments keep the current values
    override fun copyWith(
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
    override fun copy(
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
