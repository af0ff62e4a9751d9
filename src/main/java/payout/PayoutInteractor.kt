/*
 * Declares the operations a payout screen relies on. Suspend calls load payout parameters,
 * methods, history, confirmation data, countries and bonuses, or submit a payout. Plain calls
 * record a payout or its error and drive form state such as the amount, progress and reset. Two
 * flows deliver payout events and text messages to collectors.
 */
package payout

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.payout.PayoutHistory
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.flow.WalletFlowId
import brarono.app.core.data.model.wallet.payout.CreatePayoutResponse
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.PlankWrapper

interface PayoutInteractor {
    fun getWalletFlowId(): WalletFlowId?
    suspend fun loadPayoutParams(id: String): Map<String, String>
    /**
     * Both sides of the returned pair are nullable, so callers must check the payout method and
     * the creation response separately.
     */
    suspend fun requestPayout(
        url: String,
        payoutRouteId: String,
        params: Map<String, String>
    ): Pair<PayoutMethod?, CreatePayoutResponse?>
    suspend fun getPayoutHistory(page: Int): PayoutHistory
    suspend fun getConfirmationPayoutData(confirmationId: String): PayoutConfirmationInfo
    suspend fun confirmPayoutCode(code: String): PayoutConfirmationCode
    fun reportPayout(method: String, currency: String, amount: String)
    /**
     * error defaults to null, so a failure can be reported without a message.
     */
    fun reportPayoutError(method: String, currency: String, amount: String, error: String? = null)
    fun setAmount(text: CharSequence)
    fun showProgress()
    fun hideProgress()
    fun resetForm()
    fun showPayoutConfirmation(confirmationPayoutData: PayoutConfirmationInfo)
    /**
     * These loaders return nullable results, which leaves callers to handle a missing answer
     * themselves.
     */
    suspend fun loadConfirmationInfo(payoutId: String): PayoutConfirmationInfo?
    suspend fun loadRefillPlank(payoutMethod: String): PlankWrapper?
    suspend fun loadPayoutMethods(): List<PayoutMethod>?
    val payoutEvents: Flow<Unit>
    val messageFlow: Flow<String>
    suspend fun getCurrency(): String
    suspend fun getUserCountryId(): Long?
    suspend fun loadCountries(): List<Country>?
    suspend fun getPhoneNumber(): String?
    suspend fun loadBonuses(): List<Bonus>
}
