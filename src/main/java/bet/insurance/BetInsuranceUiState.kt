/*
 * Immutable snapshot of the insurance landing screen's text, grouped into top, info, how-it-works
 * and rules sections, which the ViewModel replaces in one copy once translations arrive.
 */
package bet.insurance

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.RuleItem

/**
 * Every field defaults to null and isUiReady to false, so the default instance is the
 * not-yet-loaded state. Each Pair holds a label and its value, and the Triple holds three progress
 * labels. rulesHeader and rules override the parent's properties and are also passed to the
 * RulesUiState constructor.
 */
data class BetInsuranceUiState(
    val isUiReady: Boolean = false,

    val topBlockTitle: CharSequence? = null,
    val topBlockDescription1: CharSequence? = null,
    val topBlockDescription2: CharSequence? = null,
    val topBlockDescription3: CharSequence? = null,

    val infoBlockFirstInfoItem: CharSequence? = null,
    val infoBlockSecondInfoItem: CharSequence? = null,
    val infoBlockThirdInfoItem: CharSequence? = null,
    val infoBlockFoursInfoItem: CharSequence? = null,
    val infoBlockEnjoyTitle: CharSequence? = null,
    val infoBlockButtonTitle: CharSequence? = null,

    val howItWorksTitle: CharSequence? = null,
    val howItWorksCouponTitle: CharSequence? = null,
    val howItWorksCouponAmount: Pair<CharSequence, String>? = null,
    val howItWorksCouponCoefficient: Pair<CharSequence, CharSequence>? = null,
    val howItWorksSellaRio: Pair<CharSequence, String>? = null,
    val howItWorksProgressLabels: Triple<CharSequence, CharSequence, CharSequence>? = null,
    val howItWorksInsuranceBtnTitle: CharSequence? = null,

    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null
) : RulesUiState(
    rulesHeader = rulesHeader,
    rules = rules
)
