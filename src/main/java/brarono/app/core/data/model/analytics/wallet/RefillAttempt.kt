package brarono.app.core.data.model.analytics.wallet

import brarono.app.core.data.model.analytics.MethodParam
import brarono.app.core.data.model.analytics.MixpanelEvent
import brarono.app.core.data.model.analytics.MixpanelParam

/**
 * A refill the user started, with its method and amount; an amount that is no number is null and
 * left out of the sent params.
 */
class RefillAttempt(amount: Double?, method: String) :
    MixpanelEvent("refill_attempt", listOf(AmountParam(amount), MethodParam(method)))

class AmountParam(value: Double?) : MixpanelParam<Double?>("amount", value)
