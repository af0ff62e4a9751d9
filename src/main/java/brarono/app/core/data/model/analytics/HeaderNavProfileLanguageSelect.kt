package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_profile_language_select".
 */
class HeaderNavProfileLanguageSelect(text: String?, position: String?, count: String?) :
    MixpanelEvent("header_nav_profile_language_select", listOf(TextParam(text), PositionParam(position), CountParam(count)))
