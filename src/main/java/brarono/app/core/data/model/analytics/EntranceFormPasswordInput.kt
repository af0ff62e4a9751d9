package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_password_input", with no params.
 */
class EntranceFormPasswordInput : MixpanelEvent("entrance_form_password_input")
