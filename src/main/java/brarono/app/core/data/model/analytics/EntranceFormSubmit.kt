package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_submit".
 */
class EntranceFormSubmit(authType: String, text: String?) :
    MixpanelEvent("entrance_form_submit", listOf(AuthTypeParam(authType), TextParam(text)))
