package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "registration_success".
 */
class RegistrationSuccess(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("registration_success", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
