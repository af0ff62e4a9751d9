package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "registration_submit".
 */
class RegistrationSubmit(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("registration_submit", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
