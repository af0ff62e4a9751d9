/*
 * Drives a promo screen. On creation it fetches the promo translations and loads them into
 * TranslationSpans. It then fills CashoutWarrantyUiState in one update with plain texts, bold
 * highlighted descriptions and benefit lines with their markup stripped. The primary button's
 * label and its target both depend on isLoggedIn: logged-in users see the bet label and get the
 * Sport screen as a new root, while others see the register label and are sent to registration.
 * Close goes back through the navigator.
 */
package dorderio.ui

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.bootstrap.ColorRes2
import app.text.TranslationSpans
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.SportScreen
import translations.PromoTranslationsSource

/**
 * Starts from a default CashoutWarrantyUiState, and isUiReady is set true only after a successful
 * fetch.
 */
class CashoutWarrantyViewModel(
    private val interactor: PromoTranslationsSource,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
) : BaseViewModel<CashoutWarrantyUiState, Any>(CashoutWarrantyUiState()) {

    /**
     * Loading starts as soon as the view model is built, so the screen needs no call to trigger
     * it.
     */
    init {
        loadData()
    }

    private fun loadData() {
        // setTranslations must run before any getTranslation call below, or those lookups read
        // from an empty set. The loading and error display are left to launchRequest.
        viewModelScope.launchRequest(
            request = interactor::loadPromoTranslations,
            onSuccess = { translations ->
                bonusUtils.setTranslations(translations)

                updateUiOnce { state ->
                    state.copy(
                        isUiReady = true,
                        titleDescription = Pair(
                            bonusUtils.getTranslation("payforever_spa.header"),
                            bonusUtils.getTranslation("payforever_spa.title")
                        ),
                        principleBlockAbout = bonusUtils.getTranslation("payforever_spa.subtitle"),
                        principleBlockOurPrinciples = bonusUtils.getTranslation("payforever_spa.principles.header"),
                        principleBlockFirstTitle = bonusUtils.getTranslation("payforever_spa.principles.item1.header"),
                        principleBlockFirstDesc = bonusUtils.getColorAttrText(
                            key = "payforever_spa.principles.item1.text",
                            colorAttr = ColorRes2.highlightColor,
                            bold = true
                        ),
                        principleBlockSecondTitle = bonusUtils.getTranslation("payforever_spa.principles.item2.header"),
                        principleBlockSecondDesc = bonusUtils.getColorAttrText(
                            key = "payforever_spa.principles.item2.text",
                            colorAttr = ColorRes2.highlightColor,
                            bold = true
                        ),
                        principleBlockThirdTitle = bonusUtils.getTranslation("payforever_spa.principles.item3.header"),
                        principleBlockThirdDesc = bonusUtils.getColorAttrText(
                            key = "payforever_spa.principles.item3.text",
                            colorAttr = ColorRes2.highlightColor,
                            bold = true
                        ),

                        buttonText = if (interactor.isLoggedIn()) {
                            // The label reflects login state at load time, while
                            // onPrimaryButtonClick checks isLoggedIn again on every tap.
                            bonusUtils.getTranslation("lloser.middle.betBtn")
                        } else {
                            bonusUtils.getTranslation("payforever.register")
                        },

                        benefitsBlockFirst = stripMarkup(bonusUtils.getTranslation("payforever_spa.adv.item1", raw = true)),
                        benefitsBlockSecond = stripMarkup(bonusUtils.getTranslation("payforever_spa.adv.item2", raw = true)),
                        benefitsBlockThird = stripMarkup(bonusUtils.getTranslation("payforever_spa.adv.item3", raw = true)),
                        benefitsBlockFourth = stripMarkup(bonusUtils.getTranslation("payforever_spa.adv.item4", raw = true)),
                        benefitsBlockFifth = stripMarkup(bonusUtils.getTranslation("payforever_spa.adv.item5", raw = true)),
                        benefitsBlockSixth = stripMarkup(bonusUtils.getTranslation("payforever_spa.adv.item6", raw = true)),
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    /**
     * Example: "Fast  <0></0>  payouts <1>now</1>" becomes "Fast\npayouts <1>now</1>" after the
     * first replace and "Fast\npayouts now" after the second. Only single-digit tags match, so
     * "<12>" is left in the text. The trim also drops a line break produced by an empty pair at
     * either end.
     */
    private fun stripMarkup(text: String): String =
        text
            .replace(Regex(""" *<0></0> *"""), "\n")  // empty "<0></0>" pair with surrounding spaces becomes a line break
            .replace(Regex("""(</*\d>)"""), "")       // remaining tags: "<0>", "</0>", "<1>", etc.
            .trim()

    /**
     * Logged-in users get the Sport screen as the new root, and everyone else has the registration
     * screen navigated to.
     */
    fun onPrimaryButtonClick() {
        if (interactor.isLoggedIn()) {
            navigator.newRootScreen(screen = SportScreen())
        } else {
            navigator.navigateTo(screen = RegistrationScreen)
        }
    }

    fun onCloseClick() {
        navigator.goBack()
    }
}
