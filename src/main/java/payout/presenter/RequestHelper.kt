/*
 * Loads country data for the payout fields form and sends the payout request. load fills the
 * shared PresenterData with countries and the user's country id, and getPayoutRequest reads the
 * selected method and entered params from that same data.
 */
package payout.presenter

import app.ui.cardform.PayoutMethodFieldsView
import app.coroutines.buildAsyncPair
import app.wallet.fields.LoadingHelper
import app.wallet.fields.WalletFieldsLoader
import brarono.app.core.data.model.wallet.payout.CreatePayoutResponse
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import app.navigation.Navigator
import payout.PayoutInteractor

class RequestHelper(
    private val interactor: PayoutInteractor,
    protected val data: PresenterData,
    loadingHelper: LoadingHelper<PayoutMethodFieldsView>,
    viewState: PayoutMethodFieldsView,
    navigator: Navigator
) : WalletFieldsLoader<PayoutMethodFieldsView>(data, loadingHelper, viewState, navigator) {

    override suspend fun load() {
        // Both interactor calls are passed to buildAsyncPair and their results come back as a
        // pair.
        val (countries, userId) = buildAsyncPair(
            interactor::loadCountries,
            interactor::getUserCountryId
        )
        // A null country list is stored as an empty list, so later readers never see null.
        data.countries = countries.orEmpty()
        data.userCountryId = userId
    }

    suspend fun getPayoutRequest(amount: String): Pair<PayoutMethod?, CreatePayoutResponse?> {
        data.fieldsData.apply {
            // request address: prefix from the interactor followed by the method form's action
            val url = interactor.getPhoneNumber() + walletMethod.form?.action
            // The report is sent before the request, so it happens even if the request throws.
            interactor.reportPayout(walletMethod.title, currency, amount)
            // The interactor's pair is returned as is; either side may be null.
            return interactor.requestPayout(url, walletMethod.payoutRouteId, data.enteredParams)
        }
    }

}
