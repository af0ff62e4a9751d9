package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_show_icon_click", with no params.
 */
class EntranceFormShowIconClick : MixpanelEvent("entrance_form_show_icon_click")
