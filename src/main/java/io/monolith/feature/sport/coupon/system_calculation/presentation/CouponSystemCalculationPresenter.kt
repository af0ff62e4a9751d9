package io.monolith.feature.sport.coupon.system_calculation.presentation

import app.core.deeplink.DeepLinker
import app.coroutines.launchSafely
import app.coupon.calculation.SystemCalculationInteractor
import app.express.ExpressView
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

/**
 * How a placed system bet is calculated: the system type ([categoryIds], such as "2/3") and every
 * express it is made of, with stakes and wins in [currencySymbol]; the info link explains the
 * calculation.
 */
class CouponSystemCalculationPresenter(
    private val interactor: SystemCalculationInteractor,
    private val deepLinker: DeepLinker,
    private val systemInfoLink: String,
    private val couponId: Long,
    private val categoryIds: String,
    private val currencySymbol: String,
) : BasePresenter<ExpressView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSystemType(categoryIds)
        loadExpresses()
    }

    private fun loadExpresses() {
        presenterScope.launchSafely(
            block = { interactor.getSystemCalculationInfo(couponId) },
            onStart = { viewState.showLoading() },
            onSuccess = { expresses ->
                expresses.forEach { it.currency = currencySymbol }
                viewState.showExpress(expresses)
            },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideLoading() }
        )
    }

    fun calculate() {
        deepLinker.openDeepLink(systemInfoLink)
    }

    fun reset() {
        viewState.dismiss()
    }
}
