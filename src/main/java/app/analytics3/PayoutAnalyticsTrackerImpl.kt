/*
 * Turns payout-confirmation view callbacks into analytics events and draws nothing on screen. Each
 * overridden method builds at most one event object and passes it to
 * `mixpanelRepository.trackEvent`. Which event type a callback emits is fixed per method by the
 * code, not by the method name. Most events carry the current payout flow id, read from
 * `walletFlowIdRepository` when the event is built. Callbacks that take no payout or notification
 * argument use `payoutP2pInfoWrapper.value` as their payload and emit nothing while it is null.
 * The class keeps no other state and needs no call order.
 */
package app.analytics3

import brarono.app.core.data.model.analytics.wallet.PayoutAnotherPaymentTypeLinkClick
import brarono.app.core.data.model.analytics.wallet.PayoutBackIconClick
import brarono.app.core.data.model.analytics.wallet.PayoutCardNumberInput
import brarono.app.core.data.model.analytics.wallet.PayoutDisputSuccessSentClose
import brarono.app.core.data.model.analytics.wallet.PayoutDisputSuccessSentContinueBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutDisputSuccessSentOpen
import brarono.app.core.data.model.analytics.wallet.PayoutDisputSuccessSentSupportBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutFaqLinkClick
import brarono.app.core.data.model.analytics.wallet.PayoutFieldAmountInput
import brarono.app.core.data.model.analytics.wallet.PayoutFormError
import brarono.app.core.data.model.analytics.wallet.PayoutFormSubmit
import brarono.app.core.data.model.analytics.wallet.PayoutFormSuccess
import brarono.app.core.data.model.analytics.wallet.PayoutHistoryScreenView
import brarono.app.core.data.model.analytics.wallet.PayoutOpen
import brarono.app.core.data.model.analytics.wallet.PayoutOrderPayoutDataErrorShow
import brarono.app.core.data.model.analytics.wallet.PayoutParentRequestAccordionClose
import brarono.app.core.data.model.analytics.wallet.PayoutParentRequestAccordionOpen
import brarono.app.core.data.model.analytics.wallet.PayoutParentRequestInfoLinkClick
import brarono.app.core.data.model.analytics.wallet.PayoutParentRequestInfoOpen
import brarono.app.core.data.model.analytics.wallet.PayoutParentRequestInfoScreenView
import brarono.app.core.data.model.analytics.wallet.PayoutPaymentFormView
import brarono.app.core.data.model.analytics.wallet.PayoutPaymentTypeImgClick
import brarono.app.core.data.model.analytics.wallet.PayoutPaymentTypeOpen
import brarono.app.core.data.model.analytics.wallet.PayoutPopupAskHelpBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputClose
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormClose
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormDataErrorShow
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormDescInput
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormOpen
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormUploadImgFailed
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormUploadImgLinkClick
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputFormUploadImgSuccess
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputOpen
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputSubmit
import brarono.app.core.data.model.analytics.wallet.PayoutPopupDisputSuccess
import brarono.app.core.data.model.analytics.wallet.PayoutPopupFaqClose
import brarono.app.core.data.model.analytics.wallet.PayoutPopupFaqOpen
import brarono.app.core.data.model.analytics.wallet.PayoutPopupFaqRefillBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutPopupRequestPaidHistoryBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutPopupRequestPaidOpen
import brarono.app.core.data.model.analytics.wallet.PayoutPopupRequestPaidOutsideClickClose
import brarono.app.core.data.model.analytics.wallet.PayoutPopupRequestPaidXIconClose
import brarono.app.core.data.model.analytics.wallet.PayoutRequestBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutRequestNotReceivedBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutRequestReceivedBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutRequestSentSuccessClose
import brarono.app.core.data.model.analytics.wallet.PayoutRequestSentSuccessConfirmBtnClick
import brarono.app.core.data.model.analytics.wallet.PayoutRequestSentSuccessOpen
import brarono.app.core.data.model.analytics.wallet.PayoutSavePayDetailsCheckboxCheck
import brarono.app.core.data.model.analytics.wallet.PayoutSavePayDetailsCheckboxUncheck
import brarono.app.core.data.model.analytics.wallet.PayoutScreenView
import brarono.app.core.data.model.analytics.wallet.PayoutSplitPayoutCheckboxCheck
import brarono.app.core.data.model.analytics.wallet.PayoutSplitPayoutCheckboxUncheck
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper

import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore

/**
 * Apart from the three injected collaborators, holds no state. Every event is assembled at call
 * time from the method arguments plus whatever the store and wrapper hold at that moment. Repeated
 * calls therefore emit repeated events, with no deduplication or throttling.
 */
class PayoutAnalyticsTrackerImpl(
    private val walletFlowIdRepository: WalletFlowIdStore,
    private val mixpanelRepository: AnalyticsTracker,
    private val payoutP2pInfoWrapper: PayoutP2pInfoWrapper,
) : PayoutConfirmationView {

    /**
     * Not cached: each event that needs a flow id triggers a fresh lookup. A flow stored between
     * two callbacks therefore shows up in the second event. When the store returns no payout flow,
     * the safe call yields null and the event still goes out with a null flow id rather than being
     * skipped.
     */
    private fun currentFlowId(): String? {
        return walletFlowIdRepository.getPayoutFlowId()?.flowId
    }

    /**
     * Emits the payload-free `PayoutScreenView` value with no flow id. It does not depend on the
     * wrapper, so it is tracked on every call.
     */
    override fun hideProgress() {
        mixpanelRepository.trackEvent(PayoutScreenView)
    }

    /**
     * Kotlin evaluates constructor arguments left to right. When `payoutP2pInfoWrapper.value` is
     * null, `?: return` leaves the method before `currentFlowId()` runs and before `trackEvent` is
     * reached. For example, a null wrapper with errors ["a"] tracks nothing, while a set wrapper
     * with an empty list still emits one event carrying that empty list.
     */
    override fun showFormErrors(formError: List<String>) {
        mixpanelRepository.trackEvent(
            PayoutFormError(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                formError
            )
        )
    }

    /**
     * Like `hideProgress`, this sends a fixed value without a flow id or wrapper check.
     */
    override fun showEmptyPayouts() {
        mixpanelRepository.trackEvent(PayoutParentRequestInfoScreenView)
    }

    /**
     * The payload comes from the caller, not from the wrapper, so this event is emitted even when
     * `payoutP2pInfoWrapper.value` is null.
     */
    override fun showPayoutInfo(payoutInfo: PayoutConfirmationInfo) {
        mixpanelRepository.trackEvent(
            PayoutParentRequestAccordionClose(
                payoutInfo,
                currentFlowId()
            )
        )
    }

    /**
     * Gated on the wrapper: with no P2P info set, the callback is a no-op for analytics.
     */
    override fun close() {
        mixpanelRepository.trackEvent(
            PayoutFormSuccess(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Same gating as `close`, with a different event type; only the wrapper value and flow id are
     * sent.
     */
    override fun navigateBack() {
        mixpanelRepository.trackEvent(
            PayoutSavePayDetailsCheckboxCheck(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Emits nothing while the wrapper is empty; no retry state is read or changed here.
     */
    override fun showRetryError() {
        mixpanelRepository.trackEvent(
            PayoutCardNumberInput(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Takes the same two arguments as `showPayoutInfo`, but builds the Open event type where that
     * method builds the Close one.
     */
    override fun showPayoutConfirmation(payoutInfo: PayoutConfirmationInfo) {
        mixpanelRepository.trackEvent(
            PayoutParentRequestAccordionOpen(
                payoutInfo,
                currentFlowId()
            )
        )
    }

    /**
     * Both the parent payout info and the sub-payout are forwarded untouched; this class reads
     * neither. All sub-payout callbacks below follow this shape and always emit, because none of
     * them consult the wrapper.
     */
    override fun showSubPayoutDetails(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputSuccess(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * The notification is forwarded as is, with the flow id. Because the wrapper is not involved,
     * this is always tracked.
     */
    override fun showNotification(notification: Notification) {
        mixpanelRepository.trackEvent(
            PayoutPopupRequestPaidXIconClose(
                notification,
                currentFlowId()
            )
        )
    }

    override fun showSubPayoutFees(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormDescInput(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * The third constructor argument is a literal null, so this event never carries the extra
     * value that other callers of this type might supply.
     */
    override fun showProcessing() {
        mixpanelRepository.trackEvent(
            PayoutRequestSentSuccessClose(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                null
            )
        )
    }

    /**
     * Always emitted, since the caller provides the payload.
     */
    override fun showPayoutLimits(payoutInfo: PayoutConfirmationInfo) {
        mixpanelRepository.trackEvent(
            PayoutParentRequestInfoOpen(
                payoutInfo,
                currentFlowId()
            )
        )
    }

    /**
     * Gated on the wrapper; no navigation happens here, only tracking.
     */
    override fun navigateToHistory() {
        mixpanelRepository.trackEvent(
            PayoutSplitPayoutCheckboxCheck(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * The caller's text goes in third position, followed by a literal null in the fourth slot. The
     * event is dropped entirely when the wrapper is empty, whatever `text` holds.
     */
    override fun showTitle(text: String) {
        mixpanelRepository.trackEvent(
            PayoutRequestBtnClick(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text,
                null
            )
        )
    }

    /**
     * The text is appended after the flow id. It is non-null by signature, so an empty string is
     * passed through as is.
     */
    override fun showSubPayoutError(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            PayoutDisputSuccessSentSupportBtnClick(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Sends a payload-free value and is never gated, unlike `disableConfirmButton`, which is
     * skipped while the wrapper is null.
     */
    override fun enableConfirmButton() {
        mixpanelRepository.trackEvent(PayoutPaymentFormView)
    }

    /**
     * Like `showProcessing`, this fills the third argument with a literal null and is gated on the
     * wrapper.
     */
    override fun showSuccess() {
        mixpanelRepository.trackEvent(
            PayoutRequestSentSuccessOpen(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                null
            )
        )
    }

    /**
     * Produces no event when `payoutP2pInfoWrapper.value` is null, so enable and disable calls can
     * be tracked unevenly.
     */
    override fun disableConfirmButton() {
        mixpanelRepository.trackEvent(
            PayoutPopupFaqClose(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Forwards both objects plus the flow id; always emitted.
     */
    override fun showSubPayoutStatus(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormOpen(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * Same argument shape as `showSubPayoutStatus`, with a different event type.
     */
    override fun showSubPayoutAmount(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputOpen(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * Only the wrapper value and flow id are sent; there is no input state here to clear.
     */
    override fun clearInput() {
        mixpanelRepository.trackEvent(
            PayoutPaymentTypeImgClick(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * `text` may be null and is forwarded unchanged. A null text with a set wrapper still emits
     * one event, while a null wrapper suppresses it regardless of text.
     */
    override fun showAmountText(text: String?) {
        mixpanelRepository.trackEvent(
            PayoutFaqLinkClick(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Always emitted with both payout objects and the flow id.
     */
    override fun showSubPayoutTime(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormClose(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * One of the few single-line calls; it sends the caller's payout info and flow id without
     * touching the wrapper.
     */
    override fun showPayoutTime(payoutInfo: PayoutConfirmationInfo) {
        mixpanelRepository.trackEvent(PayoutBackIconClick(payoutInfo, currentFlowId()))
    }

    /**
     * Nullable text is passed through, and the event is gated on the wrapper.
     */
    override fun showMessage(text: String?) {
        mixpanelRepository.trackEvent(
            PayoutFormSubmit(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Same shape as `showMessage` with another event type; a null `text` does not block the event.
     */
    override fun showError(text: String?) {
        mixpanelRepository.trackEvent(
            PayoutPopupFaqRefillBtnClick(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * The non-null note text is placed after the flow id.
     */
    override fun showSubPayoutNote(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputSubmit(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Payload-free and ungated, like `hideProgress`.
     */
    override fun hideKeyboard() {
        mixpanelRepository.trackEvent(PayoutHistoryScreenView)
    }

    /**
     * Forwards the notification with the flow id and always emits.
     */
    override fun showNotificationDialog(notification: Notification) {
        mixpanelRepository.trackEvent(
            PayoutPopupRequestPaidOutsideClickClose(
                notification,
                currentFlowId()
            )
        )
    }

    /**
     * Always emitted; the notification is passed through even though the method name suggests
     * hiding.
     */
    override fun hideNotification(notification: Notification) {
        mixpanelRepository.trackEvent(PayoutPopupRequestPaidOpen(notification, currentFlowId()))
    }

    /**
     * Forwards both payout objects plus the flow id.
     */
    override fun showSubPayoutWarning(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormUploadImgLinkClick(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * The wrapper is read separately on each call, so `showRefreshing` and `hideRefreshing` can
     * differ in whether they emit if the value changes in between.
     */
    override fun showRefreshing() {
        mixpanelRepository.trackEvent(
            PayoutPopupFaqOpen(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Gated on the wrapper like `showRefreshing`.
     */
    override fun hideRefreshing() {
        mixpanelRepository.trackEvent(
            PayoutFieldAmountInput(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Always emitted; no limit values are computed here.
     */
    override fun showSubPayoutLimit(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputClose(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * Mirrors `showTitle`: the text goes third, a literal null fourth, and the event is gated on
     * the wrapper.
     */
    override fun showHint(text: String?) {
        mixpanelRepository.trackEvent(
            PayoutRequestSentSuccessConfirmBtnClick(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text,
                null
            )
        )
    }

    /**
     * The hint text goes last, after the flow id.
     */
    override fun showSubPayoutHint(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupAskHelpBtnClick(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Ungated, because the payload comes from the caller.
     */
    override fun showPayoutFee(payoutInfo: PayoutConfirmationInfo) {
        mixpanelRepository.trackEvent(PayoutParentRequestInfoLinkClick(payoutInfo, currentFlowId()))
    }

    /**
     * The currency text is forwarded as the last argument; no currency check happens here.
     */
    override fun showSubPayoutCurrency(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            PayoutRequestNotReceivedBtnClick(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Emits only while the wrapper holds a value.
     */
    override fun showEmptyView() {
        mixpanelRepository.trackEvent(
            PayoutSplitPayoutCheckboxUncheck(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Nullable error text is forwarded; nothing is emitted when the wrapper is empty.
     */
    override fun showCurrencyError(text: String?) {
        mixpanelRepository.trackEvent(
            PayoutOrderPayoutDataErrorShow(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * The notification and the non-null text are both forwarded, and the event is always emitted.
     */
    override fun showNotificationText(notification: Notification, text: String) {
        mixpanelRepository.trackEvent(
            PayoutPopupRequestPaidHistoryBtnClick(
                notification,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Gated on the wrapper like `showEmptyView`.
     */
    override fun hideEmptyView() {
        mixpanelRepository.trackEvent(
            PayoutPaymentTypeOpen(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * Always emitted with the parent payout, sub-payout and flow id.
     */
    override fun showPayoutDetailsRow(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutDisputSuccessSentOpen(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * Nullable text is forwarded; the event is gated on the wrapper.
     */
    override fun showCode(text: String?) {
        mixpanelRepository.trackEvent(
            PayoutAnotherPaymentTypeLinkClick(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Always emitted.
     */
    override fun showPayoutAccount(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutDisputSuccessSentClose(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * The text goes last; the event is always emitted.
     */
    override fun showPayoutAccountText(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            PayoutDisputSuccessSentContinueBtnClick(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Always emitted with both payout objects.
     */
    override fun showPayoutCard(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormUploadImgFailed(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * The text is appended after the flow id; there is no wrapper check.
     */
    override fun showPayoutCardText(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            PayoutRequestReceivedBtnClick(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }

    /**
     * Always emitted.
     */
    override fun showPayoutWallet(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormUploadImgSuccess(
                payoutInfo,
                subPayout,
                currentFlowId()
            )
        )
    }

    /**
     * Dropped when `payoutP2pInfoWrapper.value` is null.
     */
    override fun showCancelled() {
        mixpanelRepository.trackEvent(
            PayoutSavePayDetailsCheckboxUncheck(
                payoutP2pInfoWrapper.value ?: return,
                currentFlowId()
            )
        )
    }

    /**
     * This is the only callback with an argument whose event omits the flow id. It sends just the
     * currency string and never touches the store or the wrapper.
     */
    override fun showCurrency(currency: String) {
        mixpanelRepository.trackEvent(PayoutOpen(currency))
    }

    /**
     * `text` is the first parameter but is passed as the last constructor argument, after the flow
     * id. Callers and the event type use different argument orders.
     */
    override fun showPayoutText(
        text: String,
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        mixpanelRepository.trackEvent(
            PayoutPopupDisputFormDataErrorShow(
                payoutInfo,
                subPayout,
                currentFlowId(),
                text
            )
        )
    }
}
