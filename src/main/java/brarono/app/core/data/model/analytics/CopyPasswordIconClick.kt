package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "copy_password_icon_click", with no params.
 */
class CopyPasswordIconClick : MixpanelEvent("copy_password_icon_click")
