package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_btn_click", with no params.
 */
class EntranceBtnClick : MixpanelEvent("entrance_btn_click")
