/*
 * Immutable screen state for the buyback-rate promo page: every content field starts null and
 * isUiReady false, so the default instance is the state shown before translations load.
 */
package obdemex.presentation

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.data.model.bonus.TitleDescription

/**
 * rulesHeader and rules override RulesUiState members and are passed on to its constructor.
 */
data class BetCashoutUiState(
    val isUiReady: Boolean = false,

    val firstTitle: CharSequence? = null,
    val firstSteps: Pair<List<Int>, List<TitleDescription>>? = null,

    val secondTitle: CharSequence? = null,
    val secondSteps: Triple<String, String, String>? = null,

    val tabletText: Triple<CharSequence, CharSequence, CharSequence>? = null,

    val fakeBetInfo: String? = null,
    val fakeBetOddTitle: String? = null,

    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null,
) : RulesUiState(rulesHeader, rules)
