package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_header_coins_click", with no params.
 */
object DrawerHeaderCoinsClick : MixpanelEvent("drawer_header_coins_click")
