package quavera.filter

import android.content.Context
import app.bootstrap.ColorRes
import app.core.resources.StringRes
import app.repository.CasinoRepository2
import app.repository.TranslationRepository
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.DealerLanguages
import brarono.app.core.data.model.casino.LiveCasinoLanguage
import brarono.app.core.data.model.casino.filter.DealerLanguageFilterArg
import brarono.app.core.data.model.casino.filter.Label
import brarono.app.core.data.model.casino.filter.LanguageSelectableFilter
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import brarono.app.core.data.model.casino.filter.ProviderSelectableFilter
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.SearchInput
import brarono.app.core.data.model.filter.SelectableFilter
import app.filter.common.BaseFilterInteractor

class LiveCasinoFilterInteractor(
    private val casinoRepository: CasinoRepository2,
    private val currencyInteractor: CurrencyInteractor,
    private val translationsRepository: TranslationRepository
) : BaseFilterInteractor<LiveCasinoFilterQuery>(casinoRepository) {
    /**
     * Choosing dealer languages narrows providers and the reverse, so each type conflicts with the
     * other.
     */
    private val conflictingArgTypes: HashMap<Class<out FilterArg>, List<Class<out FilterArg>>> = hashMapOf(
        DealerLanguageFilterArg::class.java to listOf(ProviderFilterArg::class.java),
        ProviderFilterArg::class.java to listOf(DealerLanguageFilterArg::class.java)
    )

    private class ProviderFilterItem(
        arg: ProviderFilterArg,
        label: Label?,
        private val provider: CasinoProvider
    ) : ProviderSelectableFilter(arg, label) {
        override fun provideTitle(context: Context): String {
            return provider.name
        }
    }

    private class LanguageFilterItem(
        arg: DealerLanguageFilterArg,
        private val language: LiveCasinoLanguage
    ) : LanguageSelectableFilter(arg) {
        override fun provideTitle(context: Context): String? =
            language.title
    }

    override suspend fun loadFilterGroup(query: LiveCasinoFilterQuery, groupType: Class<out FilterArg>): FilterGroup? {
        val group = when (groupType) {
            DealerLanguageFilterArg::class.java -> {
                getDealerLanguages(query)
            }
            ProviderFilterArg::class.java -> {
                getProviders(query)
            }
            else -> {
                null
            }
        }

        // Unknown group types give null and skip applySelection.
        return group?.applySelection(query)
    }

    protected override val groupsByType: HashMap<Class<out FilterArg>, List<Class<out FilterArg>>>
        get() = conflictingArgTypes

    private fun createProviderFilter(provider: CasinoProvider, index: Int, lastIndex: Int): SelectableFilter {
        val createFilterArg = ProviderFilterArg(provider.id)
        // Only providers flagged new get a label; the rest get null.
        val label =
            if (provider.isNew()) Label(StringRes.labelNew, ColorRes.labelNewText, ColorRes.labelNewBackground) else null

        val filter: SelectableFilter = ProviderFilterItem(createFilterArg, label, provider)
        // A single provider is marked both first and last.
        filter.isFirstInList = index == 0
        filter.isLastInList = index == lastIndex
        return filter
    }

    private class LanguageTitleComparator : Comparator<LiveCasinoLanguage> {
        override fun compare(o1: LiveCasinoLanguage, o2: LiveCasinoLanguage): Int {
            // compareValues orders null titles before non-null ones; those languages are skipped
            // below anyway.
            return compareValues(o1.title, o2.title)
        }
    }

    private suspend fun getDealerLanguages(query: LiveCasinoFilterQuery): FilterGroup? {
        // An empty provider selection becomes null rather than an empty list, so the request is
        // left unfiltered by provider instead of matching nothing.
        val providerIds = getFilterArgs(query)
            .filterIsInstance<ProviderFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.id }

        val filters = ArrayList<SelectableFilter>()

        val currency = currencyInteractor.getCurrency()

        // Both live categories are always requested here, unlike getProviders, which narrows to
        // "live_games" for the "tvgames" path.
        val languages = casinoRepository.getLiveCasinoLanguages(
            currency, listOf("live_casino", "live_games"),
            providerIds
        ).languages.apply {
            // Titles are filled in place on the repository's language objects; a title stays null
            // when the code has no translation.
            translationsRepository.getTranslations().let { translations ->
                this.forEach { language ->
                    language.title = translations.getOrNull(DealerLanguages.keyFromCode(language.name))?.toString()
                }
            }
        }

        // The search field is always the first entry in the group.
        filters.add(SearchInput())

        // Languages without a translated title are left out of the list
        languages
            .sortedWith(LanguageTitleComparator())
            .forEachIndexed { idx, filterArg ->
                if (filterArg.title != null) {
                    val createFilterArg = DealerLanguageFilterArg(filterArg.id)
                    val filter: SelectableFilter = LanguageFilterItem(createFilterArg, filterArg)
                    filter.isFirstInList = idx == 0
                    // Position is taken from the full sorted list, so when the first or last
                    // language has no title, no shown item is marked first or last.
                    filter.isLastInList = idx == languages.size - 1
                    filters.add(filter)
                }
            }

        // filters always holds the SearchInput added above, so only other items count.
        return if (filters.any { it !is SearchInput }) {
            val filterTitle = translationsRepository.getTranslations().getOrNull("casino_2.filter.language")?.toString()
            val filterGroupHeader = FilterGroupHeader(null, null, true, filterTitle)

            FilterGroup(DealerLanguageFilterArg::class.java, filterGroupHeader, filters)
        } else {
            null
        }
    }

    private suspend fun getProviders(query: LiveCasinoFilterQuery): FilterGroup? {
        // For the "tvgames" path only live games are listed; every other path lists both live
        // categories.
        val casinoCategories = if (query.path == "tvgames") {
            listOf("live_games")
        } else {
            listOf("live_casino", "live_games")
        }

        // As with providers, no selected language means null, so providers are not narrowed by
        // language.
        val dealerLanguageIds = getFilterArgs(query)
            .filterIsInstance<DealerLanguageFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.id }

        val filters = ArrayList<SelectableFilter>()
        val currency = currencyInteractor.getCurrency()

        val providers = casinoRepository.getProviders(
            null,
            query.categories,
            currency,
            casinoCategories,
            dealerLanguageIds
        ).providers

        val providerArgs = providers.map { ProviderFilterArg(it.id) }

        val searchInput = SearchInput()
        filters.add(searchInput)

        // lastIndex is -1 for an empty provider list, so no item is marked last.
        val lastIndex = providers.lastIndex

        providers.forEachIndexed { index, provider ->
            if (dealerLanguageIds != null) {
                // Keep only the selected providers that are still offered for the chosen languages
                val argsOf = getFilterArgs(query, ProviderFilterArg::class.java)
                // Intersecting with this response's providerArgs drops selected providers that the
                // chosen dealer languages no longer offer; the result does not change from one
                // loop pass to the next.
                val argsToSelect = argsOf.toSet().intersect(providerArgs.toSet()).toList()
                clearFilterArgsInGroup(query, ProviderFilterArg::class.java, needNotify = false)
                updateFilterArgs(query, argsToSelect.toTypedArray(), remove = false)
                filters.add(createProviderFilter(provider, index, lastIndex))
            } else {
                filters.add(createProviderFilter(provider, index, lastIndex))
            }
        }

        return if (filters.any { it !is SearchInput }) {
            val filterGroupHeader = FilterGroupHeader(null, StringRes.providers, true)
            FilterGroup(ProviderFilterArg::class.java, filterGroupHeader, filters)
        } else {
            null
        }
    }
}
