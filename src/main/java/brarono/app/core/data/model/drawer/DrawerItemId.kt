/*
 * Lists the drawer entries. Each has a locator id that is used to find the entry, and flags that
 * say whether a click closes the drawer and which home section to expand or collapse. Only
 * SELECT_LANGUAGE keeps the drawer open on click. The two collapse helpers work out their answer
 * from the expand flag of the other section, and fromLocatorId maps an id back to its entry.
 */
package brarono.app.core.data.model.drawer

import androidx.annotation.IdRes
import java.io.Serializable
import res.LocatorIds

enum class DrawerItemId(
    val closeOnClick: Boolean = true,
    @IdRes val locatorId: Int,
    val needToExpandSportHome: Boolean = false,
    val needToExpandJalriZa: Boolean = false,
    val needToCollapseHome: Boolean = false,
) : Serializable {
    HOME(locatorId = LocatorIds.home_btn, needToExpandSportHome = true),
    MY_BETS(locatorId = LocatorIds.my_bets_btn, needToExpandSportHome = true),
    PROFILE(locatorId = LocatorIds.profile_btn),
    SUPPORT(locatorId = LocatorIds.support_btn),
    LIVE(locatorId = LocatorIds.live_categories_btn, needToExpandSportHome = true),
    PREGAME(locatorId = LocatorIds.pregame_games_btn, needToExpandSportHome = true),
    UPDATE(locatorId = LocatorIds.update_btn),
    TOTO(locatorId = LocatorIds.toto_btn),
    CASINO(locatorId = LocatorIds.casino_btn, needToCollapseHome = true),
    LIVE_CASINO(locatorId = LocatorIds.live_casino_btn, needToCollapseHome = true),
    CYBER_HOME(locatorId = LocatorIds.cyber_home_btn, needToExpandJalriZa = true),
    CYBER_LIVE(locatorId = LocatorIds.cyber_live_games_btn, needToExpandJalriZa = true),
    CYBER_PREGAME(locatorId = LocatorIds.cyber_pregame_games_btn, needToExpandJalriZa = true),
    PROMOTIONS(locatorId = LocatorIds.promotions_btn),
    AVIATOR(locatorId = LocatorIds.aviator_btn, needToCollapseHome = true),
    BONUSES(locatorId = LocatorIds.bonuses_btn),
    MY_STATUS(locatorId = LocatorIds.my_status_btn),
    TOURNAMENTS(locatorId = LocatorIds.tournaments_btn),
    FAQ(locatorId = LocatorIds.faq_btn),
    POKER(locatorId = LocatorIds.poker_btn, needToCollapseHome = true),
    COFFEE_GAMES(locatorId = LocatorIds.coffee_games_btn),
    FISHING(locatorId = LocatorIds.fishing_btn),
    CRICKET(locatorId = LocatorIds.cricket_btn),
    FREE_MONEY(locatorId = LocatorIds.free_money_btn),
    PARLAY_BAY(locatorId = LocatorIds.parlay_bay_btn),
    LOGIN(locatorId = LocatorIds.login_btn),
    SELECT_LANGUAGE(closeOnClick = false, locatorId = LocatorIds.select_language_btn),
    IPL2024(locatorId = LocatorIds.IPL2024, needToCollapseHome = true),
    EURO2024(locatorId = LocatorIds.EURO2024, needToCollapseHome = true),
    MEXICAN(locatorId = LocatorIds.mexican_btn, needToCollapseHome = true);

    /**
     * True for entries that collapse every home or that expand the JalriZa section. For example,
     * CASINO and CYBER_LIVE give true, while HOME gives false.
     */
    fun needToCollapseSportHome() = needToCollapseHome || needToExpandJalriZa
    /**
     * The mirror of the helper above: CASINO and HOME give true, while CYBER_HOME gives false.
     */
    fun needToCollapseCyberHome() = needToCollapseHome || needToExpandSportHome

    companion object {
        /**
         * Returns the first entry whose locatorId matches, or null when the input is null or
         * matches nothing. If two entries shared an id, the one declared first would win.
         */
        fun fromLocatorId(locatorId: Int?): DrawerItemId? {
            return entries.firstOrNull {
                locatorId != null && it.locatorId == locatorId
            }
        }
    }
}
