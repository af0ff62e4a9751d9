/*
 * Drives the loyalty start screen. On creation it loads translations and then the user profile to
 * build the screen text, and it listens to phone-number and email update streams. Two flags record
 * whether phone and email are still missing, and each path that changes them then calls
 * updateButtonEnabled. The start button either joins the loyalty programme or opens registration
 * when no profile is available.
 */
package app.passwordrecovery.ui

import androidx.lifecycle.viewModelScope
import app.bootstrap.ColorRes2 as ColorRes
import app.coroutines.launchRequest
import app.coroutines.subscribeTwoSteps
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.text.TranslationSpans
import bonus.loyaltystart.LoyaltyStartInteractor
import brarono.app.core.data.model.profile.email.ScreenFlow
import brarono.app.core.ui.navigation.EmailAddressScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.MyStatusScreen
import brarono.app.core.ui.navigation.PhoneNumberScreen
import brarono.app.core.ui.navigation.RegistrationScreen

class LoyaltyStartViewModel(
    private val interactor: LoyaltyStartInteractor,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
) : BaseViewModel<LoyaltyStartUiState, Any>(
    initUi = LoyaltyStartUiState()
) {

    /**
     * Both flags start true, so the start button stays disabled until the profile load or an
     * update stream reports a value for each.
     */
    private var phoneMissing: Boolean = true
    private var emailMissing: Boolean = true
    private var phoneNumber: String = ""
    private var email: String = ""

    /**
     * All three calls start work in viewModelScope, so the profile load and the two streams can
     * finish in any order; each one writes the shared flags before it recomputes the button.
     */
    init {
        loadData()
        subscribePhoneNumberUpdates()
        subscribeEmailStatusUpdates()
    }

    fun onAttachEmailClick() {
        navigator.navigateTo(
            EmailAddressScreen(ScreenFlow.Attach)
        )
    }

    fun onPhoneNumberClick() {
        navigator.navigateTo(
            PhoneNumberScreen
        )
    }

    /**
     * Translations are stored in bonusUtils before the UI block runs, because every getTranslation
     * and getColorResText call inside that block reads from them.
     */
    private fun loadData() {
        viewModelScope.subscribeTwoSteps(
            doActionFirst = { interactor.getTranslations() },
            doActionSecond = { interactor.getUserProfile() },
            doOnSuccess = { (translations, profile) ->
                bonusUtils.setTranslations(translations)
                updateUiOnce {
                    val profileAvailable = interactor.isProfileAvailable()
                    // The label matches what onStartButtonClick will do: the submit text when a
                    // profile is available, and the register text otherwise.
                    val buttonText = if (profileAvailable) {
                        bonusUtils.getTranslation("loyalty.start_page.submit_btn")
                    } else {
                        bonusUtils.getTranslation("payforever.register")
                    }
                    // A non-empty value clears the missing flag. An empty or null value leaves the
                    // flag unchanged, so it does not undo a value already delivered by an update
                    // stream.
                    if (profile.phoneNumber.isNullOrEmpty()) {
                        this@LoyaltyStartViewModel.phoneNumber = ""
                    } else {
                        phoneMissing = false
                    }
                    if (profile.email.isNullOrEmpty()) {
                        this@LoyaltyStartViewModel.email = ""
                    } else {
                        emailMissing = false
                    }
                    // The info card shows while either phone or email is absent, and each input
                    // field shows only when its own value is absent.
                    it.copy(
                        isUiReady = true,
                        phoneNumber = this@LoyaltyStartViewModel.phoneNumber,
                        email = this@LoyaltyStartViewModel.email,
                        showOrHideUserInfoCardView = profile.phoneNumber.isNullOrEmpty() || profile.email.isNullOrEmpty(),
                        titleAndSubTitle = Pair(
                            bonusUtils.getColorResText("loyalty.start_page.title", ColorRes.titleHighlight),
                            bonusUtils.getTranslation("loyalty.start_page.subtitle")
                        ),
                        stepsBlock = Triple(
                            bonusUtils.getColorResText("loyalty.start_page.prize_1", ColorRes.prize1Highlight),
                            bonusUtils.getColorResText("loyalty.start_page.prize_2", ColorRes.prize2Highlight),
                            bonusUtils.getColorResText("loyalty.start_page.prize_3", ColorRes.prize3Highlight)
                        ),
                        showOrHidePhoneField = profile.phoneNumber.isNullOrEmpty(),
                        showOrHideEmailField = profile.email.isNullOrEmpty(),
                        startButtonText = buttonText,
                    )
                }
                updateButtonEnabled()
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    /**
     * Each emitted number replaces the shown one. An empty string marks the phone as missing
     * again, which disables the button.
     */
    private fun subscribePhoneNumberUpdates() {
        viewModelScope.subscribeFlow(
            interactor.subscribePhoneNumberUpdates(),
            doAction = { number ->
                phoneMissing = number.isEmpty()
                updateUiOnce {
                    it.copy(
                        phoneNumber = number,
                    )
                }
                updateButtonEnabled()
            }
        )
    }

    /**
     * A null or empty email in the update counts as missing and is shown as an empty string.
     */
    private fun subscribeEmailStatusUpdates() {
        viewModelScope.subscribeFlow(
            interactor.emailStatusUpdates(),
            doAction = { update ->
                emailMissing = update.email.isNullOrEmpty()
                updateUiOnce {
                    it.copy(
                        email = update.email.orEmpty(),
                    )
                }
                updateButtonEnabled()
            }
        )
    }

    /**
     * For example, with the phone present and the email missing, the value is !(false || true) =
     * false, so the button stays disabled.
     */
    private fun updateButtonEnabled() {
        updateUiOnce {
            it.copy(
                enableStartButton = !(phoneMissing || emailMissing)
            )
        }
    }

    fun onStartButtonClick() {

        // Availability is read at click time, so it can differ from the value used for the button
        // label when the data loaded.
        if (interactor.isProfileAvailable()) {
            // On success, the navigation stack is replaced with HomeScreen followed by
            // MyStatusScreen(0).
            viewModelScope.launchRequest(
                request = interactor::participateInLoyalty,
                onSuccess = {
                    navigator.newRootChain(
                        HomeScreen,
                        MyStatusScreen(0)
                    )
                },
                attachLoaderHandler = true,
                attachErrorHandler = true,
            )
        } else {
            navigator.openScreen(RegistrationScreen)
        }
    }

    fun onBack() {
        navigator.back()
    }
}
