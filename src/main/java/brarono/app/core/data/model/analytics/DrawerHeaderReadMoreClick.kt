package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_header_read_more_click".
 */
class DrawerHeaderReadMoreClick(text: String?) :
    MixpanelEvent("drawer_header_read_more_click", listOf(TextParam(text)))
