package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_profile_setting_click", with no params.
 */
object HeaderNavProfileSettingClick : MixpanelEvent("header_nav_profile_setting_click")
