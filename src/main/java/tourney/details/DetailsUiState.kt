/*
 * Base state for tourney detail screens. It adds tourney status and leaderboard to the rules
 * fields, and each subclass supplies a typed copy.
 */
package tourney.details

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.RuleItem

abstract class DetailsUiState<UI : DetailsUiState<UI>>(
    open val tourneyStatus: TourneyStatus? = null,
    open val leaderboardState: LeaderboardState? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null
) : RulesUiState(
    rulesHeader,
    rules
) {
    /**
     * Defaults keep the current values, so callers change only the fields they pass.
     */
    abstract fun copyAsBaseDetailsUiState(
        tourneyStatus: TourneyStatus? = this.tourneyStatus,
        leaderboardState: LeaderboardState? = this.leaderboardState,
        rulesHeader: CharSequence? = this.rulesHeader,
        rules: List<RuleItem>? = this.rules
    ): UI
}
