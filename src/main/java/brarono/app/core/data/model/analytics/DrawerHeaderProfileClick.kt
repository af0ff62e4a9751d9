package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_header_profile_click", with no params.
 */
object DrawerHeaderProfileClick : MixpanelEvent("drawer_header_profile_click")
