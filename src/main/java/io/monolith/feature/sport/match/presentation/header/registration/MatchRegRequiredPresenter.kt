package io.monolith.feature.sport.match.presentation.header.registration

import app.navigation.Navigator
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.MvpView

/**
 * The match header page a guest sees in place of a broadcast or widget: one button opens the
 * registration, the other the login.
 */
class MatchRegRequiredPresenter(
    private val navigator: Navigator,
) : BasePresenter<MvpView>() {

    fun onSubmit() {
        navigator.navigateTo(RegistrationScreen)
    }

    fun onCancel() {
        navigator.navigateTo(LoginScreen)
    }
}
