package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_profile_language_btn_click", with no params.
 */
object HeaderNavProfileLanguageBtnClick : MixpanelEvent("header_nav_profile_language_btn_click")
