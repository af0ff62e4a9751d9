package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "api_request_success".
 */
class ApiRequestSuccess(host: String, method: String) :
    MixpanelEvent("api_request_success", listOf(HostParam(host), MethodParam(method)))
