/*
 * Presenter for the app's side drawer, which fills a DrawerView and turns drawer gestures into
 * analytics events and navigator calls. On first attach it clears the interactor cache and builds
 * the drawer one way for authorized users and another for anonymous ones. It shows a base item
 * list, then starts requests whose results add, remove or replace items and fill in the profile,
 * balance, loyalty and freebet parts of the view, and subscribes to flows that keep those parts
 * current. Drawer open and close events from the navigator trigger further refreshes. Shared state
 * links the steps: the stored version result is read by the update item click, and the default
 * item list must be supplied through filterDefaultItems before any item click arrives.
 */
package io.monolith.feature.drawer.presentation

import kotlinx.coroutines.Dispatchers
import app.analytics3.DrawerAnalytics
import app.core.common.Currency2 as Currency
import app.core.common.Language
import app.coroutines.launchRequest
import app.coroutines.subscribe
import app.coroutines.subscribeOnFlow
import app.drawer.interactor.DrawerInteractor
import interactors.BalanceSource
import interactors.LoyaltyRepository
import interactors.SportPromosAndFreebetsInteractor
import app.drawer.DrawerProvider
import logging.Logger
import moxy.presenterScope
import app.navigation.Navigator
import app.core.resources.StringRes
import app.drawer.view.DrawerView
import brarono.app.core.data.model.CheckVersion
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.drawer.DrawerDefaultItem
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.sport.WebSportLaunch
import brarono.app.core.ui.navigation.AviatorGameScreen
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.CoffeeGamesScreen
import brarono.app.core.ui.navigation.CyberHomeScreen
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.DebugScreen
import brarono.app.core.ui.navigation.FaqScreen
import brarono.app.core.ui.navigation.FishingGamesScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.LaunchMyStatusScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.LoyaltyStartScreen
import brarono.app.core.ui.navigation.MexicanGamesScreen
import brarono.app.core.ui.navigation.MyBetsScreen
import brarono.app.core.ui.navigation.MyStatusScreen
import brarono.app.core.ui.navigation.NewVersionAvailableScreen
import brarono.app.core.ui.navigation.PacketsScreen
import brarono.app.core.ui.navigation.PokerGameScreen
import brarono.app.core.ui.navigation.ProfileIsFrozenScreen
import brarono.app.core.ui.navigation.ProfileScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import brarono.app.core.ui.navigation.TotoScreen
import brarono.app.core.ui.navigation.TourneysScreen
import brarono.app.core.ui.navigation.WebPromotionScreen
import brarono.app.core.ui.navigation.WebSportScreen
import brarono.app.core.ui.presentation.BasePresenter

/**
 * The two booleans enableVersionCheck and deprecatedOsVersion decide together whether the version
 * check runs at all, and loyaltyABCTestEnabled changes both the loyalty levels call and when bonus
 * balances are shown.
 */
class DrawerPresenter(
    private val interactor: DrawerInteractor,
    private val couponPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    private val balanceInteractor: BalanceSource,
    private val loyaltyWidgetInteractor: LoyaltyRepository,
    private val navigator: Navigator,
    private val drawerItemBuilder: DrawerProvider,
    private val mixpanelEventHandler: DrawerAnalytics,
    private val enableVersionCheck: Boolean,
    private val deprecatedOsVersion: Boolean,
    private val loyaltyABCTestEnabled: Boolean,
) : BasePresenter<DrawerView>() {

    /**
     * Stays null until checkUpdateAvailable gets a result with updateAvailable true and a non-null
     * url, so clicking the UPDATE item before that point does nothing.
     */
    private var checkVersion: CheckVersion? = null
    /**
     * Empty until loadProgressToGetFreebet sees an available campaign, after which it holds
     * maxBetsCount as text; openAppInfo passes it to the view as is.
     */
    private var balanceTag: String = ""
    /**
     * Holds only the DrawerDefaultItem entries given to filterDefaultItems; onDrawerItemClick
     * reads it, and reading a lateinit property before it is set throws, so filterDefaultItems has
     * to run before the first click.
     */
    private lateinit var drawerItems: List<DrawerDefaultItem>
    /**
     * Written by onDrawerItemSelected with the selected item's locatorId.
     */
    private var selectedItemIdForAnalytics: Int? = null
    /**
     * These two flags remember the user's own expand or collapse of HOME and CYBER_HOME, set in
     * onDrawerItemToggled, so onDrawerItemSelected only collapses a section the user has not
     * opened by hand.
     */
    private var isSportHomeExpanded: Boolean = false
    private var isCyberHomeExpanded: Boolean = false

    override fun onFirstViewAttach() {
        // The drawer is built once the app's settings have been refreshed
        presenterScope.launchRequest({
            // The cache is cleared before initializeDrawer runs, so the authorization check and
            // every request below work on fresh interactor data.
            interactor.clearCache()
            initializeDrawer()
        }, Dispatchers.Main)
    }

    private fun initializeDrawer() {
        // Authorized users get the header, main items, profile, balance, loyalty and dradalor data;
        // anonymous users get secondary items and first-deposit info instead, with a smaller set
        // of availability checks.
        if (isUserAuthorized()) {
            // The base list is handed to the view first; the availability checks below then add,
            // remove or replace single items on top of it.
            viewState.showHeader()
            viewState.showItems(drawerItemBuilder.getMainItems())
            loadDrawerItems()
            subscribeUserProfile()
            loadBalance()
            subscribeBalance()
            loadUnreadMessagesCount()
            loadLoyaltyLevelsAndBonusBalances()
            loadProgressToGetFreebet()
            subscribeProgressToGetDradalor()
            subscribeLoyaltyParticipated()
            checkCoffeeGamesAvailable()
            checkFishingGamesAvailable()
            checkCricketAvailable()
            checkEuro2024Available()
            checkFreeMoneyAvailable()
            checkPokerGameAvailable()
            checkIPL2024Available()
            checkMexicanGamesAvailable()
        } else {
            viewState.hideHeader()
            viewState.showItems(drawerItemBuilder.getSecondaryItems())
            checkEuro2024Available()
            checkFreeMoneyAvailable()
            checkIPL2024Available()
            checkPokerGameAvailable()
            checkMexicanGamesAvailable()
            loadUnsignedFirstDepositInfo()
        }
        // The update check needs both conditions: version checks switched on and an OS that is not
        // flagged as deprecated; otherwise checkVersion stays null.
        if (enableVersionCheck && !deprecatedOsVersion) {
            checkUpdateAvailable()
        }
        // Subscribed for both user kinds, after the first content has been requested.
        subscribeOnDrawerState()
    }

    private fun isUserAuthorized() = interactor.isAuthorized()

    /**
     * Runs on every drawer open. Authorization is checked again at that moment, so loyalty data is
     * reloaded only for a user signed in at open time, while the unread count is refreshed for
     * everyone.
     */
    private fun onDrawerOpened() {
        loadUnreadMessagesCount()
        if (isUserAuthorized()) {
            loadLoyaltyLevelsAndBonusBalances()
        }
        viewState.showWelcome()
    }

    /**
     * Adds the IPL item to the casino group when the interactor's isReferralEnabled call returns
     * true; a failure is only logged and leaves the list unchanged.
     */
    private fun checkIPL2024Available() {
        presenterScope.launchRequest(
            interactor::isReferralEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addCasinoItem(drawerItemBuilder.getIplItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * The navigator emits true when the drawer opens and false when it closes; a close calls
     * hideProgress, which folds the language menu.
     */
    private fun subscribeOnDrawerState() {
        navigator.drawerState.subscribe(presenterScope, {
            if (it) {
                onDrawerOpened()
            } else {
                hideProgress()
            }
        })
    }

    /**
     * HOME updates only the sport flag and CYBER_HOME only the cyber flag; any other id changes
     * neither flag but still sends analytics and updates the view. The analytics call gets
     * expandedCyber, so it can tell a cyber toggle from the rest.
     */
    fun onDrawerItemToggled(drawerItemId: DrawerItemId, expand: Boolean, text: String) {
        if (drawerItemId == DrawerItemId.HOME) isSportHomeExpanded = expand
        val expandedCyber = drawerItemId == DrawerItemId.CYBER_HOME
        // apply on the Boolean runs its block with the Boolean as this, so the flag changes only
        // when the id is CYBER_HOME.
        expandedCyber.apply { if (this) isCyberHomeExpanded = expand }

        mixpanelEventHandler.onSportExpandedItemChanged(text, expand, expandedCyber)
        viewState.setItemExpanded(drawerItemId, expand)
    }

    /**
     * Expands a parent section when the chosen item asks for it, and collapses the parent only if
     * the user has not expanded it by hand. For example, with isSportHomeExpanded false and an
     * item whose needToCollapseSportHome() is true, HOME is folded; once the user has opened HOME,
     * it stays open.
     */
    fun onDrawerItemSelected(drawerItemId: DrawerItemId) {
        if (drawerItemId.needToExpandSportHome) {
            viewState.setItemExpanded(DrawerItemId.HOME, true)
        } else if (!isSportHomeExpanded && drawerItemId.needToCollapseSportHome()) {
            viewState.setItemExpanded(DrawerItemId.HOME, false)
        }

        // Same rule as for HOME above, using the cyber flag and the CYBER_HOME section.
        if (drawerItemId.needToExpandJalriZa) {
            viewState.setItemExpanded(DrawerItemId.CYBER_HOME, true)
        } else if (!isCyberHomeExpanded && drawerItemId.needToCollapseCyberHome()) {
            viewState.setItemExpanded(DrawerItemId.CYBER_HOME, false)
        }

        selectedItemIdForAnalytics = drawerItemId.locatorId
        viewState.selectItem(drawerItemId)
    }

    /**
     * Sends one analytics event and then opens the screen for the id. Ids not listed in the second
     * when only get the analytics call and the closeOnClick step.
     */
    fun onDrawerItemClick(drawerItemId: DrawerItemId, text: String) {
        val defaultItemsCount = drawerItems.size

        // Position is 1-based and sent as text. With eight default items and the clicked one at
        // index 2, startingPosition is "3" and the count is "8"; an id not among the default items
        // gives "" and still "8".
        val startingPosition = drawerItems.firstOrNull { it.itemInfo.id == drawerItemId }
            ?.let { drawerItems.indexOf(it) + 1 }
            ?.toString()
            .orEmpty()

        // FREE_MONEY and SELECT_LANGUAGE have their own events, and every other id falls into the
        // generic click event with the position and count above.
        when (drawerItemId) {
            DrawerItemId.FREE_MONEY -> mixpanelEventHandler.onFreeMoneyItemClick()
            DrawerItemId.SELECT_LANGUAGE -> mixpanelEventHandler.onLanguageItemClick(text)
            else -> mixpanelEventHandler.onDrawerItemClick(text, startingPosition, defaultItemsCount.toString())
        }
        when (drawerItemId) {
            DrawerItemId.UPDATE -> {
                val version = checkVersion
                // Both updateRequired and version must be present; the !! on the next lines relies
                // on this check and on nothing else changing checkVersion between them.
                if (version?.updateRequired != null && version.version != null) {
                    val updateRequired = version.updateRequired!!
                    val newVersion = version.version!!
                    val description = version.description

                    val newVersionScreen = NewVersionAvailableScreen(updateRequired, newVersion, description)
                    // When the update screen returns a Unit result, the callback calls goBack on
                    // the navigator.
                    navigator.navigateForResult(newVersionScreen, {
                        navigator.goBack()
                    }, Unit::class)
                }
            }

            DrawerItemId.FREE_MONEY -> navigator.navigateTo(
                WebPromotionScreen(
                    "/promo/free-money",
                    true,
                )
            )

            // The language list is taken from the interactor on each click, not cached here.
            DrawerItemId.SELECT_LANGUAGE -> viewState.showLanguageMenu(interactor.getLanguages())
            DrawerItemId.MY_STATUS -> navigator.replaceScreen(LaunchMyStatusScreen(0))
            DrawerItemId.HOME -> navigator.newRootScreen(HomeScreen)
            DrawerItemId.LIVE -> navigator.navigateTo(SportScreen(2))
            DrawerItemId.PREGAME -> navigator.navigateTo(SportScreen(1))
            DrawerItemId.EURO2024 -> navigator.navigateTo(SportScreen(1))
            DrawerItemId.CASINO -> navigator.let {
                // The casino trace starts before the casino screen opens.
                interactor.startPerformanceTrace()
                it.navigateTo(CasinoScreen())
            }

            DrawerItemId.POKER -> navigator.navigateTo(PokerGameScreen(false))
            DrawerItemId.CRICKET -> navigator.navigateTo(
                SportScreen(
                    2,
                    45L,
                )
            )

            DrawerItemId.IPL2024 -> navigator.navigateTo(
                SportScreen(
                    1, 45L,
                    4793L,
                )
            )

            DrawerItemId.CYBER_HOME -> navigator.navigateTo(CyberHomeScreen)
            DrawerItemId.CYBER_LIVE -> navigator.navigateTo(CyberScreen(2))
            DrawerItemId.CYBER_PREGAME -> navigator.navigateTo(CyberScreen(1))
            DrawerItemId.LIVE_CASINO -> navigator.navigateTo(LiveCasinoScreen())
            DrawerItemId.FISHING -> navigator.replaceScreen(FishingGamesScreen)
            DrawerItemId.MEXICAN -> navigator.navigateTo(MexicanGamesScreen)
            DrawerItemId.COFFEE_GAMES -> navigator.navigateTo(CoffeeGamesScreen)
            DrawerItemId.AVIATOR -> navigator.navigateTo(AviatorGameScreen(false))
            DrawerItemId.BONUSES -> navigator.navigateTo(PacketsScreen)
            DrawerItemId.TOURNAMENTS -> navigator.navigateTo(TourneysScreen)
            DrawerItemId.LOGIN -> {
                viewState.showRegistrationHint()
                navigator.replaceScreen(LoginScreen)
            }

            DrawerItemId.PROMOTIONS -> navigator.navigateTo(PromotionsScreen)
            DrawerItemId.PROFILE -> navigator.navigateTo(ProfileScreen)
            DrawerItemId.MY_BETS -> navigator.navigateTo(MyBetsScreen)
            DrawerItemId.FAQ -> navigator.navigateTo(FaqScreen())
            DrawerItemId.SUPPORT -> navigator.navigateTo(SupportContactsScreen())
            // The web sport screen gets the item id through DrawerSettings along with a title
            // resource, and both trailing flags are passed as false.
            DrawerItemId.PARLAY_BAY -> {
                WebSportScreen(
                    WebSportLaunch(
                        "parlaybay",
                        WebSportLaunch.ToolbarSettings(StringRes.parlayBayTitleRes),
                        WebSportLaunch.DrawerSettings(drawerItemId),
                        false,
                        false
                    )
                ).let(navigator::navigateTo)
            }
            DrawerItemId.TOTO -> navigator.navigateTo(TotoScreen)
            else -> Unit
        }
        // Items flagged closeOnClick also call showRegistrationHint after the navigation step
        // above.
        if (drawerItemId.closeOnClick) {
            viewState.showRegistrationHint()
        }
    }

    /**
     * The header handlers below follow one pattern: an analytics event when there is one, then
     * showRegistrationHint, then navigation. They differ in the MyStatusScreen argument and in
     * whether they push or replace the current screen.
     */
    fun openMyStatusWithText(textForAnalytics: String) {
        mixpanelEventHandler.onHeaderReadMoreClick(textForAnalytics)
        viewState.showRegistrationHint()
        navigator.navigateTo(MyStatusScreen(0))
    }

    fun openMyStatusScreen() {
        mixpanelEventHandler.onHeaderCoinsClick()
        viewState.showRegistrationHint()
        navigator.navigateTo(MyStatusScreen(100))
    }

    fun openPromotionsMyStatus() {
        mixpanelEventHandler.onHeaderLoyaltyClick(false)
        viewState.showRegistrationHint()
        // Opens two screens in one call, PromotionsScreen and then MyStatusScreen(101).
        navigator.navigateToScreens(
            PromotionsScreen,
            MyStatusScreen(101)
        )
    }

    fun openLoyaltyStart() {
        viewState.showRegistrationHint()
        navigator.replaceScreen(LoyaltyStartScreen)
    }

    fun openRegistration() {
        viewState.showRegistrationHint()
        navigator.replaceScreen(RegistrationScreen)
    }

    fun openMyStatusDeposit() {
        mixpanelEventHandler.onHeaderLoyaltyClick(true)
        viewState.showRegistrationHint()
        navigator.replaceScreen(MyStatusScreen(102))
    }

    fun openProfile() {
        mixpanelEventHandler.onHeaderProfileClick()
        viewState.showRegistrationHint()
        navigator.navigateTo(ProfileScreen)
    }

    /**
     * Unlike the other openers, this one navigates first and calls showRegistrationHint after, and
     * it sends no analytics.
     */
    fun openDebugScreen() {
        navigator.replaceScreen(DebugScreen)
        viewState.showRegistrationHint()
    }

    /**
     * Besides navigating, this ends the performance trace that a CASINO click starts.
     */
    fun openRefill() {
        mixpanelEventHandler.onHeaderDepositClick()
        interactor.stopPerformanceTrace()
        viewState.showRegistrationHint()
        navigator.replaceScreen(RefillScreen)
    }

    /**
     * Passes balanceTag as stored, so it is "" if no available freebet campaign has loaded yet.
     */
    fun openAppInfo() {
        viewState.showFreebetInfo(balanceTag, "1.3", "50%")
    }

    /**
     * Logs the languages list close event and calls toggleLanguageMenu with true; hideProgress
     * below makes the same view call with false.
     */
    fun showProgress() {
        mixpanelEventHandler.onLanguagesListCloseClick()
        viewState.toggleLanguageMenu(true)
    }

    /**
     * Passes the expanded state straight to the freebet interactor and does not update the view
     * here.
     */
    fun onExpandChanged(expanded: Boolean) {
        couponPromosAndFreebetsInteractor.setExpanded(expanded)
    }

    /**
     * Position and count are sent to analytics as text. The app restarts only after changeLanguage
     * succeeds; a failure goes to the view's error display and no restart happens.
     */
    fun onLanguageClick(language: Language, position: Int, count: Int, text: String) {
        mixpanelEventHandler.onLanguageSelected(position.toString(), count.toString(), text)
        presenterScope.launchRequest(
            { interactor.changeLanguage(language) },
            onSuccess = { navigator.restartApp() },
            onError = viewState::showError
        )
    }

    /**
     * Shows levels on every success, passing the A/B flag so the view can decide. Balances are
     * shown when the test is off, or when at least one level is non-null. With the test on and
     * both sportLevel and casinoLevel null, balances are hidden, yet the sport and casino balances
     * are still passed to updateBalances. A failure is only logged.
     */
    private fun loadLoyaltyLevelsAndBonusBalances() {
        presenterScope.launchRequest(
            loyaltyWidgetInteractor::getLoyaltyLevelsAndBonusBalances,
            onSuccess = { (loyaltyLevels, bonusBalances) ->
                viewState.showLoyaltyLevels(loyaltyLevels?.sportLevel, loyaltyLevels?.casinoLevel, loyaltyLevels?.participate, loyaltyABCTestEnabled)
                if (!loyaltyABCTestEnabled || loyaltyLevels?.sportLevel != null || loyaltyLevels?.casinoLevel != null) {
                    viewState.showBalances(bonusBalances.sportBalance, bonusBalances.casinoBalance, bonusBalances.coins)
                }
                interactor.updateBalances(bonusBalances.sportBalance, bonusBalances.casinoBalance)
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Each emission of the balance updates flow triggers a full reload of levels and balances; the
     * emitted value itself is not used.
     */
    private fun subscribeLoyaltyParticipated() {
        presenterScope.subscribeOnFlow(
            loyaltyWidgetInteractor.getBalanceUpdates(),
            onEach = { loadLoyaltyLevelsAndBonusBalances() }
        )
    }

    /**
     * Adds the Euro 2024 item to the footer when isBonusEnabled returns true.
     */
    private fun checkEuro2024Available() {
        presenterScope.launchRequest(
            interactor::isBonusEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addFooterItem(drawerItemBuilder.getEuro2024Item())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Adds the free money item to the sport group when isLiveChatEnabled returns true.
     */
    private fun checkFreeMoneyAvailable() {
        presenterScope.launchRequest(
            interactor::isLiveChatEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addSportItem(drawerItemBuilder.getFreeMoneyItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * When isVipEnabled returns true, the poker item is removed from the view.
     */
    private fun checkPokerGameAvailable() {
        presenterScope.launchRequest(
            interactor::isVipEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.removeItem(drawerItemBuilder.getPokerItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Adds the fishing item to the bonus group when isCasinoEnabled returns true.
     */
    private fun checkFishingGamesAvailable() {
        presenterScope.launchRequest(
            interactor::isCasinoEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addBonusItem(drawerItemBuilder.getFishingItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Adds the Mexican games item when isNotificationsEnabled returns true.
     */
    private fun checkMexicanGamesAvailable() {
        presenterScope.launchRequest(
            interactor::isNotificationsEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addDrawerItem(drawerItemBuilder.getMexicanGamesItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Adds the coffee games item as a drawer section when isChatEnabled returns true.
     */
    private fun checkCoffeeGamesAvailable() {
        presenterScope.launchRequest(
            interactor::isChatEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addDrawerSection(drawerItemBuilder.getCoffeeGamesItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Adds the cricket item to a section when isBiometricEnabled returns true.
     */
    private fun checkCricketAvailable() {
        presenterScope.launchRequest(
            interactor::isBiometricEnabled,
            onSuccess = { isAvailable ->
                if (isAvailable) {
                    viewState.addSectionItem(drawerItemBuilder.getCricketItem())
                }
            },
            onError = { Logger.e(it) }
        )
    }

    private fun checkUpdateAvailable() {
        presenterScope.launchRequest(
            interactor::checkVersion,
            onSuccess = { checkVersion ->
                if (checkVersion.updateAvailable && checkVersion.url != null) {
                    this@DrawerPresenter.checkVersion = checkVersion
                    // The update item replaces whatever item sits at index 0.
                    viewState.updateItemAt(drawerItemBuilder.getUpdateItem(), 0)
                }
            },
            onError = viewState::showError
        )
    }

    /**
     * A one-shot load that, unlike the flow subscription below, also records balanceTag and sets
     * the view's expanded state. When the campaign is not available, the view shows the loader
     * instead of progress.
     */
    private fun loadProgressToGetFreebet() {
        presenterScope.launchRequest(
            couponPromosAndFreebetsInteractor::getProgressToGetFreebet,
            onSuccess = {
                if (it.campaignAvailability) {
                    balanceTag = it.maxBetsCount.toString()
                    viewState.showFreebetProgress(it.betsCount, it.maxBetsCount)
                    // The expanded state is read from the interactor so the view matches the
                    // stored dradalor setting.
                    val isExpanded = couponPromosAndFreebetsInteractor.isFreebetsEnabled()
                    viewState.setExpanded(isExpanded)
                } else {
                    viewState.showFreebetLoader()
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Keeps the progress view current after the first load. It toggles only between progress and
     * loader and does not touch balanceTag or the expanded state.
     */
    private fun subscribeProgressToGetDradalor() {
        presenterScope.subscribeOnFlow(
            couponPromosAndFreebetsInteractor.getProgressFlow(tag),
            onEach = {
                if (it.campaignAvailability) {
                    viewState.showFreebetProgress(it.betsCount, it.maxBetsCount)
                } else {
                    viewState.showFreebetLoader()
                }
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Used only for anonymous users. The amount is formatted together with its currency before it
     * reaches the view, alongside the free spin count.
     */
    private fun loadUnsignedFirstDepositInfo() {
        presenterScope.launchRequest(
            interactor::getUnsignedFirstDepositInfo,
            onSuccess = {
                viewState.showBalanceAndSpins(
                    Currency.format(it.currency, it.amount),
                    it.freespinCount
                )
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * A zero count clears the SUPPORT badge by passing null, while a count of 5 shows "5".
     * Failures are only logged, so the badge keeps its last value.
     */
    private fun loadUnreadMessagesCount() {
        presenterScope.launchRequest(
            interactor::getUnreadMessagesCount,
            onSuccess = { unreadCount ->
                viewState.setBadgeText(
                    DrawerItemId.SUPPORT,
                    if (unreadCount > 0) unreadCount.toString() else null
                )
            },
            onError = { Logger.e(it) }
        )
    }

    /**
     * A one-shot profile fetch. Its result and every emission from subscribeUserProfile go through
     * the same updateProfile path, and errors in both reach the view.
     */
    private fun loadDrawerItems() {
        presenterScope.launchRequest(
            interactor::getUserProfile,
            onSuccess = { userProfile ->
                updateProfile(userProfile)
            },
            onError = viewState::showError
        )
    }

    private fun subscribeUserProfile() {
        presenterScope.subscribeOnFlow(
            interactor.userProfileFlow,
            onEach = { userProfile ->
                updateProfile(userProfile)
            },
            onError = viewState::showError
        )
    }

    /**
     * Called by the view with its full item list; only DrawerDefaultItem entries are kept, and
     * each call replaces the earlier list.
     */
    fun filterDefaultItems(drawerItems: List<DrawerItem>) {
        this.drawerItems = drawerItems.filterIsInstance<DrawerDefaultItem>()
    }

    /**
     * A one-shot fetch for the first value. Later values come from subscribeBalance, and both go
     * through updateBalance.
     */
    private fun loadBalance() {
        presenterScope.launchRequest(
            { balanceInteractor.fetchBalance() },
            onSuccess = { updateBalance(it) },
            onError = viewState::showError
        )
    }

    private fun subscribeBalance() {
        presenterScope.subscribeOnFlow(
            balanceInteractor.getBalanceByTag(tag),
            onEach = { updateBalance(it) },
            onError = { Logger.e(it) }
        )
    }

    /**
     * Runs for the first fetch and for every flow emission, so a frozen profile opens the frozen
     * dialog again on each update.
     */
    private fun updateProfile(userProfile: UserProfile) {
        // Fallback order is user name, then email, then phone number, then "".
        var name = userProfile.username
        if (name == null) {
            name = userProfile.email
            if (name == null) {
                name = userProfile.phoneNumber ?: ""
            }
        }
        viewState.showUserName(name)
        viewState.showSelectedId(userProfile.id.toString())
        if (userProfile.isFrozen) {
            navigator.showDialogScreen(ProfileIsFrozenScreen)
        }
    }

    /**
     * A displayCurrency that is null or empty falls back to the checking account currency. For
     * example, displayCurrency "" with checking currency "EUR" shows "EUR". The amount always
     * comes from the checking account.
     */
    private fun updateBalance(balance: Balance) {
        val displayCurrency = balance.displayCurrency?.takeIf { it.isNotEmpty() }
            ?: balance.checking.currency
        viewState.showBalance(balance.checking.amount, displayCurrency)
    }

    /**
     * Called when the drawer closes.
     */
    private fun hideProgress() {
        viewState.toggleLanguageMenu(false)
    }
}
