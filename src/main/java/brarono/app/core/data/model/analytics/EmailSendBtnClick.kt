package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "email_send_btn_click".
 */
class EmailSendBtnClick(text: String?) :
    MixpanelEvent("email_send_btn_click", listOf(TextParam(text)))
