package category

import brarono.app.R
import brarono.app.core.data.model.casino.filter.FeatureFilterArg
import brarono.app.core.data.model.casino.filter.GenreFilterArg
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import brarono.app.core.data.model.filter.FilterArg
import java.io.Serializable

/**
 * One tab of the casino lobby. pageName is the tab's key in links and in the filter query; a null
 * filter list means that dimension is not applied for the tab.
 */
enum class CasinoCategory(
    val pageName: String,
    private val titleId: Int,
    private val viewIdRes: Int,
    val filterCategory: List<Long>? = null,
    val filterType: List<String>? = null,
    val filterSource: List<Long>? = null,
    val filterSection: List<Class<out FilterArg>>? = null,
    private val badge: Badge? = null,
) : Serializable {
    POPULAR("popular", R.string.p10_tab_popular, R.id.p10_tab_popular, filterSection = ALL_GROUPS),
    RECENTLY("recent", R.string.p10_tab_recently, R.id.p10_tab_recently),
    NEW("new", R.string.p10_tab_new, R.id.p10_tab_new, filterSection = ALL_GROUPS),
    ALL("all", R.string.p10_tab_all, R.id.p10_tab_all, filterType = CASINO_TYPES, filterSection = ALL_GROUPS),
    SLOTS("slots", R.string.p10_tab_slots, R.id.p10_tab_slots, filterType = listOf("casino"), filterSection = ALL_GROUPS),
    FAST_GAMES("fast-games", R.string.p10_tab_fast_games, R.id.p10_tab_fast_games, filterType = listOf("fast_games"), filterSection = PROVIDER_GROUP),
    VIRTUALS("virtual-sport", R.string.p10_tab_virtuals, R.id.p10_tab_virtuals, filterType = listOf("virtual_sport"), filterSection = PROVIDER_GROUP),
    CARD("card", R.string.p10_tab_card, R.id.p10_tab_card, filterType = listOf("casino"), filterSection = PROVIDER_GROUP),
    LOTTERY("lottery", R.string.p10_tab_lottery, R.id.p10_tab_lottery, filterType = listOf("casino"), filterSection = PROVIDER_GROUP, badge = Badge.NEW),
    PROVIDERS("providers", R.string.p10_tab_providers, R.id.p10_tab_providers);

    fun titleRes(): Int = titleId

    fun iconRes(): Int = R.drawable.p10_ic_casino_tab

    fun viewId(): Int = viewIdRes

    fun badge(): Badge? = badge

    /** A label drawn over a tab: its text and the colour of its background. */
    enum class Badge(private val textId: Int, private val colorHex: String) {
        NEW(R.string.p10_badge_new, "#2E7D32");

        fun text(): Int = textId

        fun color(): String = colorHex
    }

    companion object {
        /** An unknown or missing page name opens the popular tab. */
        fun from(pageName: String?): CasinoCategory = entries.firstOrNull { it.pageName == pageName } ?: POPULAR
    }
}

private val CASINO_TYPES = listOf("casino", "virtual_sport", "fast_games")
private val PROVIDER_GROUP: List<Class<out FilterArg>> = listOf(ProviderFilterArg::class.java)
private val ALL_GROUPS: List<Class<out FilterArg>> =
    listOf(ProviderFilterArg::class.java, GenreFilterArg::class.java, FeatureFilterArg::class.java)
