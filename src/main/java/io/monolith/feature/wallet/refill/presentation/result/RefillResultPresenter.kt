/*
 * Shows the result of a refill in a popup. On first attach it loads translations, then takes the
 * failure, success or dismiss path based on the result status and reports success or failure to
 * the interactor. Each action handler first navigates or opens a link, then calls
 * markAsReadAndDismiss. That call marks the popup as shown through the interactor and closes it
 * when the request ends. Open, button and close analytics events fire only for successful refills.
 */
package io.monolith.feature.wallet.refill.presentation.result

import app.analytics3.RefillAnalytics
import app.coroutines.launchRequest
import app.core.common.Currency2 as Currency
import app.core.deeplink.DeepLinker
import interactor2.RefillInteractor
import logging.Logger
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope
import app.navigation.Navigator
import refill.result.RefillResultView

class RefillResultPresenter(
    private val refillInteractor: RefillInteractor,
    private val deepLinker: DeepLinker,
    private val navigator: Navigator,
    private val popupId: Long,
    private val result: RefillResultPopup.RefillInfo,
    private val mixpanelEventHandler: RefillAnalytics
) : BasePresenter<RefillResultView>() {

    private fun showStatus(translations: Translations) {
        // A null status closes the popup without reporting any result to the interactor.
        when (result.status) {
            RefillResultPopup.RefillInfo.Status.Failed -> {
                showFailure(translations)
                refillInteractor.onRefillResult(false)
            }

            RefillResultPopup.RefillInfo.Status.Success -> {
                mixpanelEventHandler.trackBalanceRefilledOpen(result, popupId)
                showSuccess(translations)
                refillInteractor.onRefillResult(true)
            }

            null -> viewState.dismiss()
        }
    }

    private fun showFailure(translations: Translations) {
        // A failed refill in RUB is shown as pending, not with the failure text.
        if (isRubCurrency()) {
            viewState.showPending()
        } else {
            val resId = translations
                .get("refill_status_modal.failure_text")
            viewState.showFailure(resId)
        }
    }

    private fun showSuccess(translations: Translations) {
        // The translation key is built from the raw type. For example, rawType "casino" gives
        // "refill.completeRefill.casino".
        val actionText = String.format("refill.completeRefill.%s", result.rawType)
        val text = translations.get(actionText)
        viewState.showSuccess(text)
    }

    private fun isRubCurrency(): Boolean {
        return result.currency.currencyCode == Currency.RUB.code
    }

    override fun onFirstViewAttach() {
        // Local loading covers the translation request. On error the popup is logged and
        // dismissed, so it never stays open without content.
        presenterScope.launchRequest(
            refillInteractor::getTranslations,
            onStart = viewState::showLocalLoading,
            onEnd = viewState::hideLocalLoading,
            onSuccess = this::showStatus,
            onError = { error ->
                Logger.logError(error)
                viewState.dismiss()
            }
        )
    }

    /**
     * Called by every action handler after its navigation step, so the screen change starts before
     * the popup closes.
     */
    fun markAsReadAndDismiss() {
        // The popup is dismissed in onEnd, so it closes after markPopupShown finishes whether
        // it succeeded or failed.
        presenterScope.launchRequest(
            { refillInteractor.markPopupShown(popupId, result.userId) },
            onStart = { viewState.showLocalLoading() },
            onEnd = { viewState.hideLocalLoading(); viewState.dismiss() }
        )
    }

    fun onRefillActionClicked(actionText: CharSequence) {
        navigator.navigateTo(RefillScreen)
        markAsReadAndDismiss()
        if (result.status == RefillResultPopup.RefillInfo.Status.Success) {
            mixpanelEventHandler.trackBalanceRefilledMakePaymentBtnClick(
                result, popupId, actionText.toString()
            )
        }
    }

    fun onHomeActionClicked(actionText: CharSequence) {
        // Any other type skips navigation and only marks the popup shown and dismisses it.
        when (result.type) {
            RefillResultPopup.RefillInfo.Type.SportFirstRefill,
            RefillResultPopup.RefillInfo.Type.SportSecondaryRefill -> {
                navigator.navigateTo(HomeScreen)
            }

            RefillResultPopup.RefillInfo.Type.CasinoFirstRefill,
            RefillResultPopup.RefillInfo.Type.CasinoSecondaryRefill -> {
                navigator.navigateTo(CasinoScreen())
            }

            else -> Unit
        }

        markAsReadAndDismiss()
        if (result.status == RefillResultPopup.RefillInfo.Status.Success) {
            mixpanelEventHandler.trackBalanceRefillContinueBtnClick(result, popupId, actionText.toString())
        }
    }

    fun onUrlClicked(url: String) {
        deepLinker.openUrl(url)
        markAsReadAndDismiss()
    }

    fun onSupportClicked() {
        navigator.navigateTo(SupportContactsScreen())
        markAsReadAndDismiss()
    }

    override fun onDestroy() {
        // This runs however the popup closes, button dismissals included, so a successful refill
        // always logs a close event.
        if (result.status == RefillResultPopup.RefillInfo.Status.Success) {
            mixpanelEventHandler.trackBalanceRefilledClose(result, popupId)
        }
        super.onDestroy()
    }
}
