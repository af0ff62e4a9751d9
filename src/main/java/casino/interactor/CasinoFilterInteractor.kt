/*
 * Builds the casino filter groups for features, genres, providers and categories. Each group is a
 * list of selectable filters that starts with a search input, filled from the casino repository;
 * the provider group also uses the current currency. loadFilterGroup picks a builder from the
 * requested arg class, and the base class's applySelection then applies the query to the group
 * that comes back. A group that would hold nothing but the search input becomes null. Element
 * titles are mapped to localized strings by name, and unmapped names are shown raw.
 */
package casino.interactor

import android.content.Context
import app.bootstrap.ColorRes
import app.core.resources.StringRes
import app.repository.CasinoRepository2
import app.filter.common.BaseFilterInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoElements
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.casino.filter.CategoryFilterArg
import brarono.app.core.data.model.casino.filter.FeatureFilterArg
import brarono.app.core.data.model.casino.filter.GenreFilterArg
import brarono.app.core.data.model.casino.filter.Label
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import brarono.app.core.data.model.casino.filter.ProviderSelectableFilter
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.SearchInput
import brarono.app.core.data.model.filter.SelectableFilter

/**
 * The same repository is handed to the base interactor, so both sides read from one instance.
 */
class CasinoFilterInteractor(
    private val casinoRepository: CasinoRepository2,
    private val currencyInteractor: CurrencyInteractor,
) : BaseFilterInteractor<CasinoFilterQuery>(casinoRepository) {

    /**
     * Dispatch matches the exact class, so a subclass of one of these args gets no group. Unknown
     * types yield null, and every group built here is passed through
     * applySelection with the same query.
     */
    override suspend fun loadFilterGroup(query: CasinoFilterQuery, groupType: Class<out FilterArg>): FilterGroup? {
        return when (groupType) {
            // Features and genres ignore the query when they are built, while providers and
            // categories read it to decide what to fetch.
            FeatureFilterArg::class.java -> getFeatures()
            GenreFilterArg::class.java -> getGenres()
            ProviderFilterArg::class.java -> getProviders(query)
            CategoryFilterArg::class.java -> getCategories(query)
            else -> null
        }?.applySelection(query)
    }

    private suspend fun getFeatures(): FilterGroup? {
        // Features are built from the tab elements, and genres from the category elements.
        val elements = casinoRepository.getTabElements()
        return createFilterGroup(FeatureFilterArg::class.java, StringRes.casino_filters_header_feature_title, elements)
    }

    private suspend fun getGenres(): FilterGroup? {
        val elements = casinoRepository.getCategoryElements()
        return createFilterGroup(GenreFilterArg::class.java, StringRes.casino_filters_header_genre_title, elements)
    }

    /**
     * The only caller passes no flag, so the provider header is always collapsed by default.
     */
    private suspend fun getProviders(query: CasinoFilterQuery, isExpandedByDefault: Boolean = false): FilterGroup? {
        val filters = mutableListOf<SelectableFilter>().apply {
            val features = query.features
            val categories = query.categories
            val currency = currencyInteractor.getCurrency()
            // A query with no product types falls back to a single "casino" type, so the
            // repository always receives a non-null list.
            val productTypes = query.productTypes ?: listOf("casino")
            val elements = casinoRepository.getProviders(features, categories, currency, productTypes)
            val providers = elements.providers

            // The search input is added before any provider, so it always sits at position 0 of
            // the group's items.
            add(SearchInput())

            // Indexes count providers only, not the search input, so the first and last flags
            // refer to provider rows.
            providers.forEachIndexed { i, provider ->
                val tag = ProviderFilterArg(id = provider.id)
                // Only providers reported as new get a label; every other provider gets null and
                // shows no badge.
                val label = if (provider.isNew()) {
                    Label(StringRes.casino_filters_provider_label_new, ColorRes.neutral_700, ColorRes.secondary)
                } else {
                    null
                }

                ProviderFilter(tag, label, provider).apply {
                    // With three providers, index 0 is first and index 2 is last. A single
                    // provider is both first and last.
                    isFirstInList = i == 0
                    isLastInList = i == providers.lastIndex
                }.also { add(it) }
            }
        }

        // If the repository returns no providers, only the search input remains, so the group is
        // dropped and loadFilterGroup returns null.
        return if (filters.any { it !is SearchInput }) {
            FilterGroup(
                groupType = ProviderFilterArg::class.java,
                header = FilterGroupHeader(titleResId = StringRes.providers_title, isExpandedByDefault = isExpandedByDefault),
                items = filters,
            )
        } else {
            null
        }
    }

    private suspend fun getCategories(query: CasinoFilterQuery): FilterGroup? {
        // The query path chooses the repository source. Any other path, including null, throws
        // IllegalStateException from error(), and that exception propagates out of
        // loadFilterGroup.
        val elements = when (query.path) {
            "card" -> casinoRepository.getNavigationElements()
            "virtual-sport" -> casinoRepository.getVirtualSportElements()
            "lottery" -> casinoRepository.getSearchElements()
            else -> error("Unsupported category path!")
        }

        return createFilterGroup(CategoryFilterArg::class.java, StringRes.categories_title, elements)
    }

    /**
     * Only the feature, genre and category arg classes are accepted. The type check runs inside
     * the loop, though, so an unsupported type with an empty element list returns null instead of
     * throwing.
     */
    private fun createFilterGroup(type: Class<out FilterArg>, titleResId: Int, elements: List<CasinoElements.Element>): FilterGroup? {
        return mutableListOf<SelectableFilter>().apply {
            add(SearchInput())

            elements.forEachIndexed { i, element ->
                val tag = when (type) {
                    FeatureFilterArg::class.java -> FeatureFilterArg(element.id)
                    GenreFilterArg::class.java -> GenreFilterArg(element.id)
                    CategoryFilterArg::class.java -> CategoryFilterArg(element.id)
                    else -> error("Unsupported type!")
                }

                // lastIndex comes from the element list rather than the filter list. For example,
                // with 4 elements the last-in-list flag lands on index 3, even though that filter
                // is item 4 after the search input.
                createFilter(tag, element, i, elements.lastIndex).also { add(it) }
            }
        }.takeIf { list -> list.any { it !is SearchInput } }?.let { filters ->
            FilterGroup(
                groupType = type,
                header = FilterGroupHeader(titleResId = titleResId),
                items = filters,
            )
        }
    }

    /**
     * Marks the row's position so the list can style its first and last rows.
     */
    private fun createFilter(tag: FilterArg, element: CasinoElements.Element, index: Int, lastIndex: Int): SelectableFilter {
        return ElementSelectableFilter(tag, element).apply {
            isFirstInList = index == 0
            isLastInList = index == lastIndex
        }
    }

    /**
     * The lookup matches the exact, case-sensitive name. For example, "horror" gets a localized
     * string, but "Horror" falls through and is shown as sent.
     */
    class ElementSelectableFilter(tag: FilterArg, private val element: CasinoElements.Element) : SelectableFilter(tag) {
        override fun provideTitle(context: Context): String {
            return getTitleResIds()[element.name]?.let { context.getString(it) } ?: element.name
        }
    }

    /**
     * The label is handed to the provider filter base, and the title is the provider's name with
     * no localization step.
     */
    class ProviderFilter(
        tag: ProviderFilterArg,
        label: Label?,
        private val provider: CasinoProvider,
    ) : ProviderSelectableFilter(tag, label) {

        override fun provideTitle(context: Context): String {
            return provider.name
        }
    }

    private companion object {

        /**
         * Gives the nested filter class access to the shared name-to-resource map, which is built
         * once with the companion.
         */
        fun getTitleResIds(): Map<String, Int> {
            return titleResIds
        }

        // Localized titles for element names sent by the server; unknown names are shown as they are.
        private val titleResIds = mapOf(
            "east_wave" to StringRes.casino_categories_title_east_wave,
            "sweets_and_diamonds" to StringRes.casino_categories_title_sweets_and_diamonds,
            "pirate_bay" to StringRes.casino_categories_title_pirate_bay,
            "bars_and_restaurants" to StringRes.casino_categories_title_bars_and_restaurants,
            "adventure" to StringRes.casino_categories_title_adventure,
            "horror" to StringRes.casino_categories_title_horror,
            "music" to StringRes.casino_categories_title_music,
            "criminal" to StringRes.casino_categories_title_criminal,
            "fruit_blast" to StringRes.casino_categories_title_fruit_blast,
            "fantasy" to StringRes.casino_categories_title_fantasy,
            "cartoons" to StringRes.casino_categories_title_cartoons,
            "water_world" to StringRes.casino_categories_title_water_world,
            "sport" to StringRes.casino_categories_title_sport,
            "race" to StringRes.casino_categories_title_race,
            "animal_planet" to StringRes.casino_categories_title_animal_planet,
            "historical" to StringRes.casino_categories_title_historical,
            "laksheri" to StringRes.casino_categories_title_laksheri,
            "heroes" to StringRes.casino_categories_title_heroes,
            "parties" to StringRes.casino_categories_title_parties,
            "video_poker" to StringRes.casino_categories_title_video_poker,
            "space_games" to StringRes.casino_categories_title_space_games,
            "other" to StringRes.casino_categories_title_other,
            "sands_of_egypt" to StringRes.casino_categories_title_sands_of_egypt,
            "Ero_18+" to StringRes.casino_categories_title_Ero_18plus,
            "War_Games" to StringRes.casino_categories_title_War_Games,
            "free_spins" to StringRes.casino_categories_title_free_spins,
            "re_spins" to StringRes.casino_categories_title_re_spins,
            "bonus" to StringRes.casino_categories_title_bonus,
            "risk_game" to StringRes.casino_categories_title_risk_game,
            "buy_features" to StringRes.casino_categories_title_buy_features,
            "level_up" to StringRes.casino_categories_title_level_up,
            "jackpot" to StringRes.casino_categories_title_jackpot,
            "opposite" to StringRes.casino_categories_title_opposite,
            "poker" to StringRes.casino_categories_title_poker,
            "blackjack" to StringRes.casino_categories_title_blackjack,
            "baccarat" to StringRes.casino_categories_title_baccarat,
            "table_games" to StringRes.casino_categories_title_table_games,
            "bingo" to StringRes.casino_categories_title_bingo,
            "keno" to StringRes.casino_categories_title_keno,
            "scratch_card" to StringRes.casino_categories_title_scratch_card,
            "lottery" to StringRes.casino_categories_title_lottery,
            "horse_racing" to StringRes.category_sport_horse_racing_title,
            "dog_racing" to StringRes.category_sport_dog_racing_title,
            "racing" to StringRes.category_sport_racing_title,
            "soccer" to StringRes.category_sport_soccer_title,
            "tennis" to StringRes.category_sport_tennis_title,
        )
    }
}
