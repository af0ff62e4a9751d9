/*
 * Loads translations and first-deposit info, then fills the first-deposit bonus screen state once
 * with translated titles, a colored description, the formatted deposit amount and the numbered
 * rules. Loading starts from init through a two-step subscription with loader and error handling
 * attached, and both results arrive together in the success block. The bonus button checks
 * authentication at click time: signed-in users go to the refill screen on a new root chain,
 * others to registration.
 */
package bonus.firstdeposit

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.viewModelScope

import app.selvitor.RulesViewModel
import app.core.common.Currency2
import app.core.deeplink.DeepLinker
import app.coroutines.MoneyFormatter
import app.coroutines.subscribeTwoSteps
import app.navigation.Navigator
import app.promo.PromoDataSource
import app.text.TranslationSpans

import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RegistrationScreen

class FirstDepositViewModel(
    private val interactor: PromoDataSource,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    deepLinker: DeepLinker
) : RulesViewModel<FirstDepositUiState, Any>(
    deepLinker = deepLinker,
    initUi = FirstDepositUiState(),
) {

    /**
     * Keys are the visible number prefixes and values the translation keys passed to
     * bonusUtils.buildRules; mapOf with several pairs keeps insertion order, so iteration runs
     * from "1. " to "25. ".
     */
    private val termsMap = mapOf(
        "1. " to "bonuses.term_1",
        "2. " to "bonuses.term_2",
        "3. " to "bonuses.term_3-1",
        "4. " to "bonuses.term_4",
        "5. " to "bonuses.term_23",
        "6. " to "bonuses.term_24",
        "7. " to "bonuses.term_25",
        "8. " to "bonuses.term_5",
        "9. " to "bonuses.term_6",
        "10. " to "bonuses.term_7-1",
        "11. " to "bonuses.term_8 ",
        "12. " to "bonuses.term_9",
        "13. " to "bonuses.term_10 ",
        "14. " to "bonuses.term_11",
        "15. " to "bonuses.term_12",
        "16. " to "bonuses.term_13",
        "17. " to "bonuses.term_14",
        "18. " to "bonuses.term_15",
        "19. " to "bonuses.term_16",
        "20. " to "bonuses.term_17",
        "21. " to "bonuses.term_18",
        "22. " to "bonuses.term_19",
        "23. " to "bonuses.term_20",
        "24. " to "bonuses.term_21",
        "25. " to "bonuses.term_22",
    )

    init {
        // Loading begins as soon as the view model is created, with no call needed from the
        // screen.
        loadData()
    }

    private fun loadData() {
        // The success block gets both results as one destructured pair; translations are stored in
        // bonusUtils before any getTranslation or buildRules call in that block.
        viewModelScope.subscribeTwoSteps(
            interactor::fetchTranslations,
            interactor::fetchFirstDepositInfo,
            doOnSuccess = { (translations, info) ->
                bonusUtils.setTranslations(translations)
                val currency = Currency2.fromCode(info.currency)
                updateUiOnce {
                    // The state is filled only once, and isUiReady flips to true together with
                    // all texts.
                    it.copy(
                        isUiReady = true,
                        firstTitle = bonusUtils.getTranslation("bonuses.make_deposit"),
                        secondTitle = bonusUtils.getTranslation("bonuses.stepsTitle"),
                        description = SpannableString(
                            bonusUtils.getTranslation("bonuses.receive_bonus_spa", true)
                        ).applyColorTags(
                            startTag = "<0>",
                            finishTag = "</1>",
                        ).applyColorTags(
                            startTag = "</0>",
                            finishTag = "<1>",
                            color = -1,
                        ),
                        firstDepositText = MoneyFormatter.format(info.amount) + currency.formatCurrencyText(),
                        getBonusButtonText = bonusUtils.getTranslation("bonuses.get_bonus"),
                        stepsTitles = Triple(
                            first = bonusUtils.getTranslation("bonuses.title"),
                            second = bonusUtils.getTranslation("bonuses.plase_bets"),
                            third = bonusUtils.getTranslation("bonuses.withdraw"),
                        ),
                        rulesHeader = bonusUtils.getTranslation("bonuses.terms"),
                        rules = bonusUtils.buildRules(termsMap),
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    // Removes each start tag and the following finish tag, coloring the text between them if a color is given.
    private fun SpannableString.applyColorTags(
        startTag: String,
        finishTag: String,
        color: Int? = null,
    ): SpannableString {
        // Works on a builder copy so tags can be deleted and spans added; the receiver itself is
        // left unchanged.
        val spannable = SpannableStringBuilder(this)
        var startIndex = spannable.indexOf(startTag)
        while (startIndex >= 0) {
            val colorStartIndex = startIndex + startTag.length
            // The finish tag is searched only after the start tag, so an earlier finish tag is
            // never paired with it.
            val colorEndIndex = spannable.indexOf(finishTag, colorStartIndex)
            if (colorEndIndex != -1 && color != null) {
                // The span is set before the tags are deleted; the builder shifts it with the
                // text. Example: in "ab</0>c<1>d" the second pass colors "c" at 6..7, and after
                // both tags go the span sits at 2..3 in "abcd".
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    colorStartIndex, colorEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The finish tag lies after the start tag, so it is deleted first and startIndex and
            // colorStartIndex stay valid. Without a finish tag only the start tag is removed and
            // nothing is colored.
            if (colorEndIndex != -1) spannable.delete(colorEndIndex, colorEndIndex + finishTag.length)
            spannable.delete(startIndex, colorStartIndex)
            // The search restarts from the beginning, and each pass removes one start tag, so the
            // loop ends once none remain.
            startIndex = spannable.indexOf(startTag)
        }
        // The result is wrapped in a new SpannableString that keeps the spans set above.
        return SpannableString(spannable)
    }

    /**
     * A non-empty sign is appended to the amount directly. Otherwise the code is appended with a
     * leading space, so "100" with code "EUR" and an empty sign gives "100 EUR".
     */
    private fun Currency2.formatCurrencyText() = sign
        .let { currencyText ->
            if (currencyText.isEmpty()) " $code"
            else currencyText
        }

    fun goBack() {
        navigator.goBack()
    }

    /**
     * Authentication is checked on each click, not cached from load time.
     */
    fun onGetBonusClick() {
        if (interactor.isAuthenticated()) {
            // For a signed-in user, Home and then Refill become the new root chain.
            navigator.newRootChain(HomeScreen, RefillScreen)
        } else {
            navigator.navigateTo(RegistrationScreen)
        }
    }
}
