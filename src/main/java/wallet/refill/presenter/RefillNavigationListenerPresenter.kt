package wallet.refill.presenter

import app.core.viewmodel.InitialDataState
import app.core.viewmodel.LoadingHost
import app.core.viewmodel.RouterScreen
import app.navigation.Navigator
import app.presenter.PresenterData
import app.refill.presentation.RefillView

/**
 * Part of the refill presenter that hears every screen change while its presenter is started (as
 * [RouterScreen]) and may hold one until the cancel-bonus popup is answered. The host presenter
 * calls [doOnFirstAttach] on its view's first attach and [onDetach] when its view detaches; the
 * view's loading state follows [presenterData], which counts the popup info's loading too.
 */
interface RefillNavigationListenerPresenter : RouterScreen, LoadingHost<RefillView> {

    val navigator: Navigator

    val presenterData: PresenterData

    override val router: Navigator
        get() = navigator

    override val loadingState: InitialDataState
        get() = presenterData

    /**
     * The view takes the loading state the presenter data holds now.
     */
    fun doOnFirstAttach() {
        updateLoadingState()
    }

    /**
     * A detached view holds no screen change: navigation is no longer heard.
     */
    fun onDetach() {
        navigator.removeNavigationListener(this)
    }
}
