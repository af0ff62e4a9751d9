package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_close_btn_click", with no params.
 */
class EntranceCloseBtnClick : MixpanelEvent("entrance_close_btn_click")
