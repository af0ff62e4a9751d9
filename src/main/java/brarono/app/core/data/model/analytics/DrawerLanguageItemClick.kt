package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_language_item_click".
 */
class DrawerLanguageItemClick(text: String?) :
    MixpanelEvent("drawer_language_item_click", listOf(TextParam(text)))
