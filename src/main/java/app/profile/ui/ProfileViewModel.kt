package app.profile.ui

import app.analytics3.MixpanelEventHandler2
import androidx.lifecycle.viewModelScope
import app.coroutines.describeObject
import coroutines.launchAsync
import coroutines.launchAsyncLoad
import coroutines.launchFlow
import app.profile.interactor.ProfileInteractor
import interactors.BalanceSource
import interactors.BettingAllowedInteractor
import interactors.LoyaltyRepository
import app.core.common.Language
import logging.Logger
import app.core.deeplink.CreatioInteractor
import brarono.app.core.data.model.PopupResult
import brarono.app.core.ui.navigation.LoyaltyStartScreen
import brarono.app.core.ui.navigation.MyBetsScreen
import brarono.app.core.ui.navigation.MyStatusScreen
import brarono.app.core.ui.navigation.PayoutScreen
import brarono.app.core.ui.navigation.PersonalDataScreen
import brarono.app.core.ui.navigation.ProfileUnfilledScreen
import brarono.app.core.ui.navigation.ReferralProgramScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RulesScreen
import brarono.app.core.ui.navigation.SettingsScreen
import brarono.app.core.ui.navigation.BrideLixScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator

class ProfileViewModel(
    private val interactor: ProfileInteractor,
    private val balanceInteractor: BalanceSource,
    private val permissionsInteractor: BettingAllowedInteractor,
    private val loyaltyWidgetInteractor: LoyaltyRepository,
    private val navigator: Navigator,
    private val logoutHandler: CreatioInteractor,
    private val mixpanelEventHandler: MixpanelEventHandler2,
    private val loyaltyABCTestEnabled: Boolean
) : BaseViewModel<ProfileUiState, ProfileAction>(ProfileUiState()) {

    /**
     * Set to true in init before the profile loads, so onPersonalDataClick and onSettingsClick act
     * before permissions arrive; loadUserProfileAndPermissions then overwrites it with the fetched
     * value.
     */
    private var identified: Boolean = false
    /**
     * Written only from loadUserProfileAndPermissions; no method here reads it back.
     */
    private var frozen: Boolean = false

    /**
     * loyaltyLoading and bonusLoading track two independent loads; profileLoaded is true only when
     * neither is in flight.
     */
    private var loyaltyLoading: Boolean = false
    private var bonusLoading: Boolean = false

    init {
        identified = true
        updateUiOnce {
            copy(
                currencyCode = interactor.getCurrency(),
                languages = interactor.getLanguages()
            )
        }
        // Profile, loyalty and bonus loads start in parallel; the subscriptions below start
        // re-triggering the loyalty and bonus loads when their flows emit.
        loadUserProfileAndPermissions()
        loadLoyaltyLevelsAndBonusBalances()
        loadActiveBonus()
        subscribeBalanceUpdates()
        subscribeLoyaltyInvalidated()
        subscribeLoyaltyParticipated()
    }

    private fun loadActiveBonus() {
        viewModelScope.launchAsync(
            operation = interactor::getActiveBonus,
            anyErrorAction = { Logger.e(it) },
            onLoading = {
                bonusLoading = true
                updateLoadingState()
            },
            onLoaded = {
                bonusLoading = false
                updateLoadingState()
            },
            onReceived = { bonus ->
                updateUiOnce {
                    copy(bonusBalance = bonus)
                }
            },
            handleError = true
        )
    }

    private fun loadLoyaltyLevelsAndBonusBalances() {
        viewModelScope.launchAsync(
            operation = loyaltyWidgetInteractor::getLoyaltyLevelsAndBonusBalances,
            anyErrorAction = {
                Logger.e(it)
            },
            onLoading = {
                loyaltyLoading = true
                updateLoadingState()
            },
            onLoaded = {
                loyaltyLoading = false
                updateLoadingState()
            },
            onReceived = { (levels, balance) ->
                updateUiOnce {
                    // levels may be null, in which case the level and participation fields become
                    // null; balance is dereferenced directly.
                    copy(
                        enabledLoyaltyAbc = loyaltyABCTestEnabled,
                        sportLoyaltyLevel = levels?.sportLevel,
                        casinoLoyaltyLevel = levels?.casinoLevel,
                        participateInLoyaltyProgram = levels?.participate,
                        sportBalance = balance.sportBalance,
                        casinoBalance = balance.casinoBalance,
                        coins = balance.coins,
                    )
                }
            },
            handleError = true
        )
    }

    private fun loadUserProfileAndPermissions() {
        viewModelScope.launchAsyncLoad(
            userProfile = interactor::getUserProfile,
            permissions = permissionsInteractor::getIdentifiedAndFrozen,
            onReceived = { (userProfile, pair) ->
                identified = pair.first
                frozen = pair.second
                updateUiOnce {
                    // The UI state always gets identified = true, even when the fetched flag is
                    // false; only the private field carries the fetched value.
                    copy(
                        identified = true,
                        updateProfile = userProfile,
                        frozen = frozen
                    )
                }
            },
            handleError = true
        )
    }

    /**
     * Fetches the profile again on each click rather than using UI state, so the completeness
     * check uses current data.
     */
    fun onPayoutClick() {
        viewModelScope.launchAsync(
            operation = interactor::getUserProfile,
            onLoading = { sendSignal(ShowOrHidePayoutLoading(true)) },
            onLoaded = { sendSignal(ShowOrHidePayoutLoading(false)) },
            onReceived = { userProfile ->
                if (!userProfile.isFull()) {
                    navigator.showPopupForResult(
                        screen = ProfileUnfilledScreen(),
                        onResult = { result ->
                            if (result is PopupResult.ActionTriggered) {
                                navigator.navigate(PersonalDataScreen)
                            }
                        },
                        resultClass = PopupResult::class
                    )
                } else {
                    navigator.navigate(PayoutScreen)
                }
            },
            showProgress = true
        )
    }

    private fun updateLoadingState() {
        updateUiOnce {
            // Two loads can finish in either order, so both flags are checked each time. For
            // example, if loyalty finishes first, profileLoaded stays false until the bonus load
            // also reports done.
            copy(profileLoaded = !loyaltyLoading && !bonusLoading)
        }
    }

    fun openRefill() {
        navigator.navigate(RefillScreen)
    }

    /**
     * Pending, my-status and bet-status screens replace the current screen, while the withdrawal
     * status screen is pushed onto the stack.
     */
    fun openPendingStatus() {
        navigator.replace(MyStatusScreen(100))
    }

    fun openWithdrawalStatus() {
        navigator.navigate(MyStatusScreen(102))
    }

    fun openMyStatus() {
        navigator.replace(MyStatusScreen(101))
    }

    fun openRules() {
        navigator.navigate(RulesScreen)
    }

    fun openMyBets() {
        navigator.replace(MyBetsScreen)
    }

    fun onPersonalDataClick() {
        if (identified) {
            navigator.navigate(PersonalDataScreen)
        }
    }

    /**
     * textForAnalytics is not used in this method.
     */
    fun openBetStatus(textForAnalytics: String) {
        navigator.replace(MyStatusScreen(0))
    }

    fun openReferralProgram() {
        navigator.navigate(ReferralProgramScreen)
    }

    fun onSaveLanguageClick(language: Language, position: Int, count: Int) {
        // Selecting the language already in use does nothing: no analytics event, no save, no
        // restart.
        if (interactor.getCurrentLanguage() != language) {
            // The position is sent one-based, so list index 0 is reported as "1".
            mixpanelEventHandler.trackLanguageChange(language.name, (position + 1).toString(), count.toString())
            viewModelScope.launchAsync(
                operation = { interactor.changeLanguage(language) },
                onReceived = {
                    navigator.restartApp("open_profile")
                },
                showProgress = true,
                handleError = true
            )
        }
    }

    fun onSettingsClick() {
        if (identified) {
            mixpanelEventHandler.trackSettingsOpened()
            navigator.navigate(SettingsScreen)
        }
    }

    fun onThemeCheckChanged(checked: Boolean) {
        val theme = if (checked) "dark" else "light"
        viewModelScope.launchAsync(
            operation = { interactor.saveTheme(theme) },
            onReceived = {
                navigator.restartApp("open_profile")
            },
            showProgress = true,
            handleError = true
        )
    }

    fun onRetry() {
        // Retry reloads only the profile and permissions, and only after the state has been
        // initialized once; loyalty and bonus data are not reloaded.
        if (getUiState().value.initializedOnce)
            loadUserProfileAndPermissions()
    }

    fun openLoyaltyStart() {
        navigator.navigate(LoyaltyStartScreen)
    }

    private fun subscribeBalanceUpdates() {
        viewModelScope.launchFlow(
            balanceInteractor.getBalanceByTag(describeObject()),
            onEach = {
                loadLoyaltyLevelsAndBonusBalances()
                loadActiveBonus()
            },
            anyErrorAction = { Logger.e(it) }
        )
    }

    private fun subscribeLoyaltyInvalidated() {
        viewModelScope.launchFlow(
            interactor.getLoyaltyUpdates(),
            onEach = {
                loadLoyaltyLevelsAndBonusBalances()
                loadActiveBonus()
            }
        )
    }

    private fun subscribeLoyaltyParticipated() {
        viewModelScope.launchFlow(
            loyaltyWidgetInteractor.getBalanceUpdates(),
            onEach = {
                loadLoyaltyLevelsAndBonusBalances()
            }
        )
    }

    /**
     * Tapping the profile only asks the view for confirmation; logout happens in
     * onLogoutConfirmClick.
     */
    fun onProfileClick() {
        sendSignal(ShowLogoutConfirmDialog)
    }

    fun onLogoutConfirmClick() {
        viewModelScope.launchAsync(
            operation = { logoutHandler.logout() },
            handleError = true
        )
    }

    fun goBack() {
        navigator.goBack()
    }

    fun openBrideLix(){
        navigator.navigate(BrideLixScreen)
    }

    fun sendAnalyticsEvent() {
        mixpanelEventHandler.trackProfileEvent()
    }

}
