/*
 * Implements RefillAnalytics by building one deposit event object per call and handing it to the
 * injected AnalyticsTracker through trackEvent. Most events carry the current refill flow id,
 * which getFlowId reads from WalletFlowIdStore on every call, so this class keeps no state of its
 * own. P2P context comes from two places. Verify-step methods take a RefillP2pInfo? argument and
 * forward it even when it is null. Form and payment-type methods read the shared
 * RefillP2pInfoWrapper and drop the event entirely when it holds no value.
 */
package app.analytics3

import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore
import brarono.app.core.data.model.analytics.wallet.DepositBackIconClick
import brarono.app.core.data.model.analytics.wallet.DepositBalanceRefillContinueBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositBalanceRefilledClose
import brarono.app.core.data.model.analytics.wallet.DepositBalanceRefilledMakePaymentBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositBalanceRefilledOpen
import brarono.app.core.data.model.analytics.wallet.DepositCardNumberInput
import brarono.app.core.data.model.analytics.wallet.DepositCompleteRefillBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositCopyRequisitesIconClick
import brarono.app.core.data.model.analytics.wallet.DepositFieldAmountInput
import brarono.app.core.data.model.analytics.wallet.DepositFormError
import brarono.app.core.data.model.analytics.wallet.DepositFormSubmit
import brarono.app.core.data.model.analytics.wallet.DepositMatchAppearOpen
import brarono.app.core.data.model.analytics.wallet.DepositMatchAppearView
import brarono.app.core.data.model.analytics.wallet.DepositNoPayBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositNoPeersConfirmBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositNoPeersOpen
import brarono.app.core.data.model.analytics.wallet.DepositNoPeersView
import brarono.app.core.data.model.analytics.wallet.DepositOpen
import brarono.app.core.data.model.analytics.wallet.DepositPayedBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositPaymentFromView
import brarono.app.core.data.model.analytics.wallet.DepositPaymentTypeImgClick
import brarono.app.core.data.model.analytics.wallet.DepositPaymentTypeLinkClick
import brarono.app.core.data.model.analytics.wallet.DepositPaymentTypeOpen
import brarono.app.core.data.model.analytics.wallet.DepositReceivedAllStatus
import brarono.app.core.data.model.analytics.wallet.DepositRefillBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositRequestSubmitClose
import brarono.app.core.data.model.analytics.wallet.DepositRequestSubmitContinueBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositRequestSubmitOpen
import brarono.app.core.data.model.analytics.wallet.DepositScreenView
import brarono.app.core.data.model.analytics.wallet.DepositVerifyBackBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositVerifyConfirmBtnClick
import brarono.app.core.data.model.analytics.wallet.DepositVerifyOpen
import brarono.app.core.data.model.analytics.wallet.DepositVerifyUploadImageFailed
import brarono.app.core.data.model.analytics.wallet.DepositVerifyUploadImageLinkClick
import brarono.app.core.data.model.analytics.wallet.DepositVerifyUploadImageSuccess
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.RefillP2pInfo
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper

/**
 * The wrapper is read at call time, not at construction, so a value set on it later is seen by
 * later calls.
 */
class RefillAnalyticsTracker(
    private val walletFlowIdRepository: WalletFlowIdStore,
    private val mixpanelRepository: AnalyticsTracker,
    private val refillP2pInfoWrapper: RefillP2pInfoWrapper
) : RefillAnalytics {

    /**
     * The third event argument is null here and in every other event that takes remaining time.
     * Only the caller's info and timer vary.
     */
    override fun trackVerifyOpen(refillP2pInfo: RefillP2pInfo?, remainingTime: Long) {
        mixpanelRepository.trackEvent(DepositVerifyOpen(refillP2pInfo, getFlowId(), null, remainingTime))
    }

    override fun trackMatchAppearView() {
        mixpanelRepository.trackEvent(DepositMatchAppearView)
    }

    /**
     * The `?: return` sits inside the argument list. With no wrapper value, the method returns
     * before getFlowId runs and before any event is built, so nothing is tracked. A null error
     * gives a null list, while "timeout" becomes the one-element list ["timeout"].
     */
    override fun trackFormError(error: String?) {
        mixpanelRepository.trackEvent(
            DepositFormError(
                refillP2pInfoWrapper.value ?: return,
                getFlowId(),
                error?.let { listOf(error) }
            )
        )
    }

    /**
     * Unlike trackFormError, a null wrapper value does not stop this event; it is sent with null
     * info. The Close and ContinueBtnClick variants behave the same way.
     */
    override fun trackRequestSubmitOpen(remainingTime: Long) {
        mixpanelRepository.trackEvent(
            DepositRequestSubmitOpen(
                refillP2pInfoWrapper.value,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    override fun trackRequestSubmitClose(remainingTime: Long) {
        mixpanelRepository.trackEvent(
            DepositRequestSubmitClose(
                refillP2pInfoWrapper.value,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    override fun trackVerifyUploadImageLinkClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long) {
        mixpanelRepository.trackEvent(
            DepositVerifyUploadImageLinkClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    /**
     * The submitted text is attached only when the wrapper has a value; otherwise the call is a
     * no-op.
     */
    override fun trackFormSubmit(text: String) {
        mixpanelRepository.trackEvent(
            DepositFormSubmit(
                refillP2pInfoWrapper.value ?: return,
                getFlowId(),
                text
            )
        )
    }

    /**
     * Balance-refilled events carry the popup's RefillInfo instead of P2P info. A null refillId is
     * forwarded as is.
     */
    override fun trackBalanceRefilledOpen(refillResult: RefillResultPopup.RefillInfo, refillId: Long?) {
        mixpanelRepository.trackEvent(
            DepositBalanceRefilledOpen(
                refillResult,
                getFlowId(),
                refillId
            )
        )
    }

    override fun trackRefillBtnClick(text: String) {
        mixpanelRepository.trackEvent(
            DepositRefillBtnClick(
                refillP2pInfoWrapper.value ?: return,
                getFlowId(),
                text
            )
        )
    }

    /**
     * refillP2pInfo is forwarded even when null, so this event is sent whether or not the caller
     * holds P2P info.
     */
    override fun trackPayedBtnClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long, text: String) {
        mixpanelRepository.trackEvent(
            DepositPayedBtnClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime,
                text
            )
        )
    }

    override fun trackVerifyBackBtnClick(
        refillP2pInfo: RefillP2pInfo?,
        remainingTime: Long,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            DepositVerifyBackBtnClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime,
                text
            )
        )
    }

    /**
     * Drops the event when the wrapper holds no value. The card-number, amount, no-peers-open,
     * image-click and back-icon events follow the same pattern.
     */
    override fun trackPaymentTypeOpen() {
        mixpanelRepository.trackEvent(
            DepositPaymentTypeOpen(
                refillP2pInfoWrapper.value ?: return,
                getFlowId()
            )
        )
    }

    override fun trackMatchAppearOpen(
        refillP2pInfo: RefillP2pInfo?,
        remainingTime: Long,
        countPayoutRequest: Int,
        countOwnCardRequest: Int
    ) {
        // The sixth argument is derived: with 5 payout requests of which 2 are own-card, the event
        // receives 5, 3 and 2 in that order.
        mixpanelRepository.trackEvent(
            DepositMatchAppearOpen(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime,
                countPayoutRequest,
                countPayoutRequest - countOwnCardRequest,
                countOwnCardRequest
            )
        )
    }

    override fun trackCardNumberInput() {
        mixpanelRepository.trackEvent(
            DepositCardNumberInput(
                refillP2pInfoWrapper.value ?: return,
                getFlowId()
            )
        )
    }

    /**
     * Mirrors trackBalanceRefilledOpen with the same three arguments, so the open and close events
     * for one popup can be matched by refillId.
     */
    override fun trackBalanceRefilledClose(refillResult: RefillResultPopup.RefillInfo, refillId: Long?) {
        mixpanelRepository.trackEvent(
            DepositBalanceRefilledClose(
                refillResult,
                getFlowId(),
                refillId
            )
        )
    }

    override fun trackPaymentTypeLinkClick(text: String?) {
        mixpanelRepository.trackEvent(
            DepositPaymentTypeLinkClick(
                refillP2pInfoWrapper.value ?: return,
                getFlowId(),
                text
            )
        )
    }

    override fun trackNoPeersOpen() {
        mixpanelRepository.trackEvent(
            DepositNoPeersOpen(
                refillP2pInfoWrapper.value ?: return,
                getFlowId()
            )
        )
    }

    /**
     * remainingTime may be null here and is forwarded unchanged, unlike the Long timer in
     * trackVerifyUploadImageFailed.
     */
    override fun trackVerifyUploadImageSuccess(refillP2pInfo: RefillP2pInfo?, remainingTime: Long?) {
        mixpanelRepository.trackEvent(
            DepositVerifyUploadImageSuccess(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    override fun trackFieldAmountInput() {
        mixpanelRepository.trackEvent(
            DepositFieldAmountInput(
                refillP2pInfoWrapper.value ?: return,
                getFlowId()
            )
        )
    }

    override fun trackBalanceRefillContinueBtnClick(
        refillResult: RefillResultPopup.RefillInfo,
        refillId: Long?,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            DepositBalanceRefillContinueBtnClick(
                refillResult,
                getFlowId(),
                refillId,
                text
            )
        )
    }

    /**
     * Like the other verify-step clicks, this forwards the caller's info and the button text. The
     * timer may be null here.
     */
    override fun trackVerifyConfirmBtnClick(
        refillP2pInfo: RefillP2pInfo?,
        remainingTime: Long?,
        text: String
    ) {
        mixpanelRepository.trackEvent(
            DepositVerifyConfirmBtnClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime,
                text
            )
        )
    }

    /**
     * DepositScreenView is a parameterless object, so this event carries neither a flow id nor P2P
     * info. The same holds for the match-appear, no-peers and payment-form views.
     */
    override fun trackScreenView() {
        mixpanelRepository.trackEvent(DepositScreenView)
    }

    override fun trackNoPayBtnClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long, text: String) {
        mixpanelRepository.trackEvent(
            DepositNoPayBtnClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime,
                text
            )
        )
    }

    override fun trackCompleteRefillBtnClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long, text: String) {
        mixpanelRepository.trackEvent(
            DepositCompleteRefillBtnClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime,
                text
            )
        )
    }

    override fun trackNoPeersView() {
        mixpanelRepository.trackEvent(DepositNoPeersView)
    }

    override fun trackVerifyUploadImageFailed(refillP2pInfo: RefillP2pInfo?, remainingTime: Long) {
        mixpanelRepository.trackEvent(
            DepositVerifyUploadImageFailed(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    override fun trackPaymentTypeImgClick() {
        mixpanelRepository.trackEvent(
            DepositPaymentTypeImgClick(
                refillP2pInfoWrapper.value ?: return,
                getFlowId()
            )
        )
    }

    /**
     * Takes the info from the caller rather than from the wrapper, so it is tracked even when both
     * are null.
     */
    override fun trackCopyRequisitesIconClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long) {
        mixpanelRepository.trackEvent(
            DepositCopyRequisitesIconClick(
                refillP2pInfo,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    override fun trackBackIconClick() {
        mixpanelRepository.trackEvent(
            DepositBackIconClick(
                refillP2pInfoWrapper.value ?: return,
                getFlowId()
            )
        )
    }

    /**
     * text may be null, and paymentPerc is forwarded without any bounds applied. This event takes
     * P2P info but no remaining time.
     */
    override fun trackReceivedAllStatus(refillP2pInfo: RefillP2pInfo?, text: String?, paymentPerc: Int) {
        mixpanelRepository.trackEvent(
            DepositReceivedAllStatus(
                refillP2pInfo,
                getFlowId(),
                null,
                text,
                paymentPerc
            )
        )
    }

    /**
     * Like trackRefillBtnClick and trackFormSubmit, this text-carrying event is dropped when the
     * wrapper has no value.
     */
    override fun trackNoPeersConfirmBtnClick(text: String) {
        mixpanelRepository.trackEvent(
            DepositNoPeersConfirmBtnClick(
                refillP2pInfoWrapper.value ?: return,
                getFlowId(),
                text
            )
        )
    }

    /**
     * text is nullable here but not in trackBalanceRefillContinueBtnClick. Both forward
     * refillResult and refillId unchanged.
     */
    override fun trackBalanceRefilledMakePaymentBtnClick(
        refillResult: RefillResultPopup.RefillInfo,
        refillId: Long?,
        text: String?
    ) {
        mixpanelRepository.trackEvent(
            DepositBalanceRefilledMakePaymentBtnClick(
                refillResult,
                getFlowId(),
                refillId,
                text
            )
        )
    }

    override fun trackPaymentFromView() {
        mixpanelRepository.trackEvent(DepositPaymentFromView)
    }

    /**
     * Reads the wrapper without an early return, so the continue click is recorded even when no
     * P2P info is set.
     */
    override fun trackRequestSubmitContinueBtnClick(remainingTime: Long) {
        mixpanelRepository.trackEvent(
            DepositRequestSubmitContinueBtnClick(
                refillP2pInfoWrapper.value,
                getFlowId(),
                null,
                remainingTime
            )
        )
    }

    /**
     * Sends only the currency. getFlowId is not called, so this event does not depend on a stored
     * refill flow.
     */
    override fun trackDepositOpen(currency: String) {
        mixpanelRepository.trackEvent(DepositOpen(currency))
    }

    /**
     * Returns null when the store has no refill flow; otherwise it returns the stored entry's
     * flowId. Because it is evaluated as an argument after the wrapper check, it never runs for
     * events that are dropped.
     */
    private fun getFlowId(): String? = walletFlowIdRepository.getRefillFlowId()?.flowId
}
