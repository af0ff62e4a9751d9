package io.monolith.feature.packets.presentation.promo

import app.coroutines.launchSafely
import app.navigation.Navigator
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.ui.navigation.PacketsPromoResultScreen
import brarono.app.core.ui.presentation.BasePresenter
import feature.packets.interactor.PacketsInteractor
import moxy.presenterScope

/**
 * The packets screen's promo code sheet: the apply button is enabled once a code is typed; a tap
 * checks the code and, when it is available, activates it and shows the result popups.
 */
class PromoCodeInputPresenter(
    private val interactor: PacketsInteractor,
    private val navigator: Navigator,
) : BasePresenter<PromoCodeInputView>() {

    private var promoCode = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.enableApplyButton(false)
    }

    fun onPromoCodeChanged(code: String) {
        promoCode = code.trim()
        viewState.hideInvalidPromo()
        viewState.enableApplyButton(promoCode.isNotEmpty())
    }

    fun onHeaderClick(expanded: Boolean) {
        if (expanded) viewState.collapseBottomSheet() else viewState.expandBottomSheet()
    }

    fun onApplyClick() {
        val code = promoCode
        if (code.isEmpty()) return
        presenterScope.launchSafely(
            // An unavailable code is not sent for activation: null stands for "invalid".
            block = {
                if (interactor.checkPromoCode(code).available) interactor.activatePromoCode(code) else null
            },
            onStart = {
                viewState.enableApplyButton(false)
                viewState.showLoading()
            },
            onSuccess = { response ->
                if (response == null) viewState.showInvalidPromo() else showResult(response)
            },
            onEnd = {
                viewState.hideLoading()
                viewState.enableApplyButton(promoCode.isNotEmpty())
            },
        )
    }

    private fun showResult(response: PromoCodeResponse) {
        if (response.result) {
            viewState.collapseBottomSheet()
        } else if (!response.hasAnyPopups()) {
            viewState.showInvalidPromo()
        }
        if (response.hasAnyPopups()) {
            navigator.showNavigationDialog(PacketsPromoResultScreen(response))
        }
    }
}
