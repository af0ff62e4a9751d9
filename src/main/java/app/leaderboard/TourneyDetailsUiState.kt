/*
 * Base UI state for tourney detail screens, typed on its own subclass so copies keep the concrete
 * type. A null or false default means that block is absent from the screen.
 */
package app.leaderboard

import brarono.app.core.data.model.bonus.RuleItem
import tourney.details.DetailsUiState

abstract class TourneyDetailsUiState<UI : TourneyDetailsUiState<UI>>(
    open val topBlockTourney: BaseStateValue? = null,
    open val winnersState: WinnersState? = null,
    open val prizesState: PrizesState? = null,
    open val periodTourney: PeriodTourney? = null,
    open val hideParticipateButton: Boolean = false,
    open val unavailableBlockTitle: CharSequence? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null,
) : DetailsUiState<UI>() {

    /**
     * Each argument defaults to the current value, so callers pass only the fields they change.
     * Subclasses build and return a new instance of their own type.
     */
    abstract fun copyAsBaseCasinoTourneyDetailsUiState(
        topBlockTourney: BaseStateValue? = this.topBlockTourney,
        winnersState: WinnersState? = this.winnersState,
        prizesState: PrizesState? = this.prizesState,
        periodTourney: PeriodTourney? = this.periodTourney,
        hideParticipateButton: Boolean? = this.hideParticipateButton,
        unavailableBlockTitle: CharSequence? = this.unavailableBlockTitle,
        rulesHeader: CharSequence? = this.rulesHeader,
        rules: List<RuleItem>? = this.rules,
    ): UI
}
