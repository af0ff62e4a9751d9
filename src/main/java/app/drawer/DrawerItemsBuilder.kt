/*
 * Builds the navigation drawer's item lists and the standalone items that a DrawerProvider hands
 * out. Each factory wraps a fixed id, icon and title in DrawerDefaultItemInfo and returns a new
 * item on every call. The protected factories are building blocks for subclasses, which decide
 * content and order in buildAuthorizedItems and buildGuestItems. getMainItems and
 * getSecondaryItems read the current language from the settings repository on each call and pass
 * it to those hooks. They append the debug item when the builder was created in debug mode.
 */
package app.drawer

import app.bootstrap.DrawableRes
import app.core.common.Language
import app.core.resources.StringRes
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.drawer.DrawerAviatorItem
import brarono.app.core.data.model.drawer.DrawerDebugItem
import brarono.app.core.data.model.drawer.DrawerDefaultItemInfo
import brarono.app.core.data.model.drawer.DrawerEuro2024Item
import brarono.app.core.data.model.drawer.DrawerExpandableItem
import brarono.app.core.data.model.drawer.DrawerFreeMoneyItem
import brarono.app.core.data.model.drawer.DrawerIPL2024Item
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.drawer.DrawerLanguageItem
import brarono.app.core.data.model.drawer.DrawerMexicanGamesItem
import brarono.app.core.data.model.drawer.DrawerPrimaryItem
import brarono.app.core.data.model.drawer.DrawerSecondaryItem
import brarono.app.core.data.model.drawer.DrawerUpdateItem

/**
 * Subclasses must supply both list builders; the two constructor values are read only by
 * getMainItems and getSecondaryItems.
 */
abstract class DrawerItemsBuilder(
    private val profileRepository: UserSettingsRepository,
    private val debugMode: Boolean
) : DrawerProvider {

    /**
     * Plain live entry, a secondary item; the cyber live item below reuses its icon and title.
     */
    protected fun createLiveItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.LIVE,
                iconRes = DrawableRes.icLive,
                titleRes = StringRes.liveTitle
            )
        )
    }

    /**
     * Pregame entry; the cyber pregame item shares its title but has its own icon.
     */
    protected fun createPregameItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.PREGAME,
                iconRes = DrawableRes.icPregame,
                titleRes = StringRes.pregameTitle
            )
        )
    }

    /**
     * Support, like the toto and tournaments entries after it, is a primary item with its own id,
     * icon and title.
     */
    protected fun createSupportItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.SUPPORT,
                iconRes = DrawableRes.icSupport,
                titleRes = StringRes.supportTitle
            )
        )
    }

    protected fun createTotoItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.TOTO,
                iconRes = DrawableRes.icToto,
                titleRes = StringRes.totoTitle
            )
        )
    }

    protected fun createTournamentsItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.TOURNAMENTS,
                iconRes = DrawableRes.icTournaments,
                titleRes = StringRes.tournamentsTitle
            )
        )
    }

    /**
     * Carries only an id: icon and title stay at DrawerDefaultItemInfo's default values, as they
     * do for the free money, Euro 2024 and Mexican games items.
     */
    override fun getIplItem(): DrawerIPL2024Item {
        return DrawerIPL2024Item(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.IPL2024
            )
        )
    }

    /**
     * Overrides DrawerProvider, so any holder of the provider can fetch the update entry on its
     * own.
     */
    override fun getUpdateItem(): DrawerUpdateItem {
        return DrawerUpdateItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.UPDATE,
                iconRes = DrawableRes.icUpdate,
                titleRes = StringRes.updateTitle
            )
        )
    }

    /**
     * Id-only, like the IPL item.
     */
    override fun getFreeMoneyItem(): DrawerFreeMoneyItem {
        return DrawerFreeMoneyItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.FREE_MONEY
            )
        )
    }

    /**
     * Parsed as list + (if ... else ...), so the debug item always comes last. Example: with
     * debugMode true and a subclass returning [home, casino], the result is [home, casino,
     * DrawerDebugItem]; with false it is just the subclass list. The language is read again on
     * every call, so a changed setting appears on the next rebuild.
     */
    override fun getMainItems(): List<DrawerItem> {
        return buildAuthorizedItems(profileRepository.getLanguage()) +
                if (debugMode) listOf(DrawerDebugItem) else emptyList()
    }

    /**
     * Id-only, as with the IPL item.
     */
    override fun getEuro2024Item(): DrawerEuro2024Item {
        return DrawerEuro2024Item(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.EURO2024
            )
        )
    }

    /**
     * Same as getMainItems but over the guest list, so guests also get the debug item appended
     * when debugMode is set.
     */
    override fun getSecondaryItems(): List<DrawerItem> {
        return buildGuestItems(profileRepository.getLanguage()) +
                if (debugMode) listOf(DrawerDebugItem) else emptyList()
    }

    override fun getMexicanGamesItem(): DrawerMexicanGamesItem {
        return DrawerMexicanGamesItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.MEXICAN
            )
        )
    }

    /**
     * Fishing, cricket, coffee games and poker are public primary items, reachable through
     * DrawerProvider rather than only from subclasses.
     */
    override fun getFishingItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.FISHING,
                iconRes = DrawableRes.icFishing,
                titleRes = StringRes.fishingTitle
            )
        )
    }

    override fun getCricketItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CRICKET,
                iconRes = DrawableRes.icCricket,
                titleRes = StringRes.cricketTitle
            )
        )
    }

    /**
     * Id COFFEE_GAMES is paired with the rallaNia icon and title resources.
     */
    override fun getCoffeeGamesItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.COFFEE_GAMES,
                iconRes = DrawableRes.icRallaNia,
                titleRes = StringRes.rallaNiaTitle
            )
        )
    }

    override fun getPokerItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.POKER,
                iconRes = DrawableRes.icPoker,
                titleRes = StringRes.pokerTitle
            )
        )
    }

    /**
     * Has a title but no icon, so iconRes keeps its default.
     */
    protected fun createAviatorItem(): DrawerAviatorItem {
        return DrawerAviatorItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.AVIATOR,
                titleRes = StringRes.aviatorTitle
            )
        )
    }

    /**
     * Bonuses, casino, FAQ, my status, profile and promotions are protected primary items for
     * subclasses to place in their lists.
     */
    protected fun createBonusesItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.BONUSES,
                iconRes = DrawableRes.icBonuses,
                titleRes = StringRes.bonusesTitle
            )
        )
    }

    protected fun createCasinoItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CASINO,
                iconRes = DrawableRes.icCasino,
                titleRes = StringRes.casinoTitle
            )
        )
    }

    /**
     * Groups the given secondary items under a cyber header that starts collapsed. Sub-items keep
     * argument order, and no arguments give an empty group. For example,
     * createCyberHomeItem(createCyberLiveItem(), createCyberPregameItem()) yields a collapsed
     * cyber entry with two children, live then pregame.
     */
    protected fun createCyberHomeItem(vararg subItems: DrawerSecondaryItem): DrawerItem {
        return DrawerExpandableItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CYBER_HOME,
                iconRes = DrawableRes.icCyber,
                titleRes = StringRes.cyberTitle
            ),
            subItems = subItems.toList(),
            isExpanded = false
        )
    }

    /**
     * The title is shared with the plain live item, and parentTitleRes tells the two apart.
     */
    protected fun createCyberLiveItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CYBER_LIVE,
                iconRes = DrawableRes.icLive,
                titleRes = StringRes.liveTitle,
                parentTitleRes = StringRes.cyberTitle
            )
        )
    }

    /**
     * As with cyber live, parentTitleRes sets this apart from the plain pregame item.
     */
    protected fun createCyberPregameItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CYBER_PREGAME,
                iconRes = DrawableRes.icCyberPregame,
                titleRes = StringRes.pregameTitle,
                parentTitleRes = StringRes.cyberTitle
            )
        )
    }

    protected fun createFaqItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.FAQ,
                iconRes = DrawableRes.icFaq,
                titleRes = StringRes.faqTitle
            )
        )
    }

    /**
     * Unlike the other factories, icon and title come from the passed language's flagId and
     * labelId. endIconRes adds a trailing icon that no other factory here sets.
     */
    protected fun createLanguageItem(lang: Language): DrawerLanguageItem {
        return DrawerLanguageItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.SELECT_LANGUAGE,
                iconRes = lang.flagId,
                titleRes = lang.labelId,
                endIconRes = DrawableRes.languageIcon
            )
        )
    }

    /**
     * The live casino id uses the quaveRa icon and title resources.
     */
    protected fun createLiveCasinoItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.LIVE_CASINO,
                iconRes = DrawableRes.icQuaveRa,
                titleRes = StringRes.quaveRaTitle
            )
        )
    }

    /**
     * Declared to return DrawerItem rather than DrawerPrimaryItem, so callers see only the base
     * type.
     */
    protected fun createLoginItem(): DrawerItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.LOGIN,
                iconRes = DrawableRes.icLogin,
                titleRes = StringRes.loginTitle
            )
        )
    }

    /**
     * My bets uses the secondary wrapper, the same as live and pregame.
     */
    protected fun createMyBetsItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.MY_BETS,
                iconRes = DrawableRes.icMyBets,
                titleRes = StringRes.myBetsTitle
            )
        )
    }

    protected fun createMyStatusItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.MY_STATUS,
                iconRes = DrawableRes.icMyStatus,
                titleRes = StringRes.myStatusTitle
            )
        )
    }

    protected fun createProfileItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.PROFILE,
                iconRes = DrawableRes.icProfile,
                titleRes = StringRes.profileTitle
            )
        )
    }

    protected fun createPromotionsItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.PROMOTIONS,
                iconRes = DrawableRes.icPromotions,
                titleRes = StringRes.promotionsTitle
            )
        )
    }

    /**
     * Unlike the cyber group, home starts expanded; its sub-items follow the same vararg order, so
     * createHomeItem(createLiveItem(), createPregameItem()) lists live before pregame.
     */
    protected fun createHomeItem(vararg subItems: DrawerSecondaryItem): DrawerItem {
        return DrawerExpandableItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.HOME,
                iconRes = DrawableRes.icHome,
                titleRes = StringRes.homeTitle
            ),
            subItems = subItems.toList(),
            isExpanded = true
        )
    }

    /**
     * Called by getMainItems with the repository's language; the returned list is used as is,
     * ahead of the optional debug item.
     */
    protected abstract fun buildAuthorizedItems(lang: Language): List<DrawerItem>

    /**
     * Called by getSecondaryItems in the same way; whatever order it returns is kept.
     */
    protected abstract fun buildGuestItems(lang: Language): List<DrawerItem>
}
