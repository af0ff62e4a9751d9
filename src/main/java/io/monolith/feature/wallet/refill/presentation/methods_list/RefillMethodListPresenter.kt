/*
 * Runs the refill method list through coroutine requests on presenterScope that report to the Moxy
 * view state. Methods and currency come from two independent requests, joined by a stored lambda
 * so the list is redrawn whichever finishes last. Selection dispatches on the method's type. The
 * preview path gathers its data in one request before navigating. Navigation listener members go
 * to a delegate that shares this presenter's navigator, interactor and balance source.
 */
package io.monolith.feature.wallet.refill.presentation.methods_list

import app.core.deeplink.DeepLinker
import app.coroutines.launchRequest
import app.core.viewmodel.PresenterAssistant
import app.navigation.Navigator
import app.presenter.PresenterData
import app.refill.presentation.RefillView
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.refill.RefillMethod
import brarono.app.core.data.model.wallet.refill.RefillType
import brarono.app.core.ui.navigation.RefillMethodPreviewScreen
import interactor2.RefillInteractor
import interactors.BalanceSource
import io.monolith.feature.wallet.common.presentation.method_list.BaseWalletMethodListPresenter
import java.math.BigDecimal
import moxy.presenterScope
import wallet.refill.presenter.RefillNavigationListenerPresenter
import wallet.refill.presenter.RefillNavigationListenerPresenterImpl

/**
 * Presenter of the list of refill methods. The methods come with the user's currency; picking one
 * opens its preview with the balance, the method's plank and the refill packets; a text method
 * shows its text instead, and a method of a type the app does not know says so. While it is started,
 * the navigation listener part may hold a screen change for the cancel-bonus popup.
 */
class RefillMethodListPresenter(
    private val refillInteractor: RefillInteractor,
    private val balanceSource: BalanceSource,
    override val navigator: Navigator,
    deepLinker: DeepLinker,
    presenterAssistant: PresenterAssistant<RefillView>,
    presenterData: PresenterData,
) : BaseWalletMethodListPresenter<RefillMethod, RefillView>(deepLinker, presenterAssistant),
    RefillNavigationListenerPresenter by RefillNavigationListenerPresenterImpl(
        navigator, refillInteractor, balanceSource, presenterAssistant, presenterData
    ) {

    /**
     * Read when the stored lambda runs, not when it is created; until getCurrency succeeds, the
     * methods are shown with this initial value.
     */
    private var currency = ""

    /**
     * Null until the methods arrive; it lets loadSettings redraw the list without fetching the
     * methods again.
     */
    private var showLoadedMethods: (() -> Unit)? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        doOnFirstAttach()
    }

    override fun loadMethods() {
        // The list is shown through the stored lambda. If the currency arrives first, it is
        // already in place when the methods show. If the methods arrive first, they show with the
        // initial currency, and loadSettings shows them again once the currency is stored.
        presenterScope.launchRequest(
            request = { refillInteractor.getRefillMethods() },
            onStart = viewState::showLoading,
            onSuccess = { methods ->
                showLoadedMethods = { viewState.showMethods(methods, currency, false) }
                showLoadedMethods?.invoke()
            },
            onError = viewState::showError,
            onEnd = viewState::hideLoading,
        )
    }

    override fun loadSettings() {
        presenterScope.launchRequest(
            request = { refillInteractor.getCurrency() },
            onSuccess = {
                currency = it
                showLoadedMethods?.invoke()
            },
        )
    }

    override fun onMethodSelected(method: RefillMethod, position: Int) {
        when (method.getType()) {
            RefillType.TEXT -> viewState.showRefillTextDialog(method)
            RefillType.UNKNOWN -> viewState.showRefillUnknown()
            else -> openPreview(method, position)
        }
    }

    private fun openPreview(method: RefillMethod, position: Int) {
        // Balance, packets and plank are fetched one after another inside this single request, so
        // the preview opens only after all three returned. The balance amount is parsed from text
        // with toBigDecimalOrNull: "150.50" becomes 150.50, while text that is not a plain number,
        // such as one with a space in it, becomes BigDecimal.ZERO. The currency passed on comes
        // from the balance, not from the currency field.
        presenterScope.launchRequest(
            request = {
                val balance = balanceSource.fetchBalance()
                RefillPreviewData(
                    refillMethod = method,
                    packetsInfo = refillInteractor.getRefillPackets(),
                    plank = refillInteractor.getPlankWrapper(method.name).plank,
                    balance = balance.checking.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    currency = balance.checking.currency,
                    position = position
                )
            },
            onStart = viewState::showLoading,
            onSuccess = { navigator.navigateTo(RefillMethodPreviewScreen(it)) },
            onError = viewState::showError,
            onEnd = viewState::hideLoading,
        )
    }
}
