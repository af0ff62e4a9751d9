/*
 * Declares the deposit-flow analytics calls that screens make, one method per user action or
 * screen state. Callers pass the context they hold: P2P refill info with a remaining time, the
 * refill result popup data with its id, a currency, or a button or link text.
 * RefillAnalyticsTracker turns each call into at most one event.
 */
package app.analytics3

import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.RefillP2pInfo

/**
 * Methods with a RefillP2pInfo? parameter get that info from the caller. Methods without one leave
 * the implementation to find it, so their callers need not hold it.
 */
interface RefillAnalytics {
    fun trackVerifyOpen(refillP2pInfo: RefillP2pInfo?, remainingTime: Long)
    fun trackMatchAppearView()
    fun trackFormError(error: String?)
    fun trackRequestSubmitOpen(remainingTime: Long)
    fun trackRequestSubmitClose(remainingTime: Long)
    fun trackVerifyUploadImageLinkClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long)
    fun trackFormSubmit(text: String)
    fun trackBalanceRefilledOpen(refillResult: RefillResultPopup.RefillInfo, refillId: Long?)
    fun trackDepositOpen(currency: String)
    fun trackRefillBtnClick(text: String)
    fun trackPayedBtnClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long, text: String)
    fun trackVerifyBackBtnClick(
        refillP2pInfo: RefillP2pInfo?,
        remainingTime: Long,
        text: String
    )

    fun trackPaymentTypeOpen()
    /**
     * The tracker also reports countPayoutRequest minus countOwnCardRequest, so both counts must
     * refer to the same set of requests.
     */
    fun trackMatchAppearOpen(
        refillP2pInfo: RefillP2pInfo?,
        remainingTime: Long,
        countPayoutRequest: Int,
        countOwnCardRequest: Int
    )

    fun trackCardNumberInput()
    fun trackBalanceRefilledClose(refillResult: RefillResultPopup.RefillInfo, refillId: Long?)
    fun trackPaymentTypeLinkClick(text: String?)
    fun trackNoPeersOpen()
    /**
     * remainingTime is nullable here and in trackVerifyConfirmBtnClick, unlike in the other
     * verify-step methods.
     */
    fun trackVerifyUploadImageSuccess(refillP2pInfo: RefillP2pInfo?, remainingTime: Long?)
    fun trackFieldAmountInput()
    fun trackBalanceRefillContinueBtnClick(
        refillResult: RefillResultPopup.RefillInfo,
        refillId: Long?,
        text: String
    )

    fun trackVerifyConfirmBtnClick(
        refillP2pInfo: RefillP2pInfo?,
        remainingTime: Long?,
        text: String
    )

    fun trackScreenView()
    fun trackNoPayBtnClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long, text: String)
    fun trackCompleteRefillBtnClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long, text: String)
    fun trackNoPeersView()
    fun trackVerifyUploadImageFailed(refillP2pInfo: RefillP2pInfo?, remainingTime: Long)
    fun trackPaymentTypeImgClick()
    fun trackCopyRequisitesIconClick(refillP2pInfo: RefillP2pInfo?, remainingTime: Long)
    fun trackBackIconClick()
    fun trackReceivedAllStatus(refillP2pInfo: RefillP2pInfo?, text: String?, paymentPerc: Int)
    fun trackNoPeersConfirmBtnClick(text: String)
    fun trackBalanceRefilledMakePaymentBtnClick(
        refillResult: RefillResultPopup.RefillInfo,
        refillId: Long?,
        text: String?
    )

    fun trackPaymentFromView()
    fun trackRequestSubmitContinueBtnClick(remainingTime: Long)
}
