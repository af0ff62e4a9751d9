package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_error".
 */
class EntranceFormError(authType: String, errors: List<String>) :
    MixpanelEvent("entrance_form_error", listOf(AuthTypeParam(authType), ErrorsParam(errors)))
