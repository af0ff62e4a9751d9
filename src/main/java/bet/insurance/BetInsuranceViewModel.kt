/*
 * Drives the insurance landing screen. On construction it requests promo translations, hands them
 * to a TranslationSpans helper and fills one BetInsuranceUiState from translation keys, styling
 * some texts with the accent color, dots and padding, or bold. The rules section is built from a
 * fixed, ordered map of numbering prefixes to keys. Two actions handle navigation: going back, or
 * continuing to the sport or registration screen depending on login state.
 */
package bet.insurance

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.bootstrap.ColorRes2
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import app.text.TranslationSpans
import app.translations2.TranslationsProvider
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.SportScreen

/**
 * The TranslationsProvider both loads translations and reports login state. The TranslationSpans
 * instance gets the loaded translations through setTranslations before it is asked for text by
 * key. deepLinker is only passed up to RulesViewModel, together with the empty initial state.
 */
class BetInsuranceViewModel(
    private val interactor: TranslationsProvider,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    deepLinker: DeepLinker,
) : RulesViewModel<BetInsuranceUiState, Any>(
    deepLinker = deepLinker,
    initUi = BetInsuranceUiState()
) {

    /**
     * Maps each numbering prefix, including its trailing space, to the translation key of that
     * rule line, and is handed to buildRules. mapOf keeps insertion order, so the rules come out
     * in this listing's order: for example, "3. " is followed by "3.1. ", then "3.2. ", "3.2.1. "
     * and so on. A new rule has to be inserted at its position here. A repeated prefix would keep
     * its first position but take the last key.
     */
    private val ruleTitleKeys = mapOf(
        "1. " to "insuranceLanding.rules_sub_title_1",
        "1.1. " to "insuranceLanding.rules_1_1",
        "2. " to "insuranceLanding.rules_sub_title_2",
        "2.1. " to "insuranceLanding.rules_2_1",
        "3. " to "insuranceLanding.rules_sub_title_3",
        "3.1. " to "insuranceLanding.rules_3_1",
        "3.2. " to "insuranceLanding.rules_3_2",
        "3.2.1. " to "insuranceLanding.rules_3_2_1",
        "3.2.2. " to "insuranceLanding.rules_3_2_2",
        "3.2.3. " to "insuranceLanding.rules_3_2_3",
        "3.2.4. " to "insuranceLanding.rules_3_2_4",
        "3.3. " to "insuranceLanding.rules_3_3",
        "3.3.1. " to "insuranceLanding.rules_3_3_1",
        "3.3.2. " to "insuranceLanding.rules_3_3_2",
        "3.4. " to "insuranceLanding.rules_3_4",
        "3.5. " to "insuranceLanding.rules_3_5",
        "3.6. " to "insuranceLanding.rules_3_6",
        "3.7. " to "insuranceLanding.rules_3_7",
        "3.8. " to "insuranceLanding.rules_3_8",
        "3.9. " to "insuranceLanding.rules_3_9",
        "4. " to "insuranceLanding.rules_sub_title_4",
        "4.1. " to "insuranceLanding.rules_4_1",
        "4.2. " to "insuranceLanding.rules_4_2",
        "4.3. " to "insuranceLanding.rules_4_3",
        "4.4. " to "insuranceLanding.rules_4_4",
        "4.5. " to "insuranceLanding.rules_4_5",
    )

    init {
        // Loading starts once, when the instance is created. Until the success callback fills the
        // state, the screen sees the defaults with isUiReady false.
        loadData()
    }

    /**
     * Builds the whole state in a single copy, so every section changes at the same moment. Most
     * values are plain translations. The coefficient "4.39" and the "50%" share are fixed literals
     * that are paired with translated labels rather than looked up. rulesHeader uses getPaddedText
     * without the dot flags, unlike the three top descriptions.
     */
    private fun loadData() {
        // The request is a method reference to loadPromoTranslations. All state changes happen
        // inside onSuccess, with the error and loader handlers switched on by flag.
        viewModelScope.launchRequest(
            request = interactor::loadPromoTranslations,
            onSuccess = { translation ->
                bonusUtils.setTranslations(translation)

                updateUiOnce { currentState ->
                    currentState.copy(
                        isUiReady = true,
                        // ------------------ TOP ------------------
                        topBlockTitle = bonusUtils.getColorResText(
                            key = "insuranceLanding.firstSectionTitle",
                            colorRes = ColorRes2.accent,
                        ),
                        topBlockDescription1 = bonusUtils.getPaddedText(
                            key = "insuranceLanding.firstSectionStepFirst",
                            addDotAtBegin = true,
                            addDotAtEnd = true
                        ),
                        topBlockDescription2 = bonusUtils.getPaddedText(
                            key = "insuranceLanding.firstSectionStepSecond",
                            addDotAtBegin = true,
                            addDotAtEnd = true
                        ),
                        topBlockDescription3 = bonusUtils.getPaddedText(
                            key = "insuranceLanding.firstSectionStepThird",
                            addDotAtBegin = true,
                            addDotAtEnd = true
                        ),
                        // ------------------ INFO ------------------
                        infoBlockFirstInfoItem = bonusUtils.boldText(
                            key = "insuranceLanding.insureBetSingleOrExpressType"
                        ),
                        infoBlockSecondInfoItem = bonusUtils.boldText(
                            key = "insuranceLanding.theCostWillBeCalculatedDirectlyInTheCoupon"
                        ),
                        infoBlockThirdInfoItem = bonusUtils.boldText(
                            key = "insuranceLanding.allTheWinningsAreYours"
                        ),
                        infoBlockFoursInfoItem = bonusUtils.boldText(
                            key = "insuranceLanding.returnTheInsuredAmount"
                        ),
                        infoBlockEnjoyTitle = bonusUtils.getTranslation(
                            key = "insuranceLanding.enjoyTheGameAndTheConfidenceToWin"
                        ),
                        infoBlockButtonTitle = if (interactor.isLoggedIn()) {
                            // Logged-in users get a translated button title and everyone else gets
                            // an empty one. Login state is read once here at load time, while
                            // openSportOrRegistration checks it again on each click, so the two
                            // can disagree if the user logs in or out after loading.
                            bonusUtils.getTranslation(key = "insuranceLanding.goToRates")
                        } else {
                            ""
                        },
                        // ------------------ HOW IT WORKS ------------------
                        howItWorksTitle = bonusUtils.getTranslation(
                            key = "insuranceLanding.howItWorks"
                        ),
                        howItWorksCouponTitle = bonusUtils.getTranslation(
                            key = "insuranceLanding.sellaRio"
                        ),
                        howItWorksCouponAmount = Pair(
                            bonusUtils.getTranslation(key = "insuranceLanding.betAmount"),
                            bonusUtils.getTranslation(key = "insuranceLanding.oneHundredRubles")
                        ),
                        howItWorksCouponCoefficient = Pair(
                            bonusUtils.getTranslation(key = "insuranceLanding.coefficient"),
                            "4.39"
                        ),
                        howItWorksSellaRio = Pair(
                            bonusUtils.getTranslation(key = "insuranceLanding.nowInsured"),
                            "50%"
                        ),
                        howItWorksProgressLabels = Triple(
                            bonusUtils.getTranslation(key = "insuranceLanding.min"),
                            bonusUtils.getTranslation(key = "insuranceLanding.you\u0421hose"),
                            bonusUtils.getTranslation(key = "insuranceLanding.max"),
                        ),
                        howItWorksInsuranceBtnTitle = bonusUtils.getTranslation(
                            key = "insuranceLanding.insureFor"
                        ),
                        // ------------------ RULES ------------------
                        rulesHeader = bonusUtils.getPaddedText(
                            key = "insuranceLanding.fullTerms",
                        ),
                        rules = bonusUtils.buildRules(ruleTitleKeys),
                    )
                }
            },
            attachErrorHandler = true,
            attachLoaderHandler = true
        )
    }

    /**
     * Only forwards to the navigator and leaves the UI state unchanged.
     */
    fun goBack() {
        navigator.goBack()
    }

    fun openSportOrRegistration() {
        // The login check is repeated at click time rather than taken from the state. A logged-in
        // user gets a new SportScreen instance, and anyone else is sent to the RegistrationScreen
        // object.
        if (interactor.isLoggedIn()) {
            navigator.navigateTo(SportScreen())
        } else {
            navigator.navigateTo(RegistrationScreen)
        }
    }
}
