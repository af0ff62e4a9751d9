/*
 * Declares the operations that code driving the payout confirmation screen can call: text and
 * notification display, per-sub-payout rendering, navigation, confirm-button state and loading
 * indicators. Most sub-payout methods take both the whole PayoutConfirmationInfo and one of its
 * SubPayout entries, so an implementation can render a row with its parent payout at hand. Several
 * methods accept nullable text, so implementations must handle null. Paired calls such as
 * enable/disable confirm button, show/hide empty view and show/hide refreshing leave it to the
 * caller to keep each pair balanced.
 */
package app.analytics3

import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

interface PayoutConfirmationView {
    fun showSuccess()
    /**
     * The text is nullable, so the implementation decides what a null error shows.
     */
    fun showError(text: String?)
    fun showHint(text: String?)
    fun showMessage(text: String?)
    fun showNotification(notification: Notification)
    /**
     * Unlike showNotification, the caller supplies the text to show alongside the notification.
     */
    fun showNotificationText(notification: Notification, text: String)
    fun showNotificationDialog(notification: Notification)
    fun hideKeyboard()
    fun showTitle(text: String)
    /**
     * Nothing in the signature ties the SubPayout to the given info, so callers must pass a
     * matching pair.
     */
    fun showSubPayoutError(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String)
    fun clearInput()
    fun showSubPayoutHint(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String)
    fun showSubPayoutLimit(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutNote(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String)
    /**
     * Takes the Notification to remove, so it pairs with the show methods above.
     */
    fun hideNotification(notification: Notification)
    fun showSubPayoutDetails(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutTime(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutStatus(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutAmount(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutFees(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutWarning(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showSubPayoutCurrency(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String)
    fun showPayoutInfo(payoutInfo: PayoutConfirmationInfo)
    fun showPayoutLimits(payoutInfo: PayoutConfirmationInfo)
    fun showPayoutTime(payoutInfo: PayoutConfirmationInfo)
    fun showPayoutFee(payoutInfo: PayoutConfirmationInfo)
    fun showPayoutConfirmation(payoutInfo: PayoutConfirmationInfo)
    fun showProcessing()
    fun showCurrencyError(text: String?)
    fun close()
    fun navigateToHistory()
    fun navigateBack()
    /**
     * Enable and disable are separate calls, so the button keeps whichever state was set last.
     */
    fun enableConfirmButton()
    fun disableConfirmButton()
    fun showEmptyView()
    fun hideEmptyView()
    /**
     * This is distinct from showEmptyView, so an implementation can show a no-payouts state apart
     * from the general empty view.
     */
    fun showEmptyPayouts()
    fun showRetryError()
    fun showRefreshing()
    fun hideRefreshing()
    fun hideProgress()
    fun showCurrency(text: String)
    /**
     * Unlike the other sub-payout methods, text comes first here.
     */
    fun showPayoutText(text: String, payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    /**
     * The code is nullable, like the other optional text parameters.
     */
    fun showCode(text: String?)
    fun showPayoutAccount(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showPayoutAccountText(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String)
    fun showPayoutCard(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showPayoutCardText(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String)
    fun showPayoutDetailsRow(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showPayoutWallet(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)
    fun showAmountText(text: String?)
    fun showCancelled()
    /**
     * All form errors arrive together as one list, and the type allows an empty list.
     */
    fun showFormErrors(formError: List<String>)
}
