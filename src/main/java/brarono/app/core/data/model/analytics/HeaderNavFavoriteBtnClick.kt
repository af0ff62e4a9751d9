package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_favorite_btn_click", with no params.
 */
object HeaderNavFavoriteBtnClick : MixpanelEvent("header_nav_favorite_btn_click")
