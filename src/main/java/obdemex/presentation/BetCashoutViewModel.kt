/*
 * Loads promo translations once when the view model is created and turns them into a single
 * BetCashoutUiState for the buyback-rate screen. The fetched result is stored in bonusUtils, which
 * then resolves the headings, steps, paragraphs, tablet sentences and rules through translation
 * keys, with ruleTitles supplying the keys for the numbered rules. Back navigation is passed
 * straight to the navigator.
 */
package obdemex.presentation

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import icons.StepIcons
import brarono.app.core.data.model.bonus.TitleDescription
import app.navigation.Navigator
import promo.PromoTranslationsProvider
import app.text.TranslationSpans

/**
 * Starts from BetCashoutUiState(), so the screen sees isUiReady false with null content until the
 * fetch succeeds; deepLinker is only handed to RulesViewModel and is not kept here.
 */
class BetCashoutViewModel(
    private val interactor: PromoTranslationsProvider,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    deepLinker: DeepLinker
) : RulesViewModel<BetCashoutUiState, Any>(deepLinker, BetCashoutUiState()){

    // Rule number prefixes mapped to their translation keys
    private val ruleTitles = mapOf(
        "1. " to "buyback_rate.rules.item_1",
        "1.1. " to "buyback_rate.rules.item_1_1",
        "2. " to "buyback_rate.rules.item_2",
        "2.1. " to "buyback_rate.rules.item_2_1",
        "3. " to "buyback_rate.rules.item_3",
        "3.1. " to "buyback_rate.rules.item_3_1",
        "3.2. " to "buyback_rate.rules.item_3_2",
        "3.3. " to "buyback_rate.rules.item_3_3",
        "3.4. " to "buyback_rate.rules.item_3_4",
        "3.5. " to "buyback_rate.rules.item_3_5",
        "3.5.1. " to "buyback_rate.rules.item_3_5_1",
        "3.5.2. " to "buyback_rate.rules.item_3_5_2",
        "3.5.3. " to "buyback_rate.rules.item_3_5_3",
        "3.5.4. " to "buyback_rate.rules.item_3_5_4",
        "3.6. " to "buyback_rate.rules.item_3_6",
        "3.7. " to "buyback_rate.rules.item_3_7",
        "3.8. " to "buyback_rate.rules.item_3_8",
        "3.8.1. " to "buyback_rate.rules.item_3_8_1",
        "3.8.2. " to "buyback_rate.rules.item_3_8_2",
        "3.8.3. " to "buyback_rate.rules.item_3_8_3",
        "3.8.4. " to "buyback_rate.rules.item_3_8_4",
        "3.8.5. " to "buyback_rate.rules.item_3_8_5",
        "3.8.6. " to "buyback_rate.rules.item_3_8_6",
        "3.9." to "buyback_rate.rules.item_3_9",
        "4." to "buyback_rate.rules.item_4",
        "4.1." to "buyback_rate.rules.item_4_1",
        "4.2." to "buyback_rate.rules.item_4_2",
        "4.3." to "buyback_rate.rules.item_4_3",
        "4.4." to "buyback_rate.rules.item_4_4",
    )

    /**
     * Runs from init, so the request starts once per view model instance, and this class never
     * retries it after a failure.
     */
    init { loadData() }


    /**
     * onSuccess calls setTranslations with the fetched result first, so every lookup inside the
     * following state update runs after the translations are stored; mapOf keeps insertion order,
     * so buildRules receives the prefixes from 1. through 4.4. in their declared order.
     */
    private fun loadData() {
        // The loader and error handlers are attached, so the shared loader shows a spinner while
        // fetching and an error if the fetch fails. On failure no state update runs and isUiReady
        // stays false.
        viewModelScope.launchRequest(interactor::getPromoTranslations, onSuccess = {
            bonusUtils.setTranslations(it)
            updateUiOnce {
                // A single copy sets all content together with isUiReady true. firstSteps holds
                // four icons and four titles at matching indices, with the icons out of numeric
                // order: index 1 pairs StepIcons.THIRD with step_2, and index 3 pairs
                // StepIcons.SECOND with step_4. fakeBetInfo and fakeBetOddTitle are fixed format
                // strings rather than translations, and each keeps one %s placeholder.
                it.copy(
                    isUiReady = true,
                    firstTitle = bonusUtils.getTranslation("buyback_rate.heading"),
                    firstSteps = Pair(
                        listOf(
                            StepIcons.FIRST, StepIcons.THIRD, StepIcons.FOURTH, StepIcons.SECOND
                        ),
                        listOf(
                            TitleDescription(
                                bonusUtils.getTranslation("buyback_rate.steps.step_1")
                            ),
                            TitleDescription(
                                bonusUtils.getTranslation("buyback_rate.steps.step_2")
                            ),
                            TitleDescription(
                                bonusUtils.getTranslation("buyback_rate.steps.step_3")
                            ),
                            TitleDescription(
                                bonusUtils.getTranslation("buyback_rate.steps.step_4")
                            ),
                        )
                    ),
                    secondTitle = bonusUtils.getTranslation("buyback_rate.how_it.header"),
                    secondSteps = Triple(
                        bonusUtils.getTranslation("buyback_rate.how_it.paragraph_1"),
                        bonusUtils.getTranslation("buyback_rate.how_it.paragraph_2"),
                        bonusUtils.getTranslation("buyback_rate.how_it.paragraph_3")
                    ),
                    tabletText = Triple(
                        bonusUtils.getPaddedText("buyback_rate.tablet.sentence_1"),
                        bonusUtils.getPaddedText("buyback_rate.tablet.sentence_2"),
                        bonusUtils.getPaddedText("buyback_rate.tablet.sentence_3")
                    ),
                    fakeBetInfo = "04.09, 21:45 International. UEFA Nations League,\nLeague A, Gr. 1\n\nItaly - Bosnia & Herzegovina\n\n%s",
                    fakeBetOddTitle = "%s 2 (+1.5)",
                    rulesHeader = bonusUtils.getTranslation("buyback_rate.rules.heading"),
                    rules = bonusUtils.buildRules(ruleTitles)
                )
            }
        }, attachLoaderHandler = true, attachErrorHandler = true)
    }

    /**
     * Delegates to navigator.back() and leaves the UI state untouched.
     */
    fun goBack() {
        navigator.back()
    }
}
