package app.drawer

import app.bootstrap.DrawableRes
import app.core.common.Language
import app.ids.primary2.PrimaryDrawableIds
import app.core.resources.StringRes
import app.repository.ProfileRepository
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
 * Base for drawer menus. Subclasses choose the items and their order in buildAuthorizedItems and
 * buildGuestItems, and this class adds the debug entry.
 */
abstract class DrawerItemsBuilder(
    private val profileRepository: ProfileRepository,
    private val debugMode: Boolean
) : DrawerProvider {

    protected fun createLiveItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.LIVE,
                leftIconId = PrimaryDrawableIds.icLive,
                titleId = StringRes.liveTitle
            )
        )
    }

    protected fun createPregameItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.PREGAME,
                leftIconId = PrimaryDrawableIds.icPregame,
                titleId = StringRes.pregameTitle
            )
        )
    }

    protected fun createSupportItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.SUPPORT,
                leftIconId = PrimaryDrawableIds.icSupport,
                titleId = StringRes.supportTitle
            )
        )
    }

    protected fun createTotoItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.TOTO,
                leftIconId = PrimaryDrawableIds.icToto,
                titleId = StringRes.totoTitle
            )
        )
    }

    protected fun createTournamentsItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.TOURNAMENTS,
                leftIconId = PrimaryDrawableIds.icTournaments,
                titleId = StringRes.tournamentsTitle
            )
        )
    }

    /**
     * This item and the other event items have no icon or title here, so their views must supply
     * their own.
     */
    override fun getIplItem(): DrawerIPL2024Item {
        return DrawerIPL2024Item(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.IPL2024
            )
        )
    }

    override fun getUpdateItem(): DrawerUpdateItem {
        return DrawerUpdateItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.UPDATE,
                leftIconId = PrimaryDrawableIds.icUpdate,
                titleId = StringRes.updateTitle
            )
        )
    }

    override fun getFreeMoneyItem(): DrawerFreeMoneyItem {
        return DrawerFreeMoneyItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.FREE_MONEY
            )
        )
    }

    /**
     * The debug entry is always added last, after the items for the current language, and only
     * when debugMode is true.
     */
    override fun getMainItems(): List<DrawerItem> {
        return buildAuthorizedItems(profileRepository.getLanguage()) +
                if (debugMode) listOf(DrawerDebugItem) else emptyList()
    }

    override fun getEuro2024Item(): DrawerEuro2024Item {
        return DrawerEuro2024Item(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.EURO2024
            )
        )
    }

    /**
     * Same rule as getMainItems but for guest items: the debug entry comes last.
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

    override fun getFishingItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.FISHING,
                leftIconId = PrimaryDrawableIds.icFishing,
                titleId = StringRes.fishingTitle
            )
        )
    }

    override fun getCricketItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CRICKET,
                leftIconId = PrimaryDrawableIds.icCricket,
                titleId = StringRes.cricketTitle
            )
        )
    }

    override fun getRallaNiaItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.COFFEE_GAMES,
                leftIconId = PrimaryDrawableIds.icRallaNia,
                titleId = StringRes.rallaNiaTitle
            )
        )
    }

    override fun getPokerItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.POKER,
                leftIconId = PrimaryDrawableIds.icPoker,
                titleId = StringRes.pokerTitle
            )
        )
    }

    /**
     * Has a title but no left icon, unlike most primary items.
     */
    protected fun createAviatorItem(): DrawerAviatorItem {
        return DrawerAviatorItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.AVIATOR,
                titleId = StringRes.aviatorTitle
            )
        )
    }

    protected fun createBonusesItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.BONUSES,
                leftIconId = PrimaryDrawableIds.icBonuses,
                titleId = StringRes.bonusesTitle
            )
        )
    }

    protected fun createCasinoItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CASINO,
                leftIconId = PrimaryDrawableIds.icCasino,
                titleId = StringRes.casinoTitle
            )
        )
    }

    /**
     * The cyber group starts collapsed, while the home group starts expanded; subItems keep the
     * order they are passed in.
     */
    protected fun createJalriZaItem(vararg subItems: DrawerSecondaryItem): DrawerItem {
        return DrawerExpandableItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CYBER_HOME,
                leftIconId = PrimaryDrawableIds.icCyber,
                titleId = StringRes.cyberTitle
            ),
            expandedItems = subItems.toList(),
            defaultExpanded = false
        )
    }

    /**
     * The title is shared with the plain live item, and parentTitleId tells the two apart.
     */
    protected fun createCyberLiveItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CYBER_LIVE,
                leftIconId = PrimaryDrawableIds.icLive,
                titleId = StringRes.liveTitle,
                parentTitleId = StringRes.cyberTitle
            )
        )
    }

    /**
     * As with cyber live, parentTitleId sets this apart from the plain pregame item.
     */
    protected fun createCyberPregameItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.CYBER_PREGAME,
                leftIconId = PrimaryDrawableIds.icCyberPregame,
                titleId = StringRes.pregameTitle,
                parentTitleId = StringRes.cyberTitle
            )
        )
    }

    protected fun createFaqItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.FAQ,
                leftIconId = PrimaryDrawableIds.icFaq,
                titleId = StringRes.faqTitle
            )
        )
    }

    /**
     * Icon and label come from the current language, so the item must be rebuilt when the language
     * changes.
     */
    protected fun createLanguageItem(lang: Language): DrawerLanguageItem {
        return DrawerLanguageItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.SELECT_LANGUAGE,
                leftIconId = lang.flagId,
                titleId = lang.labelId,
                rightIconId = DrawableRes.languageIcon
            )
        )
    }

    protected fun createQuaveRaItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.LIVE_CASINO,
                leftIconId = PrimaryDrawableIds.icQuaveRa,
                titleId = StringRes.quaveRaTitle
            )
        )
    }

    protected fun createLoginItem(): DrawerItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.LOGIN,
                leftIconId = PrimaryDrawableIds.icLogin,
                titleId = StringRes.loginTitle
            )
        )
    }

    protected fun createMyBetsItem(): DrawerSecondaryItem {
        return DrawerSecondaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.MY_BETS,
                leftIconId = PrimaryDrawableIds.icMyBets,
                titleId = StringRes.myBetsTitle
            )
        )
    }

    protected fun createMyStatusItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.MY_STATUS,
                leftIconId = PrimaryDrawableIds.icMyStatus,
                titleId = StringRes.myStatusTitle
            )
        )
    }

    protected fun createProfileItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.PROFILE,
                leftIconId = PrimaryDrawableIds.icProfile,
                titleId = StringRes.profileTitle
            )
        )
    }

    protected fun createPromotionsItem(): DrawerPrimaryItem {
        return DrawerPrimaryItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.PROMOTIONS,
                leftIconId = PrimaryDrawableIds.icPromotions,
                titleId = StringRes.promotionsTitle
            )
        )
    }

    /**
     * Starts expanded; with no subItems it expands to an empty list.
     */
    protected fun createHomeItem(vararg subItems: DrawerSecondaryItem): DrawerItem {
        return DrawerExpandableItem(
            itemInfo = DrawerDefaultItemInfo(
                id = DrawerItemId.HOME,
                leftIconId = PrimaryDrawableIds.icHome,
                titleId = StringRes.homeTitle
            ),
            expandedItems = subItems.toList(),
            defaultExpanded = true
        )
    }

    /**
     * Language is read from the profile on every getMainItems call and passed here, so the items
     * follow the current language.
     */
    protected abstract fun buildAuthorizedItems(lang: Language): List<DrawerItem>

    protected abstract fun buildGuestItems(lang: Language): List<DrawerItem>
}
