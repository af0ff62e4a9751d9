/*
 * Defines the fixed set of casino tabs. Each entry carries a string id, a locator id, a title, an
 * icon, optional category and tag id lists, and an optional list of FilterArg classes for that
 * tab. Lookup by string id falls back to POPULAR when nothing matches. Two orderings are offered:
 * declaration order, or a fixed literal order that moves BLACKJACK, OTHER and GAME_SHOW ahead of
 * POKER and BACCARAT. Entries and TabTitle implement Serializable.
 */
package app.casino.categories

import app.bootstrap.IdRes
import app.core.resources.StringRes
import app.bootstrap.DrawableRes
import brarono.app.core.data.model.casino.filter.DealerLanguageFilterArg
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import brarono.app.core.data.model.filter.FilterArg
import java.io.Serializable

/**
 * id is the string matched by findByKey. A null categories, tags or filterGroupsTypes stays null,
 * which is distinct from an empty list; here filterGroupsTypes is null for RECENTLY, NEW and
 * GAME_SHOW.
 */
enum class CasinoCategory(
    val id: String, val locatorId: Int, val tabTitle: TabTitle,
    val iconId: Int, val categories: List<Long>?, val tags: List<Long>?,
    val filterGroupsTypes: List<Class<out FilterArg>>?
) : Serializable {
    /**
     * POPULAR is the fallback of findByKey and comes first in both orderings.
     */
    POPULAR(
        id = "popular",
        locatorId = IdRes.locatorPopular,
        tabTitle = TabTitle(StringRes.titlePopular, null),
        iconId = DrawableRes.icPopular,
        categories = null,
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
            DealerLanguageFilterArg::class.java),
    ),
    RECENTLY(
        id = "recent",
        locatorId = IdRes.locatorRecently,
        tabTitle = TabTitle(StringRes.titleRecently, null),
        iconId = DrawableRes.icRecently,
        categories = null,
        tags = null,
        filterGroupsTypes = null,
    ),
    NEW(
        id = "new",
        locatorId = IdRes.locatorNew,
        tabTitle = TabTitle(StringRes.titleNew, null),
        iconId = DrawableRes.icNew,
        categories = null,
        tags = null,
        filterGroupsTypes = null),
    /**
     * A title uses one of two forms: a string resource id with a null key, or, as here, a null id
     * with a translation key such as "live_casino.roulette".
     */
    ROULETTE(
        id = "roulette",
        locatorId = IdRes.locatorRoulette,
        tabTitle = TabTitle(null, "live_casino.roulette"),
        iconId = DrawableRes.icRoulette,
        categories = listOf(5L),
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
            DealerLanguageFilterArg::class.java
        ),
    ),
    BACCARAT(
        id = "baccarat",
        locatorId = IdRes.locatorBaccarat,
        tabTitle = TabTitle(StringRes.titleBaccarat, null),
        iconId = DrawableRes.icBaccarat,
        categories = listOf(11L),
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
        ),
    ),
    BLACKJACK(
        id = "blackjack",
        locatorId = IdRes.locatorBlackjack,
        tabTitle = TabTitle(null, "live_casino.blackjack"),
        iconId = DrawableRes.icBlackjack,
        categories = listOf(7L),
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
            DealerLanguageFilterArg::class.java,
        ),
    ),
    GAME_SHOW(
        id = "gameshow",
        locatorId = IdRes.locatorGameShow,
        tabTitle = TabTitle(null, "live_casino.game_show"),
        iconId = DrawableRes.icGameShow,
        categories = listOf(6L),
        tags = null,
        filterGroupsTypes = null,
    ),
    POKER(
        id = "poker",
        locatorId = IdRes.locatorPoker,
        tabTitle = TabTitle(StringRes.titlePoker, null),
        iconId = DrawableRes.icPoker,
        categories = listOf(3L),
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
        ),
    ),
    TV_GAMES(
        id = "tvgames",
        locatorId = IdRes.locatorTvGames,
        tabTitle = TabTitle(StringRes.titleTvGames, null),
        iconId = DrawableRes.icTvGames,
        categories = null,
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
        ),
    ),
    OTHER(
        id = "other",
        locatorId = IdRes.locatorOther,
        tabTitle = TabTitle(null, "live_casino.other"),
        iconId = DrawableRes.icOther,
        categories = listOf(4L),
        tags = null,
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java,
        ),
    ),
    /**
     * VIP is the only entry that sets tags. Every other entry that filters by ids uses categories.
     */
    VIP(
        id = "vip",
        locatorId = IdRes.locatorVip,
        tabTitle = TabTitle(StringRes.titleVip, null),
        iconId = DrawableRes.icVip,
        categories = null,
        tags = listOf(50L),
        filterGroupsTypes = listOf(
            ProviderFilterArg::class.java
        ),
    );

    /**
     * resolvedTitle is declared outside the constructor, so data class equals, hashCode, copy and
     * toString ignore it. Each instance belongs to a single enum constant, so a value written here
     * is seen by every user of that constant.
     */
    data class TabTitle(val titleId: Int?, val keyId: String? = null) : Serializable {
        var resolvedTitle: String? = null
    }

    companion object {
        /**
         * Linear scan over entries, returning the first entry whose id equals the argument. An
         * unknown key such as "slots" returns POPULAR, so the result is never null.
         */
        fun findByKey(id: String): CasinoCategory = entries.firstOrNull { it.id == id } ?: POPULAR

        /**
         * With true, the result is a literal array of the same 11 entries in a different order. A
         * newly added constant will not appear in that ordering unless it is also added to the
         * array.
         */
        fun getOrderedValues(isTurkeyOrder: Boolean): Array<CasinoCategory> {
            return if (isTurkeyOrder) {
                arrayOf(POPULAR, RECENTLY, NEW, ROULETTE, BLACKJACK, OTHER, GAME_SHOW, POKER, BACCARAT, TV_GAMES, VIP)
            } else {
                // A new array in declaration order, so BACCARAT comes right after ROULETTE.
                entries.toTypedArray()
            }
        }
    }
}
