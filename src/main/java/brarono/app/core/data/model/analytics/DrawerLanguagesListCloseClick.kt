package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_languages_list_close_click", with no params.
 */
object DrawerLanguagesListCloseClick : MixpanelEvent("drawer_languages_list_close_click")
