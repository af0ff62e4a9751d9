/*
 * Loads promo translations when the view model is created and turns them into one BirthdayUiState
 * update. That update carries the title, the description, the rules header and rules built from a
 * prefix-to-key map. Until the request succeeds the state keeps its defaults, so isUiReady stays
 * false. Back navigation goes to the Navigator.
 */
package birthday.presentation

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.core.deeplink.DeepLinker
import app.coroutines.launchRequest
import app.navigation.Navigator
import app.text.TranslationSpans
import translations.promo.TranslationsSource

class BirthdayViewModel(
    private val interactor: TranslationsSource,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    deepLinker: DeepLinker
) : RulesViewModel<BirthdayUiState, Any>(deepLinker, BirthdayUiState()) {

    // Rule number prefixes mapped to the translation keys of their texts
    private val rulesTranslations = mapOf(
        "1. " to "birthday.rules.list1.item1",
        "1.1. " to "birthday.rules.list1.item1_1",

        "2. " to "birthday.rules.list1.item2",
        "2.1. " to "birthday.rules.list1.item2_1",

        "3. " to "birthday.rules.list1.item3",
        "3.1. " to "birthday.rules.list1.item3_1",
        "3.2. " to "birthday.rules.list1.item3_2",
        "3.3. " to "birthday.rules.list1.item3_3",
        "3.4. " to "birthday.rules.list1.item3_4",
        "3.5. " to "birthday.rules.list1.item3_5",

        "4. " to "birthday.rules.list1.item4",
        "4.1. " to "birthday.rules.list1.item4_1",
        "4.2. " to "birthday.rules.list1.item4_2",
        "4.3. " to "birthday.rules.list1.item4_3",
        "4.4. " to "birthday.rules.list1.item4_4_spa",
        "4.5. " to "birthday.rules.list1.item4_5"
    )

    /**
     * loadData is private and is called only here, so the request runs once for each view model
     * instance.
     */
    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launchRequest(
            request = interactor::loadTranslations,
            onSuccess = { translations ->
                bonusUtils.setTranslations(translations)
                updateUiOnce {
                    // All fields change in a single copy, so content becomes visible in the same
                    // state that carries its texts and rules.
                    it.copy(
                        isUiReady = true,
                        title = bonusUtils.getTranslation("birthday.title"),
                        description = bonusUtils.getTranslation("birthday.info"),
                        rulesHeader = bonusUtils.getTranslation("birthday.rules.title"),
                        rules = bonusUtils.buildRules(rulesTranslations)
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    fun navigateBack() {
        navigator.goBack()
    }
}
