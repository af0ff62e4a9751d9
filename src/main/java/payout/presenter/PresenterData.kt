/*
 * Holds payout form state, where isInitialDataLoading also stays true while setLoadingPayout has
 * marked a payout request as loading.
 */
package payout.presenter

import app.wallet.fields.WalletFieldsState
import brarono.app.core.data.model.wallet.PayoutFieldsData

data class PresenterData(
    private var loadingPayout: Boolean = false,
    override val fieldsData: PayoutFieldsData
) : WalletFieldsState(fieldsData) {

    override val isInitialDataLoading: Boolean
        get() = super.isInitialDataLoading || loadingPayout

    fun setLoadingPayout(loading: Boolean) {
        loadingPayout = loading
    }

}
