/*
 * Holds mutable refill screen state: the method's field data, three loading flags and provider
 * amount lists that stay null until assigned.
 */
package refill.presenter

import app.wallet.fields.WalletFieldsState
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.refill.bestpay.BestpayAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproAmount
import brarono.app.core.data.model.wallet.refill.hizli.HizliAmount

internal data class PresenterData(
        override val fieldsData: RefillFieldsData,
        var loadingRefill: Boolean = false,
        var loadingAmounts: Boolean = false,
        var loadingRequisites: Boolean = false,
        var bestpayAmounts: List<BestpayAmount>? = null,
        var gopayproAmounts: List<GopayproAmount>? = null,
        var hizliAmounts: List<HizliAmount>? = null
) : WalletFieldsState(fieldsData) {

    /**
     * True while the base check or any of the three flags is set; all must be false before loading
     * counts as done.
     */
    override val isInitialDataLoading: Boolean
        get() = super.isInitialDataLoading or loadingAmounts or loadingRefill or loadingRequisites

}
