/*
 * Holds the sport tourney details screen state as one immutable value. Each sport-specific field
 * is an optional block that stays null until set. The four overridden fields come from
 * DetailsUiState and are updated through copyAsBaseDetailsUiState, which leaves the sport-specific
 * blocks as they are.
 */
package app.ralviro

import brarono.app.core.data.model.bonus.RuleItem
import tourney.details.DetailsUiState
import tourney.details.LeaderboardState
import tourney.details.TourneyStatus

/**
 * Every field defaults to null, so a no-argument instance is an empty state. Because the base
 * update treats null as "keep", a base field that has been set cannot be cleared back to null by
 * copyAsBaseDetailsUiState. Only the generated copy can clear it.
 */
data class SportTourneyDetailsUiState(
    val setupTopBlock: Triple<CharSequence, CharSequence, String>? = null,
    val setupParticipateButton: Pair<Boolean, CharSequence?>? = null,
    val setupStepsBlock: SetupStepsBlock? = null,
    val setupPrizeFundBlock: SetupPrizeFundBlock? = null,
    val setupUnavailableBlock: Pair<CharSequence, CharSequence>? = null,
    val setupPlaceBlock: CharSequence? = null,
    val setPeriod: String? = null,
    val setupPointsBlock: Triple<CharSequence, CharSequence, CharSequence>? = null,
    override val tourneyStatus: TourneyStatus? = null,
    override val leaderboardState: LeaderboardState? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null
) : DetailsUiState<SportTourneyDetailsUiState>() {

    // Null arguments keep the current values.
    override fun copyAsBaseDetailsUiState(
        tourneyStatus: TourneyStatus?,
        leaderboardState: LeaderboardState?,
        rulesHeader: CharSequence?,
        rules: List<RuleItem>?
    ): SportTourneyDetailsUiState = copy(
        setupTopBlock = setupTopBlock,
        tourneyStatus = tourneyStatus ?: this.tourneyStatus,
        leaderboardState = leaderboardState ?: this.leaderboardState,
        rulesHeader = rulesHeader ?: this.rulesHeader,
        rules = rules ?: this.rules
    )
}
