package refillhandler

import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.refill.RefillPayload

/**
 * Sends a refill and opens what the server answers with: the method form again with a payload,
 * a payment page, a template, instructions, or the refill screen when nothing is left to do.
 */
interface RefillHandler {

    suspend fun handleRefill(fieldsData: RefillFieldsData, params: Map<String, String>)

    fun handleRefillPayload(fieldsData: RefillFieldsData, payload: RefillPayload, amount: Double?)
}
