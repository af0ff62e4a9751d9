package io.monolith.feature.sport.coupon.insurance.presentation

import app.core.common.Currency2
import app.core.resources.StringRes
import app.coroutines.launchSafely
import app.domain.text.WrappedString
import app.navigation.Navigator
import brarono.app.core.ui.navigation.CouponCompleteScreen
import brarono.app.core.ui.navigation.InsuranceScreen
import brarono.app.core.ui.presentation.BasePresenter
import insurance.InsuranceInteractor
import insurance.dialog.SellaRioView
import interactors.CurrencyInteractor
import kotlinx.coroutines.Job
import moxy.presenterScope

/**
 * The insurance dialog of a placed coupon: the slider picks how many percent of the stake to
 * insure (up to [insurancePercent]), each pick asks the price of that insurance, and confirming
 * insures the coupon at the shown price. The result, or the error with a retry, replaces the
 * slider.
 */
class SellaRioPresenter(
    private val interactor: InsuranceInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val navigator: Navigator,
    private val couponId: Long,
    private val formatAmount: String,
    private val coefficient: String,
    private val insurancePercent: Int,
    private val infoBtnVisible: Boolean,
) : BasePresenter<SellaRioView>() {

    private var percent = insurancePercent

    /** The price of insuring [percent]; null while it is being asked for. */
    private var amount: String? = null

    private var amountJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setInfoButtonVisible(infoBtnVisible)
        viewState.showInsuranceState()
        viewState.showInsuranceDetails(couponId, formatAmount, coefficient, insurancePercent, percent)
        loadAmount()
    }

    fun onProgressChanged(progress: Int) {
        if (progress == percent) return
        percent = progress
        viewState.showInsurancePercent(progress)
        loadAmount()
    }

    private fun loadAmount() {
        // Only the price of the latest pick counts.
        amountJob?.cancel()
        amount = null
        viewState.setConfirmEnabled(false)
        if (percent <= 0) return
        val requested = percent
        amountJob = presenterScope.launchSafely(
            block = { interactor.loadInsuranceAmount(couponId, requested).amount to currencyInteractor.getCurrency() },
            onStart = { viewState.showLoading() },
            onSuccess = { (price, currency) ->
                if (requested == percent) {
                    amount = price
                    viewState.showCouponAmount(Currency2.formatWithCode(currency, price))
                    viewState.setConfirmEnabled(true)
                }
            },
            onError = { showError(it) },
            onEnd = { viewState.hideLoading() }
        )
    }

    fun onInsureClick() {
        val price = amount ?: return
        val insured = percent
        viewState.setConfirmEnabled(false)
        presenterScope.launchSafely(
            block = { interactor.updateInsurance(couponId, price, insured) },
            onStart = { viewState.showLoading() },
            onSuccess = {
                viewState.showResultState()
                viewState.showInsuranceResult(couponId)
            },
            onError = { showError(it) },
            onEnd = { viewState.hideLoading() }
        )
    }

    private fun showError(error: Throwable) {
        val message = error.message
        viewState.showResultState()
        viewState.showErrorMessage(
            if (message.isNullOrBlank()) WrappedString.ResourceString(StringRes.error_message)
            else WrappedString.Raw(message)
        )
    }

    /** Back from the error to the slider, asking the price again. */
    fun onRetryClick() {
        viewState.showInsuranceState()
        loadAmount()
    }

    /** The terms are a page, so the sheets over the screens (this one and a placed coupon's below it) close. */
    fun onInfoClick() {
        viewState.dismiss()
        navigator.dismissDialog(CouponCompleteScreen::class)
        navigator.navigateTo(InsuranceScreen)
    }

    fun onCloseClick() {
        viewState.dismiss()
    }
}
