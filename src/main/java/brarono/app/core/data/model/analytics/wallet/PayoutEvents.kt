/*
 * Defines the payout flow's analytics events. Each one is a MixpanelEvent subclass whose name
 * string and params are fixed when it is constructed. Screen views are singletons with no params.
 * The other events hand their arguments to one of three bases: PayoutP2pEvent for the payout form,
 * PayoutRequestEvent for a payout request and its disputes, and PayoutNotificationEvent for the
 * paid popup. Each base builds its common params first and appends the event's own extras last, in
 * the order they are passed. Params are read from the info objects at construction, so an event
 * captures the state at the moment it is created.
 */
package brarono.app.core.data.model.analytics.wallet

import brarono.app.core.data.model.analytics.ErrorsParam
import brarono.app.core.data.model.analytics.MixpanelEvent
import brarono.app.core.data.model.analytics.TextParam
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.PayoutP2pInfo

/**
 * The payout flow's Mixpanel events; each one is named after its class in snake case.
 */

object PayoutScreenView : MixpanelEvent("payout_screen_view")
/**
 * These objects carry no params and exist as single instances, so every send of the same screen
 * view uses one shared object.
 */
object PayoutParentRequestInfoScreenView : MixpanelEvent("payout_parent_request_info_screen_view")
object PayoutPaymentFormView : MixpanelEvent("payout_payment_form_view")
/**
 * The sent name is always the literal string given here, not one derived from the class name, and
 * for this event the two differ.
 */
object PayoutHistoryScreenView : MixpanelEvent("prida_ro_screen_view")

/**
 * The currency is the only param, sent under the "currency" key.
 */
class PayoutOpen(currency: String) : MixpanelEvent("payout_open", listOf(CurrencyParam(currency)))

/**
 * PayoutP2pEvent sends its params in this order: payment method, currency, balance, amount,
 * min_amount, card_saved and split_payout (both turned into yes/no strings), then flow_id. A null
 * flowId still adds a FlowIdParam, holding null.
 */
class PayoutFormSuccess(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_form_success", info, flowId)
class PayoutSavePayDetailsCheckboxCheck(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_save_pay_details_checkbox_check", info, flowId)
class PayoutSavePayDetailsCheckboxUncheck(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_save_pay_details_checkbox_uncheck", info, flowId)
class PayoutCardNumberInput(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_card_number_input", info, flowId)
class PayoutSplitPayoutCheckboxCheck(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_split_payout_checkbox_check", info, flowId)
class PayoutSplitPayoutCheckboxUncheck(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_split_payout_checkbox_uncheck", info, flowId)
class PayoutPopupFaqClose(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_popup_faq_close", info, flowId)
class PayoutPopupFaqOpen(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_popup_faq_open", info, flowId)
class PayoutPaymentTypeImgClick(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_payment_type_img_click", info, flowId)
class PayoutFieldAmountInput(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_field_amount_input", info, flowId)
class PayoutPaymentTypeOpen(info: PayoutP2pInfo, flowId: String?) :
    PayoutP2pEvent("payout_payment_type_open", info, flowId)
/**
 * The button or link text goes in a TextParam after flow_id. The text is nullable and is passed
 * through unchanged.
 */
class PayoutFaqLinkClick(info: PayoutP2pInfo, flowId: String?, text: String?) :
    PayoutP2pEvent("payout_faq_link_click", info, flowId, TextParam(text))
class PayoutFormSubmit(info: PayoutP2pInfo, flowId: String?, text: String?) :
    PayoutP2pEvent("payout_form_submit", info, flowId, TextParam(text))
class PayoutPopupFaqRefillBtnClick(info: PayoutP2pInfo, flowId: String?, text: String?) :
    PayoutP2pEvent("payout_popup_faq_refill_btn_click", info, flowId, TextParam(text))
class PayoutOrderPayoutDataErrorShow(info: PayoutP2pInfo, flowId: String?, text: String?) :
    PayoutP2pEvent("payout_order_payout_data_error_show", info, flowId, TextParam(text))
class PayoutAnotherPaymentTypeLinkClick(info: PayoutP2pInfo, flowId: String?, text: String?) :
    PayoutP2pEvent("payout_another_payment_type_link_click", info, flowId, TextParam(text))
/**
 * The request id is nullable and lands after flow_id as request_id, so these two events differ
 * only in their name string.
 */
class PayoutRequestSentSuccessClose(info: PayoutP2pInfo, flowId: String?, requestId: Long?) :
    PayoutP2pEvent("payout_request_sent_success_close", info, flowId, RequestIdParam(requestId))
class PayoutRequestSentSuccessOpen(info: PayoutP2pInfo, flowId: String?, requestId: Long?) :
    PayoutP2pEvent("payout_request_sent_success_open", info, flowId, RequestIdParam(requestId))
/**
 * Two extras follow flow_id in this order: first the text, then the request id.
 */
class PayoutRequestBtnClick(info: PayoutP2pInfo, flowId: String?, text: String?, requestId: Long?) :
    PayoutP2pEvent("payout_request_btn_click", info, flowId, TextParam(text), RequestIdParam(requestId))
class PayoutRequestSentSuccessConfirmBtnClick(info: PayoutP2pInfo, flowId: String?, text: String?, requestId: Long?) :
    PayoutP2pEvent("payout_request_sent_success_confirm_btn_click", info, flowId, TextParam(text), RequestIdParam(requestId))
/**
 * The whole list of error strings goes into a single ErrorsParam, appended after the form params.
 * An empty list is still passed as one param.
 */
class PayoutFormError(info: PayoutP2pInfo, flowId: String?, errors: List<String>) :
    PayoutP2pEvent("payout_form_error", info, flowId, ErrorsParam(errors))
/**
 * With a null sub-payout, PayoutRequestEvent takes the amount and payout status from the parent
 * payout itself, and the payout id param holds null.
 */
class PayoutParentRequestAccordionClose(payout: PayoutConfirmationInfo, flowId: String?) :
    PayoutRequestEvent("payout_parent_request_accordion_close", payout, null, flowId)
class PayoutParentRequestAccordionOpen(payout: PayoutConfirmationInfo, flowId: String?) :
    PayoutRequestEvent("payout_parent_request_accordion_open", payout, null, flowId)
class PayoutParentRequestInfoOpen(payout: PayoutConfirmationInfo, flowId: String?) :
    PayoutRequestEvent("payout_parent_request_info_open", payout, null, flowId)
class PayoutBackIconClick(payout: PayoutConfirmationInfo, flowId: String?) :
    PayoutRequestEvent("payout_back_icon_click", payout, null, flowId)
class PayoutParentRequestInfoLinkClick(payout: PayoutConfirmationInfo, flowId: String?) :
    PayoutRequestEvent("payout_parent_request_info_link_click", payout, null, flowId)
/**
 * With a sub-payout, its amount and status are sent. Each falls back to the parent's value only
 * when the sub-payout's own value is null. The transaction number always comes from the parent,
 * and the payout id comes from subPayout.transaction.
 */
class PayoutPopupDisputSuccess(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_success", payout, subPayout, flowId)
class PayoutPopupDisputFormDescInput(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_form_desc_input", payout, subPayout, flowId)
class PayoutPopupDisputFormOpen(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_form_open", payout, subPayout, flowId)
class PayoutPopupDisputOpen(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_open", payout, subPayout, flowId)
class PayoutPopupDisputFormClose(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_form_close", payout, subPayout, flowId)
class PayoutPopupDisputFormUploadImgLinkClick(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_form_upload_img_link_click", payout, subPayout, flowId)
class PayoutPopupDisputClose(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_close", payout, subPayout, flowId)
class PayoutDisputSuccessSentOpen(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_disput_success_sent_open", payout, subPayout, flowId)
class PayoutDisputSuccessSentClose(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_disput_success_sent_close", payout, subPayout, flowId)
class PayoutPopupDisputFormUploadImgFailed(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_form_upload_img_failed", payout, subPayout, flowId)
class PayoutPopupDisputFormUploadImgSuccess(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?) :
    PayoutRequestEvent("payout_popup_disput_form_upload_img_success", payout, subPayout, flowId)
/**
 * The text is appended after flow_id, once the payout, sub-payout and flow params are built.
 */
class PayoutDisputSuccessSentSupportBtnClick(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_disput_success_sent_support_btn_click", payout, subPayout, flowId, TextParam(text))
class PayoutPopupDisputSubmit(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_popup_disput_submit", payout, subPayout, flowId, TextParam(text))
class PayoutPopupAskHelpBtnClick(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_popup_ask_help_btn_click", payout, subPayout, flowId, TextParam(text))
class PayoutRequestNotReceivedBtnClick(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_request_not_received_btn_click", payout, subPayout, flowId, TextParam(text))
class PayoutDisputSuccessSentContinueBtnClick(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_disput_success_sent_continue_btn_click", payout, subPayout, flowId, TextParam(text))
class PayoutRequestReceivedBtnClick(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_request_received_btn_click", payout, subPayout, flowId, TextParam(text))
class PayoutPopupDisputFormDataErrorShow(payout: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, flowId: String?, text: String?) :
    PayoutRequestEvent("payout_popup_disput_form_data_error_show", payout, subPayout, flowId, TextParam(text))
/**
 * PayoutNotificationEvent sends only notification_id, taken from notification.id, and flow_id, in
 * that order.
 */
class PayoutPopupRequestPaidXIconClose(notification: Notification, flowId: String?) :
    PayoutNotificationEvent("payout_popup_request_paid_x_icon_close", notification, flowId)
class PayoutPopupRequestPaidOutsideClickClose(notification: Notification, flowId: String?) :
    PayoutNotificationEvent("payout_popup_request_paid_outside_click_close", notification, flowId)
class PayoutPopupRequestPaidOpen(notification: Notification, flowId: String?) :
    PayoutNotificationEvent("payout_popup_request_paid_open", notification, flowId)
/**
 * The history button text is appended as a TextParam after notification_id and flow_id.
 */
class PayoutPopupRequestPaidHistoryBtnClick(notification: Notification, flowId: String?, text: String?) :
    PayoutNotificationEvent("payout_popup_request_paid_history_btn_click", notification, flowId, TextParam(text))
