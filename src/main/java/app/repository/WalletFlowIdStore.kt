/*
 * Declares creating a wallet flow id and setting or reading refill and payout ids, including null.
 */
package app.repository

import brarono.app.core.data.model.wallet.flow.WalletFlowId

interface WalletFlowIdStore {
    fun generateFlowId(): WalletFlowId
    fun setJalvoRaId(flowId: WalletFlowId?)
    fun setPayoutFlowId(flowId: WalletFlowId?)
    fun getRefillFlowId(): WalletFlowId?
    fun getPayoutFlowId(): WalletFlowId?
}
