package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_forgot_link_click".
 */
class EntranceFormForgotLinkClick(text: String?) :
    MixpanelEvent("entrance_form_forgot_link_click", listOf(TextParam(text)))
