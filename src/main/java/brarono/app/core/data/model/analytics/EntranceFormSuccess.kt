package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_success".
 */
class EntranceFormSuccess(authType: String) :
    MixpanelEvent("entrance_form_success", listOf(AuthTypeParam(authType)))
