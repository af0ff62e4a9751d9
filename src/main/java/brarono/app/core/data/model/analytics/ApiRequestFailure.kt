package brarono.app.core.data.model.analytics

import java.io.IOException

/**
 * Mixpanel event "api_request_failure".
 */
class ApiRequestFailure(host: String, method: String, exception: IOException?) :
    MixpanelEvent("api_request_failure", listOf(HostParam(host), MethodParam(method), ExceptionParam(exception)))
