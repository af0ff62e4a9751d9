/*
 * Loads the translated texts for the insurance screen once, when the view model is created, and
 * turns them into a single InsuranceUiState update. The rules list is built in a fixed order of
 * headed groups separated by dividers. The same translation map also fills the title, subtitle,
 * button text and rules header. The back action and the gather button both go through the
 * navigator.
 */
package insurance3

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.core.deeplink.DeepLinker
import app.coroutines.launchRequest
import app.translations.TranslationsLoader
import brarono.app.core.data.model.bonus.Divider
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.ui.navigation.SportScreen
import app.navigation.Navigator

class InsuranceViewModel(
    private val interactor: TranslationsLoader,
    private val navigator: Navigator,
    deepLinker: DeepLinker
) : RulesViewModel<InsuranceUiState, Any>(deepLinker, InsuranceUiState()) {

    /**
     * Loading starts in init, so each new view model instance fetches translations once; nothing
     * else in this class calls loadData again.
     */
    init {
        loadData()
    }

    private fun loadData() {
        // Order matters for display: rule_1 and rule_1_1, a divider, rule_2 and rule_2_1, a
        // divider, rule_3 with five children, a divider, then rule_4 with four children, 18 items
        // in all.
        viewModelScope.launchRequest(
            interactor::loadTranslations,
            onSuccess = { translations ->
                val first = Rule(translations["insurance.rules.rule_1"])
                val firstChild = Rule(translations["insurance.rules.rule_1_1"])
                val divider1 = Divider()
                val second = Rule(translations["insurance.rules.rule_2"])
                val secondChild = Rule(translations["insurance.rules.rule_2_1"])
                val divider2 = Divider()
                val third = Rule(translations["insurance.rules.rule_3"])
                val thirdChild1 = Rule(translations["insurance.rules.rule_3_1"])
                val thirdChild2 = Rule(translations["insurance.rules.rule_3_2"])
                val thirdChild3 = Rule(translations["insurance.rules.rule_3_3"])
                val thirdChild4 = Rule(translations["insurance.rules.rule_3_4"])
                val thirdChild5 = Rule(translations["insurance.rules.rule_3_5"])
                val divider3 = Divider()
                val fourth = Rule(translations["insurance.rules.rule_4"])
                val fourthChild1 = Rule(translations["insurance.rules.rule_4_1"])
                val fourthChild2 = Rule(translations["insurance.rules.rule_4_2"])
                val fourthChild3 = Rule(translations["insurance.rules.rule_4_3"])
                val fourthChild4 = Rule(translations["insurance.rules.rule_4_4"])

                val rules = listOf(
                    first, firstChild, divider1,
                    second, secondChild, divider2,
                    third, thirdChild1, thirdChild2, thirdChild3, thirdChild4, thirdChild5, divider3,
                    fourth, fourthChild1, fourthChild2, fourthChild3, fourthChild4
                )
                updateUi {
                    // A single copy sets isUiReady together with all the texts, so the fragment
                    // never shows content with only part of the data.
                    it.copy(
                        isUiReady = true,
                        titleAndDescription = translations["insurance.heading"] to
                            translations["insurance.subheading_new"],
                        gatherButton = translations["insurance.express_gather"],
                        rulesHeader = translations["insurance.rules.heading"],
                        rules = rules
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    /**
     * Called from the back callback that the fragment registers.
     */
    fun goBack() {
        navigator.goBack()
    }

    fun openSports() {
        navigator.openScreen(SportScreen(2))
    }
}
