/*
 * Loads a named promo's translations and details when the view model is created and turns them
 * into a single UI state update. The register and back actions go through the navigator or deep
 * linker. If loading fails, this screen is replaced with the tourneys screen.
 */
package bonus.newpromo

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.core.deeplink.DeepLinker
import app.coroutines.subscribeTwoSteps
import app.navigation.Navigator
import app.text.TranslationSpans
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.TourneysScreen
import promo2.PromoDataSource

class NewPromoViewModel(
    private val interactor: PromoDataSource,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val name: String,
) : RulesViewModel<NewPromoUiState, Any>(deepLinker, NewPromoUiState()) {

    /**
     * Assigned only inside the success callback of loadData, from the translated registerBtnUrl of
     * the payload.
     */
    private lateinit var buttonUrl: String

    init {
        // Loading starts as soon as the view model is constructed, so the screen fills in without
        // any explicit call from the UI.
        loadData()
    }

    fun onRegisterClick() {
        // Authorization is checked again at click time, so the action follows the current login
        // state even if the label was chosen earlier.
        if (interactor.isAuthorized()) {
            deepLinker.open(buttonUrl)
        } else {
            navigator.navigate(RegistrationScreen)
        }
    }

    fun onBackClick() {
        navigator.goBack()
    }

    private fun loadData() {
        // Translations and promo info are loaded separately and delivered together as a pair
        viewModelScope.subscribeTwoSteps(
            interactor::getTranslations,
            { interactor.getNewPromoInfo(name) },
            doOnSuccess = { result ->
                val (translations, response) = result
                bonusUtils.setTranslations(translations)

                buttonUrl = bonusUtils.getTranslation(response.payload.registerBtnUrl)

                val registerButton = if (interactor.isAuthorized()) {
                    bonusUtils.getTranslation(response.payload.registerBtnAuth)
                } else {
                    bonusUtils.getTranslation(response.payload.registerBtnNonAuth)
                }

                val ruleItems = buildList {
                    // Each payload rule key becomes one translated Rule, in payload order. An
                    // empty rules list gives an empty rules section.
                    response.payload.rules.forEach {
                        add(Rule(text = bonusUtils.getTranslation(it)))
                    }
                }

                updateUiOnce {
                    // isUiReady is set in the same copy as the content, so the UI never sees it
                    // true with the fields still empty.
                    it.copy(
                        isUiReady = true,
                        topBlockTitle = bonusUtils.getPaddedText(response.payload.mainHeadingText),
                        topBlockSubTitle = bonusUtils.getPaddedText(response.payload.secondHeading),
                        topBlockDescription = bonusUtils.getPaddedText(response.payload.thirdHeading),
                        topBlockButtonTitle = registerButton,
                        topBlockImgUrl = response.payload.topImageSrcMobile,
                        stepsBlockStepsTitle = bonusUtils.getTranslation("loyalty.description.title2"),
                        stepsBlockFirstStep = bonusUtils.getPaddedText(response.payload.stepOneText),
                        stepsBlockSecondStep = bonusUtils.getPaddedText(response.payload.stepTwoText),
                        stepsBlockThirdStep = bonusUtils.getPaddedText(response.payload.stepThreeText),
                        stepsBlockEnjoyTitle = bonusUtils.getTranslation("insuranceLanding.enjoyTheGameAndTheConfidenceToWin"),
                        stepsBlockButtonTitle = registerButton,
                        rulesHeader = bonusUtils.getTranslation(response.payload.rulesHeading),
                        rules = ruleItems
                    )
                }
            },
            doOnError = {
                navigator.replaceScreen(TourneysScreen)
            },
            attachLoaderHandler = true
        )
    }
}
