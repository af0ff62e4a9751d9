/*
 * Runs the profile screen. On creation it fills the UI state with the interactor's currency,
 * languages and theme. It then starts three loads: profile with permissions, loyalty levels with
 * bonus balances, and the active bonus. It also subscribes to three flows that repeat the loyalty
 * and bonus loads. Two private loading flags, set in each load's start and end callbacks, combine
 * into showContent, and the identified flag controls whether the personal data and settings clicks
 * navigate. The other public methods navigate, send one-off signals to the view, or save a setting
 * and restart the launcher activity.
 */
package app.profile.ui

import app.analytics3.MixpanelEventHandler2
import androidx.lifecycle.viewModelScope
import app.coroutines.describeObject
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import app.coroutines.subscribeTwoSteps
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
import brarono.app.core.ui.navigation.TransferToFriendScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator

/**
 * loyaltyABCTestEnabled reaches the UI state only when loadLoyaltyLevelsAndBonusBalances succeeds,
 * so until then the state keeps its default value.
 */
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
     * Set to true in init, so the personal data and settings clicks work before the profile load
     * finishes; a failed load leaves it true, and only a successful one overwrites it with the
     * fetched value.
     */
    private var identified: Boolean = false
    private var frozen: Boolean = false

    /**
     * Kept separate so that content shows only when both loads are idle: if the loyalty load ends
     * while the bonus load is still running, showContent stays false.
     */
    private var loyaltyLoading: Boolean = false
    private var bonusLoading: Boolean = false

    /**
     * The state is filled before any load starts, so currency, languages and theme are available
     * even when every request fails.
     */
    init {
        identified = true
        applyUiState {
            copy(
                currencyCode = interactor.currency,
                languages = interactor.languages,
                theme = interactor.theme
            )
        }
        loadUserProfileAndPermissions()
        loadLoyaltyLevelsAndBonusBalances()
        loadActiveBonus()
        // The three subscriptions go last; each one reruns loads that init has already started
        // once.
        subscribeBalanceUpdates()
        subscribeLoyaltyInvalidated()
        subscribeLoyaltyParticipated()
    }

    /**
     * Errors are logged and also passed to the shared error handler; the loading flag is cleared
     * in doOnEnd whatever the outcome.
     */
    private fun loadActiveBonus() {
        viewModelScope.subscribeAction(
            doAction = interactor::getActiveBonus,
            doOnError = { Logger.e(it) },
            doOnStart = {
                bonusLoading = true
                updateLoadingState()
            },
            doOnEnd = {
                bonusLoading = false
                updateLoadingState()
            },
            doOnSuccess = { bonus ->
                applyUiState {
                    copy(bonus = bonus)
                }
            },
            attachErrorHandler = true
        )
    }

    /**
     * The result is destructured into levels and balance. Levels may be null, which sets all three
     * level fields to null, while the balance fields are read directly.
     */
    private fun loadLoyaltyLevelsAndBonusBalances() {
        viewModelScope.subscribeAction(
            doAction = loyaltyWidgetInteractor::getLoyaltyLevelsAndBonusBalances,
            doOnError = {
                Logger.e(it)
            },
            doOnStart = {
                loyaltyLoading = true
                updateLoadingState()
            },
            doOnEnd = {
                loyaltyLoading = false
                updateLoadingState()
            },
            doOnSuccess = { (levels, balance) ->
                applyUiState {
                    copy(
                        loyaltyABCTestEnabled = this@ProfileViewModel.loyaltyABCTestEnabled,
                        sportLevel = levels?.sportLevel,
                        casinoLevel = levels?.casinoLevel,
                        participate = levels?.participate,
                        sportBalance = balance.sportBalance,
                        casinoBalance = balance.casinoBalance,
                        coinsBalance = balance.coins,
                    )
                }
            },
            attachErrorHandler = true
        )
    }

    /**
     * The profile and the identified/frozen pair are fetched one after the other and delivered
     * together. Both success and failure set isInitializedOnce, which is the flag onRetry checks.
     */
    private fun loadUserProfileAndPermissions() {
        viewModelScope.subscribeTwoSteps(
            doActionFirst = interactor::getUserProfile,
            doActionSecond = permissionsInteractor::getIdentifiedAndFrozen,
            doOnSuccess = { (userProfile, pair) ->
                identified = pair.first
                frozen = pair.second
                applyUiState {
                    // The UI state and the private field both carry the fetched identified flag.
                    copy(
                        identified = pair.first,
                        userProfile = userProfile,
                        frozen = pair.second,
                        isInitializedOnce = true
                    )
                }
            },
            doOnError = { applyUiState { copy(isInitializedOnce = true) } },
            attachErrorHandler = true
        )
    }

    /**
     * Fetches the profile again instead of reading it from the UI state, and shows the payout
     * loading indicator for the length of that request.
     */
    fun onPayoutClick() {
        viewModelScope.subscribeAction(
            doAction = interactor::getUserProfile,
            doOnStart = { sendSignal(ShowOrHidePayoutLoading(true)) },
            doOnEnd = { sendSignal(ShowOrHidePayoutLoading(false)) },
            doOnSuccess = { userProfile ->
                if (!userProfile.isFull) {
                    // Only the ActionTriggered result leads to personal data; any other result
                    // closes the dialog without navigating.
                    navigator.showDialogForResult(
                        dialog = ProfileUnfilledScreen(),
                        onResult = { result ->
                            if (result is PopupResult.ActionTriggered) {
                                navigator.navigate(PersonalDataScreen)
                            }
                        },
                        kClass = PopupResult::class
                    )
                } else {
                    navigator.navigate(PayoutScreen)
                }
            },
            attachLoaderHandler = true
        )
    }

    /**
     * Called from both loads' start and end callbacks. With loyaltyLoading false and bonusLoading
     * true, showContent is false.
     */
    private fun updateLoadingState() {
        applyUiState {
            copy(showContent = !loyaltyLoading && !bonusLoading)
        }
    }

    fun openRefill() {
        navigator.navigate(RefillScreen)
    }

    /**
     * Uses replace, like openMyStatus, openMyBets and openBetStatus; the other openers push with
     * navigate.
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

    /**
     * Does nothing while identified is false, which happens only after a successful load returned
     * false.
     */
    fun onPersonalDataClick() {
        if (identified) {
            navigator.navigate(PersonalDataScreen)
        }
    }

    fun openBetStatus(textForAnalytics: String) {
        navigator.replace(MyStatusScreen(0))
    }

    fun openReferralProgram() {
        navigator.navigate(ReferralProgramScreen)
    }

    /**
     * Picking the current language does nothing. position is shifted to one-based for analytics,
     * so position 0 is sent as "1".
     */
    fun onSaveLanguageClick(language: Language, position: Int, count: Int) {
        if (interactor.currentLanguage != language) {
            // The event is tracked before the save starts, so it is sent even if the change then
            // fails.
            mixpanelEventHandler.trackProfileLanguageSelect(language.name, (position + 1).toString(), count.toString())
            // On success the launcher activity restarts with "open_profile", so the screen is
            // rebuilt under the new language.
            viewModelScope.subscribeAction(
                doAction = { interactor.changeLanguage(language) },
                doOnSuccess = {
                    navigator.startLauncherActivity("open_profile")
                },
                attachLoaderHandler = true,
                attachErrorHandler = true
            )
        }
    }

    fun onSettingsClick() {
        if (identified) {
            mixpanelEventHandler.trackProfileSettingClick()
            navigator.navigate(SettingsScreen)
        }
    }

    /**
     * A checked switch saves "dark" and an unchecked one "light". There is no check against the
     * current theme, so every toggle saves and restarts.
     */
    fun onThemeCheckChanged(checked: Boolean) {
        val theme = if (checked) "dark" else "light"
        viewModelScope.subscribeAction(
            doAction = { interactor.saveTheme(theme) },
            doOnSuccess = {
                navigator.startLauncherActivity("open_profile")
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    fun onRetry() {
        // Retry reloads only the profile and permissions, and only once the first load has ended
        // (with or without success); loyalty and bonus data are not reloaded.
        if (uiState.value.isInitializedOnce)
            loadUserProfileAndPermissions()
    }

    fun openLoyaltyStart() {
        navigator.navigate(LoyaltyStartScreen)
    }

    /**
     * The emitted value is ignored; each emission reloads both the loyalty data and the active
     * bonus.
     */
    private fun subscribeBalanceUpdates() {
        viewModelScope.subscribeFlow(
            balanceInteractor.getBalanceByTag(describeObject()),
            doAction = {
                loadLoyaltyLevelsAndBonusBalances()
                loadActiveBonus()
            },
            doOnError = { Logger.e(it) }
        )
    }

    /**
     * Unlike the balance subscription, this one passes no doOnError.
     */
    private fun subscribeLoyaltyInvalidated() {
        viewModelScope.subscribeFlow(
            interactor.loyaltyUpdates,
            doAction = {
                loadLoyaltyLevelsAndBonusBalances()
                loadActiveBonus()
            }
        )
    }

    /**
     * Reloads only the loyalty levels and bonus balances, not the active bonus.
     */
    private fun subscribeLoyaltyParticipated() {
        viewModelScope.subscribeFlow(
            loyaltyWidgetInteractor.getBalanceUpdates(),
            doAction = {
                loadLoyaltyLevelsAndBonusBalances()
            }
        )
    }

    /**
     * Only asks the view to confirm; the logout itself runs in onLogoutConfirmClick.
     */
    fun onProfileClick() {
        sendSignal(ShowLogoutConfirmDialog)
    }

    /**
     * Nothing is handled on success here; failures go only to the shared error handler.
     */
    fun onLogoutConfirmClick() {
        viewModelScope.subscribeAction(
            doAction = { logoutHandler.logout() },
            attachErrorHandler = true
        )
    }

    fun goBack() {
        navigator.goBack()
    }

    fun openTransferToFriend(){
        navigator.navigate(TransferToFriendScreen)
    }

    /**
     * Tracks opening the language picker, while onSaveLanguageClick tracks the actual selection.
     */
    fun sendAnalyticsEvent() {
        mixpanelEventHandler.trackProfileLanguageClick()
    }

}
