package brarono.app.core.data.model.analytics

import java.io.IOException

/**
 * Sends the failure by its class and message; null when the request failed without one.
 */
class ExceptionParam(value: IOException?) : MixpanelParam<String?>("exception", value?.toString())
