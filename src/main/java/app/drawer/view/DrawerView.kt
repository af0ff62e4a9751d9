/*
 * Declares the commands a Moxy presenter sends to the navigation drawer view, with a strategy on
 * each that decides how the view state stores the call and replays it when a view reattaches.
 * OneExecution calls run once and are not replayed. AddToEndSingle keeps only the latest call of
 * that method. AddToEnd keeps every call, so item additions replay in their original order. The
 * tag strategies keep only the latest call among the methods that share the tag.
 */
package app.drawer.view

import app.core.common.Language
import app.core.viewmodel.ErrorView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerItemId

interface DrawerView: MvpView, ErrorView {

    @OneExecution
    fun showWelcome()

    @AddToEndSingle
    fun showBalance(amount: String?, currency: String?)

    @AddToEndSingle
    fun setExpanded(expanded: Boolean)

    @AddToEndSingle
    fun showBalanceAndSpins(money: CharSequence, freespins: CharSequence?)
  
    @AddToEndSingle
    fun showBalances(sportBalance: String, casinoBalance: String, coinsBalance: String?)

    /**
     * showHeader and hideHeader share the "header" tag, so only the later of the two is replayed
     * and a reattached view gets the current header visibility.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "header")
    fun showHeader()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "header")
    fun hideHeader()

    @AddToEndSingle
    fun showLoyaltyLevels(sportLevel: Int?, casinoLevel: Int?, participate: Boolean?, loyaltyABCTestEnabled: Boolean)

    /**
     * Each call is kept, so several updates at different positions all replay in order rather than
     * only the last one.
     */
    @AddToEnd
    fun updateItemAt(drawerItem: DrawerItem, position: Int)

    /**
     * The loader and the progress share one tag, so showing progress replaces a pending loader in
     * the replayed state, and the reverse.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress_to_get_dradalor")
    fun showFreebetLoader()

    @StateStrategyType(tag = "progress_to_get_dradalor", value = AddToEndSingleTagStrategy::class)
    fun showFreebetProgress(betsCount: Int, maxBetsCount: Int)

    @OneExecution
    fun showRegistrationHint()

    @OneExecution
    fun showFreebetInfo(betsCount: String, coefficient: String, percentage: String)

    @AddToEndSingle
    fun setBadgeText(id: DrawerItemId, badgeText: String?)

    @AddToEnd
    fun addDrawerSection(drawerItem: DrawerItem)

    @AddToEndSingle
    fun setItemExpanded(id: DrawerItemId, expand: Boolean)

    @AddToEnd
    fun addSectionItem(drawerItem: DrawerItem)

    @AddToEnd
    fun addBonusItem(drawerItem: DrawerItem)

    @AddToEnd
    fun addSportItem(drawerItem: DrawerItem)

    @AddToEnd
    fun addCasinoItem(drawerItem: DrawerItem)

    @AddToEnd
    fun addFooterItem(drawerItem: DrawerItem)

    @AddToEndSingle
    fun showItems(items: List<DrawerItem>)

    @AddToEnd
    fun addDrawerItem(drawerItem: DrawerItem)

    @AddToEndSingle
    fun selectItem(id: DrawerItemId)

    @AddToEndSingle
    fun removeItem(drawerItem: DrawerItem)

    @AddToEndSingle
    fun showSelectedId(id: String)

    @AddToEndSingle
    fun showUserName(name: String)

    /**
     * The menu contents and the toggle share a tag, so a toggle call drops an earlier
     * showLanguageMenu from the replayed state, and the reverse.
     */
    @StateStrategyType(tag = "language_menu", value = AddToEndSingleTagStrategy::class)
    fun showLanguageMenu(languages: List<Language>)

    @StateStrategyType(tag = "language_menu", value = AddToEndSingleTagStrategy::class)
    fun toggleLanguageMenu(animate: Boolean)
}
