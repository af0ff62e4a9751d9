/*
 * Supplies the drawer menu for signed-in users and for guests by assembling items from the factory
 * methods of DrawerItemsBuilder. listOfNotNull drops any null factory result, so a missing item
 * leaves no gap. DrawerDividerItem appears twice to separate the promotional, product and account
 * sections.
 */
package app.drawer2

import app.core.common.Language
import app.drawer.DrawerItemsBuilder
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.drawer.DrawerDividerItem
import brarono.app.core.data.model.drawer.DrawerItem

class DrawerItemsProvider(
    profileRepository: UserSettingsRepository,
    debugMode: Boolean
) : DrawerItemsBuilder(profileRepository, debugMode) {

    /**
     * The list order is the display order. Signed-in users also get My Bets under Home, plus
     * status and profile entries.
     */
    override fun buildAuthorizedItems(lang: Language): List<DrawerItem> = listOfNotNull(
        createPromotionsItem(),
        createBonusesItem(),
        createTournamentsItem(),
        DrawerDividerItem,
        createHomeItem(
            createLiveItem(),
            createPregameItem(),
            createMyBetsItem(),
        ),
        createCasinoItem(),
        createLiveCasinoItem(),
        createAviatorItem(),
        createCyberHomeItem(
            createCyberLiveItem(),
            createCyberPregameItem()
        ),
        createTotoItem(),
        DrawerDividerItem,
        createMyStatusItem(),
        createProfileItem(),
        createFaqItem(),
        createSupportItem(),
        createLanguageItem(lang),
    )

    /**
     * Guests get a login entry first and have no My Bets, status or profile entries.
     */
    override fun buildGuestItems(lang: Language): List<DrawerItem> = listOfNotNull(
        createLoginItem(),
        createPromotionsItem(),
        createBonusesItem(),
        createTournamentsItem(),
        DrawerDividerItem,
        createHomeItem(
            createLiveItem(),
            createPregameItem(),
        ),
        createCasinoItem(),
        createLiveCasinoItem(),
        createAviatorItem(),
        createCyberHomeItem(
            createCyberLiveItem(),
            createCyberPregameItem(),
        ),
        createTotoItem(),
        DrawerDividerItem,
        createFaqItem(),
        createSupportItem(),
        createLanguageItem(lang),
    )
}
