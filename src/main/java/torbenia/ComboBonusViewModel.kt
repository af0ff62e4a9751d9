/*
 * Loads promo translations when created and passes them to TranslationSpans. From those it builds
 * one ComboBonusUiState holding styled header texts, the button label and an eight-row table.
 * interactor.isPromoAvailable() chooses both the button label and what onPlayOrRegister does.
 * onBack only hands back navigation to the navigator.
 */
package torbenia

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.text.TranslationSpans
import brarono.app.core.ui.navigation.RegistrationScreen
import promo.translations.PromoTranslationsProvider

class ComboBonusViewModel(
    private val interactor: PromoTranslationsProvider,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
) : BaseViewModel<ComboBonusUiState, Any>(
    ComboBonusUiState()
) {
    /**
     * Loading starts when the view model is constructed, before the fragment draws any state.
     */
    init {
        loadData()
    }

    private fun loadData() {
        // Error and loader handling are left to launchRequest. If the translations arrive as null,
        // the success block returns without updating, so isUiReady stays false and the fragment
        // keeps its content hidden.
        viewModelScope.launchRequest(
            interactor::getTranslations,
            onSuccess = { translations ->
                bonusUtils.setTranslations(translations ?: return@launchRequest)
                val btnText = if (interactor.isPromoAvailable()) {
                    // onPlayOrRegister runs the same availability check, so the label here and the
                    // click action there both follow isPromoAvailable().
                    bonusUtils.getTranslation("combibonus.inGame")
                } else {
                    bonusUtils.getTranslation("payforever.register")
                }


                updateUiOnce {
                    // isUiReady flips to true in the same copy that fills every text, so the
                    // fragment reveals the content in the render that populates it. The table
                    // holds eight count and percent pairs, keys numbered 1 to 8, one
                    // BetSummaryView row each.
                    it.copy(
                        isUiReady = true,
                        topBlock = Triple(
                            bonusUtils.getTranslation("combibonus.mainTitle"),
                            bonusUtils.getPaddedText("combibonus.termsDescr", calculateLineHeight = true, isRectangle = true),
                            bonusUtils.getScaledText("combibonus.bonusTitle", scale = 1.5f, withLineBreak = true),
                        ),
                        buttonText = btnText,


                        betsInfoBlockTitle = Pair(
                            bonusUtils.getTranslation("combibonus.tableHeader.bets"),
                            bonusUtils.getTranslation("combibonus.tableHeader.bonus")
                        ),

                        betsInfoBlockBetsInfo = listOf(
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount1"),
                                bonusUtils.getTranslation("combibonus.betsPercent1")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount2"),
                                bonusUtils.getTranslation("combibonus.betsPercent2")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount3"),
                                bonusUtils.getTranslation("combibonus.betsPercent3")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount4"),
                                bonusUtils.getTranslation("combibonus.betsPercent4")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount5"),
                                bonusUtils.getTranslation("combibonus.betsPercent5")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount6"),
                                bonusUtils.getTranslation("combibonus.betsPercent6")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount7"),
                                bonusUtils.getTranslation("combibonus.betsPercent7")
                            ),
                            Pair(
                                bonusUtils.getTranslation("combibonus.betsCount8"),
                                bonusUtils.getTranslation("combibonus.betsPercent8")
                            )
                        )
                    )
                }
            },
            attachErrorHandler = true,
            attachLoaderHandler = true,
        )
    }

    fun onPlayOrRegister() {
        // When the promo is available, this opens an in-app link with a false flag through
        // deepLinker; otherwise it pushes the registration screen.
        if(interactor.isPromoAvailable()) deepLinker.openLink("/virtual-sport?provider=182", false)
        else navigator.addScreen(RegistrationScreen)
    }

    /**
     * Called from the fragment's system back callback; the toolbar arrow uses dispatchBackPressed
     * instead.
     */
    fun onBack() {
        navigator.navigateBack()
    }
}
