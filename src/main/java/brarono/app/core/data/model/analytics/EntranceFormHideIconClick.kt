package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_hide_icon_click", with no params.
 */
class EntranceFormHideIconClick : MixpanelEvent("entrance_form_hide_icon_click")
