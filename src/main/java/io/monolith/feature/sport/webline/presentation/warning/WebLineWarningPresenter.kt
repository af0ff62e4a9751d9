package io.monolith.feature.sport.webline.presentation.warning

import app.navigation.Navigator
import app.util.state.LoadState
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.presentation.BasePresenter
import sport.webline.warning.WebLineWarningView

/**
 * The warning over the web line: the simple one ([LoadState.Active]) tells a guest the line runs
 * as a demo; the extended one ([LoadState.Idle]) asks a guest to log in or sign up before the line
 * can be played. Cancelling the extended one leaves the web line.
 */
class WebLineWarningPresenter(
    private val navigator: Navigator,
    private val state: LoadState,
) : BasePresenter<WebLineWarningView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        when (state) {
            LoadState.Active -> viewState.showSimpleWarning()
            LoadState.Idle -> viewState.showExtendedWarning()
        }
    }

    fun onSimpleConfirmClick() {
        viewState.dismiss()
    }

    fun onExtendedFirstActionClick() {
        viewState.dismiss()
        navigator.navigateTo(LoginScreen)
    }

    fun onExtendedSecondActionClick() {
        viewState.dismiss()
        navigator.navigateTo(RegistrationScreen)
    }

    fun onCancelClick() {
        viewState.dismiss()
        if (state == LoadState.Idle) navigator.navigateBack()
    }
}
