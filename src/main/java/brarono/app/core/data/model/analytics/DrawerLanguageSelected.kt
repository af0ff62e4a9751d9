package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_language_selected".
 */
class DrawerLanguageSelected(position: String?, count: String?, text: String?) :
    MixpanelEvent("drawer_language_selected", listOf(PositionParam(position), CountParam(count), TextParam(text)))
