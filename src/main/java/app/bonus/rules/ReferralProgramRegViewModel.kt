/*
 * Drives the referral registration screen. The consent flag becomes the register button's enabled
 * state. Registering refreshes the referral program and then navigates onward, and the rules link
 * loads translations and turns them into a dialog signal. Both requests run in viewModelScope
 * through launchRequest, with loader and error handlers attached.
 */
package app.bonus.rules

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import referral.interactor.ReferralProgramInteractor
import brarono.app.core.data.model.bonus.Divider
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.SubTitle
import brarono.app.core.ui.navigation.ReferralProgramScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator

class ReferralProgramRegViewModel(
    private val interactor: ReferralProgramInteractor,
    private val navigator: Navigator
) : BaseViewModel<ReferralProgramRegUiState, ReferralRegUiSignal>(ReferralProgramRegUiState()) {

    /**
     * Copies the current state with the checkbox value, so unchecking disables the button again.
     */
    fun approveRegistration(approve: Boolean) {
        updateUiOnce { ui ->
            ui.copy(registerButtonEnabled = approve)
        }
    }

    /**
     * Navigation to ReferralProgramScreen happens only in onSuccess. A failed refresh does not
     * reach the navigator here.
     */
    fun onRegisterClick() {
        viewModelScope.launchRequest(
            request = interactor::refreshReferralProgram,
            onSuccess = { navigator.navigateTo(ReferralProgramScreen) },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    /**
     * Builds five sections from translation keys, each made of a subtitle, its rule text and a
     * divider. Section five carries two rule entries, content_5 and content_5_1, and the list ends
     * with a divider.
     */
    fun onRulesClick() {
        viewModelScope.launchRequest(
            request = interactor::getTranslations,
            onSuccess = { translations ->
                sendSignal(
                    ShowRulesDialogData(
                        title = translations["referral.rules.heading"],
                        rules = listOf(
                            SubTitle(text = translations["referral.rules.topic_1"]),
                            Rule(text = translations["referral.rules.content_1"]),
                            Divider(),
                            SubTitle(text = translations["referral.rules.topic_2"]),
                            Rule(text = translations["referral.rules.content_2"]),
                            Divider(),
                            SubTitle(text = translations["referral.rules.topic_3"]),
                            Rule(text = translations["referral.rules.content_3"]),
                            Divider(),
                            SubTitle(text = translations["referral.rules.topic_4"]),
                            Rule(text = translations["referral.rules.content_4"]),
                            Divider(),
                            SubTitle(text = translations["referral.rules.topic_5"]),
                            Rule(text = translations["referral.rules.content_5"]),
                            Rule(text = translations["referral.rules.content_5_1"]),
                            Divider(),
                        )
                    )
                )
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    /**
     * Called by the fragment's back-press callback.
     */
    fun navigateBack() {
        navigator.back()
    }
}
