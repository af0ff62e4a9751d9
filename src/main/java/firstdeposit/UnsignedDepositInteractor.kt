/*
 * Declares a suspending lookup that returns first-deposit bonus information.
 */
package firstdeposit

import brarono.app.core.data.model.first_deposit.FirstDepositInfo

interface UnsignedDepositInteractor {
    suspend fun getUnsignedFirstDepositInfo(): FirstDepositInfo
}
