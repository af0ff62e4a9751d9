package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_email_input", with no params.
 */
class EntranceFormEmailInput : MixpanelEvent("entrance_form_email_input")
