/*
 * Defines the deposit flow's Mixpanel events in four shapes. Objects such as DepositScreenView
 * carry no params, and DepositOpen builds its own list with CurrencyParam. The rest go through
 * DepositP2pEvent, which gets the RefillP2pInfo and flowId plus any extra params listed after
 * them, or through DepositRefilledEvent, which gets a RefillResultPopup.RefillInfo, flowId and
 * refillId plus extras. Each class only fixes the event name and the order of its extras, so
 * adding an event means picking the base whose inputs the screen has and appending its own params
 * in the constructor.
 */
package brarono.app.core.data.model.analytics.wallet

import brarono.app.core.data.model.analytics.ErrorsParam
import brarono.app.core.data.model.analytics.MixpanelEvent
import brarono.app.core.data.model.analytics.TextParam
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.RefillP2pInfo

/**
 * The refill (deposit) flow's Mixpanel events; each one is named after its class in snake case.
 */

object DepositMatchAppearView : MixpanelEvent("deposit_match_appear_view")
/**
 * Like DepositMatchAppearView above, these are single shared instances with no params, so nothing
 * per screen can be attached to them.
 */
object DepositScreenView : MixpanelEvent("deposit_screen_view")
object DepositNoPeersView : MixpanelEvent("deposit_no_peers_view")
object DepositPaymentFromView : MixpanelEvent("deposit_payment_from_view")

/**
 * DepositOpen extends MixpanelEvent directly, so it carries only the currency, without the
 * RefillP2pInfo or flowId the P2P events send.
 */
class DepositOpen(currency: String) : MixpanelEvent("deposit_open", listOf(CurrencyParam(currency)))

/**
 * The events from here to DepositPaymentTypeOpen need a non-null RefillP2pInfo and add nothing
 * beyond it and the nullable flowId.
 */
class DepositBackIconClick(info: RefillP2pInfo, flowId: String?) :
    DepositP2pEvent("deposit_back_icon_click", info, flowId)
class DepositCardNumberInput(info: RefillP2pInfo, flowId: String?) :
    DepositP2pEvent("deposit_card_number_input", info, flowId)
class DepositFieldAmountInput(info: RefillP2pInfo, flowId: String?) :
    DepositP2pEvent("deposit_field_amount_input", info, flowId)
class DepositNoPeersOpen(info: RefillP2pInfo, flowId: String?) :
    DepositP2pEvent("deposit_no_peers_open", info, flowId)
class DepositPaymentTypeImgClick(info: RefillP2pInfo, flowId: String?) :
    DepositP2pEvent("deposit_payment_type_img_click", info, flowId)
class DepositPaymentTypeOpen(info: RefillP2pInfo, flowId: String?) :
    DepositP2pEvent("deposit_payment_type_open", info, flowId)
/**
 * These four append one TextParam after info and flowId; the text may be null.
 */
class DepositFormSubmit(info: RefillP2pInfo, flowId: String?, text: String?) :
    DepositP2pEvent("deposit_form_submit", info, flowId, TextParam(text))
class DepositRefillBtnClick(info: RefillP2pInfo, flowId: String?, text: String?) :
    DepositP2pEvent("deposit_refill_btn_click", info, flowId, TextParam(text))
class DepositNoPeersConfirmBtnClick(info: RefillP2pInfo, flowId: String?, text: String?) :
    DepositP2pEvent("deposit_no_peers_confirm_btn_click", info, flowId, TextParam(text))
class DepositPaymentTypeLinkClick(info: RefillP2pInfo, flowId: String?, text: String?) :
    DepositP2pEvent("deposit_payment_type_link_click", info, flowId, TextParam(text))
/**
 * errors.orEmpty() turns a null list into an empty one, because ErrorsParam takes a non-null
 * List<String>.
 */
class DepositFormError(info: RefillP2pInfo, flowId: String?, errors: List<String>?) :
    DepositP2pEvent("deposit_form_error", info, flowId, ErrorsParam(errors.orEmpty()))
/**
 * From here on info is nullable, and requestId and remainingTime are Long? values handed straight
 * to their params; this file does no null check on them.
 */
class DepositVerifyOpen(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_verify_open", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositRequestSubmitOpen(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_request_submit_open", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositRequestSubmitClose(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_request_submit_close", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositRequestSubmitContinueBtnClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_request_submit_continue_btn_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositVerifyUploadImageLinkClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_verify_upload_image_link_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositVerifyUploadImageSuccess(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_verify_upload_image_success", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositVerifyUploadImageFailed(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_verify_upload_image_failed", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
class DepositCopyRequisitesIconClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?) :
    DepositP2pEvent("deposit_copy_requisites_icon_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime))
/**
 * These five add a TextParam after requestId and remainingTime, so the extras arrive in that
 * order.
 */
class DepositPayedBtnClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?, text: String?) :
    DepositP2pEvent("deposit_payed_btn_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime), TextParam(text))
class DepositVerifyBackBtnClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?, text: String?) :
    DepositP2pEvent("deposit_verify_back_btn_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime), TextParam(text))
class DepositVerifyConfirmBtnClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?, text: String?) :
    DepositP2pEvent("deposit_verify_confirm_btn_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime), TextParam(text))
class DepositNoPayBtnClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?, text: String?) :
    DepositP2pEvent("deposit_no_pay_btn_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime), TextParam(text))
class DepositCompleteRefillBtnClick(info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?, text: String?) :
    DepositP2pEvent("deposit_complete_refill_btn_click", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime), TextParam(text))
/**
 * Refilled events go through DepositRefilledEvent with a non-null RefillInfo and a nullable
 * refillId, in place of RefillP2pInfo and requestId.
 */
class DepositBalanceRefilledOpen(refill: RefillResultPopup.RefillInfo, flowId: String?, refillId: Long?) :
    DepositRefilledEvent("deposit_balance_refilled_open", refill, flowId, refillId)
class DepositBalanceRefilledClose(refill: RefillResultPopup.RefillInfo, flowId: String?, refillId: Long?) :
    DepositRefilledEvent("deposit_balance_refilled_close", refill, flowId, refillId)
/**
 * The two button clicks here also append a nullable TextParam after refillId.
 */
class DepositBalanceRefillContinueBtnClick(refill: RefillResultPopup.RefillInfo, flowId: String?, refillId: Long?, text: String?) :
    DepositRefilledEvent("deposit_balance_refill_continue_btn_click", refill, flowId, refillId, TextParam(text))
class DepositBalanceRefilledMakePaymentBtnClick(refill: RefillResultPopup.RefillInfo, flowId: String?, refillId: Long?, text: String?) :
    DepositRefilledEvent("deposit_balance_refilled_make_payment_btn_click", refill, flowId, refillId, TextParam(text))
/**
 * Sends three request counts after requestId and remainingTime; each count is a non-null Int, so a
 * caller passes 0 rather than null when there are none.
 */
class DepositMatchAppearOpen(
    info: RefillP2pInfo?, flowId: String?, requestId: Long?, remainingTime: Long?,
    countPayoutRequest: Int, countOtherCardRequest: Int, countOwnCardRequest: Int,
) : DepositP2pEvent(
    "deposit_match_appear_open", info, flowId, RequestIdParam(requestId), RemainingTimeParam(remainingTime),
    CountPayoutRequestParam(countPayoutRequest), CountOtherCardRequestParam(countOtherCardRequest),
    CountOwnCardRequestParam(countOwnCardRequest),
)
/**
 * Leaves out remainingTime: after requestId comes TextParam, then PaymentPercParam with a non-null
 * Int paymentPerc.
 */
class DepositReceivedAllStatus(info: RefillP2pInfo?, flowId: String?, requestId: Long?, text: String?, paymentPerc: Int) :
    DepositP2pEvent("deposit_received_all_status", info, flowId, RequestIdParam(requestId), TextParam(text), PaymentPercParam(paymentPerc))
