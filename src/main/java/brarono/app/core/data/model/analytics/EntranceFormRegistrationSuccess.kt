package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "entrance_form_registration_success".
 */
class EntranceFormRegistrationSuccess(authType: String) :
    MixpanelEvent("entrance_form_registration_success", listOf(AuthTypeParam(authType)))
