/*
 * Holds every text and the image URL for the promo screen, each null until loaded, with a flag
 * that controls when the content is shown.
 */
package bonus.newpromo

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.RuleItem

/**
 * rulesHeader and rules override the base type's properties and are also passed to its
 * constructor, so both hold the same values.
 */
data class NewPromoUiState(
    val isUiReady: Boolean = false,
    val topBlockTitle: CharSequence? = null,
    val topBlockSubTitle: CharSequence? = null,
    val topBlockDescription: CharSequence? = null,
    val topBlockButtonTitle: CharSequence? = null,
    val topBlockImgUrl: String? = null,
    val stepsBlockStepsTitle: CharSequence? = null,
    val stepsBlockFirstStep: CharSequence? = null,
    val stepsBlockSecondStep: CharSequence? = null,
    val stepsBlockThirdStep: CharSequence? = null,
    val stepsBlockEnjoyTitle: CharSequence? = null,
    val stepsBlockButtonTitle: CharSequence? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null
) : RulesUiState(rulesHeader = rulesHeader, rules = rules)
