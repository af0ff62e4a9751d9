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

    fun approveRegistration(approve: Boolean) {
        // Any checkbox change, including unchecking, replaces the enabled flag directly.
        updateUiOnce { ui ->
            ui.copy(registerButtonEnabled = approve)
        }
    }

    fun onRegisterClick() {
        // Navigation to the referral screen happens only after registration succeeds; failures are
        // shown as errors and leave the user here.
        viewModelScope.launchRequest(
            block = interactor::registerInReferralProgram,
            onNext = { navigator.navigateTo(ReferralProgramScreen) },
            showProgress = true,
            showError = true
        )
    }

    /**
     * Each click fetches translations again; the rules dialog is only signalled once they arrive.
     */
    fun onRulesClick() {
        viewModelScope.launchRequest(
            block = interactor::getTranslations,
            onNext = { translations ->
                dispatchSignal(
                    ShowRulesDialogData(
                        title = translations["referral.rules.heading"],
                        rules = listOf(
                            SubTitle(title = translations["referral.rules.topic_1"]),
                            Rule(text = translations["referral.rules.content_1"]),
                            Divider(),
                            SubTitle(title = translations["referral.rules.topic_2"]),
                            Rule(text = translations["referral.rules.content_2"]),
                            Divider(),
                            SubTitle(title = translations["referral.rules.topic_3"]),
                            Rule(text = translations["referral.rules.content_3"]),
                            Divider(),
                            SubTitle(title = translations["referral.rules.topic_4"]),
                            Rule(text = translations["referral.rules.content_4"]),
                            Divider(),
                            SubTitle(title = translations["referral.rules.topic_5"]),
                            Rule(text = translations["referral.rules.content_5"]),
                            Rule(text = translations["referral.rules.content_5_1"]),
                            Divider(),
                        )
                    )
                )
            },
            showProgress = true,
            showError = true
        )
    }

    fun navigateBack() {
        navigator.back()
    }
}
