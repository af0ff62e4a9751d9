package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_social_icon_click".
 */
class EntranceFormSocialIconClick(authType: String) :
    MixpanelEvent("entrance_form_social_icon_click", listOf(AuthTypeParam(authType)))
