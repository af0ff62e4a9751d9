/*
 * Keeps the refill and payout wallet flow ids in memory, backed by a persisted store. The setters
 * write both places, and a null value clears the stored entry. The getters fill the memory copy
 * from the store only while it is null. generateFlowId only creates and logs an id; nothing is
 * kept until a setter receives it.
 */
package app.repository

import app.preferences.GsonStoreService
import logging.Logger
import brarono.app.core.data.model.wallet.flow.WalletFlowId

class WalletFlowIdRepositoryImpl(
    private val walletFlowIdSharedPreferenceManager: GsonStoreService
) : WalletFlowIdStore {

    private var refillFlowId: WalletFlowId? = null
    private var payoutFlowId: WalletFlowId? = null

    override fun generateFlowId(): WalletFlowId {
        val newFlowId = WalletFlowId()
        Logger.d("generateNewFlowId: ${newFlowId.flowId}")
        return newFlowId
    }

    /**
     * Writes to the refill flow id in memory and to the refill entry in the store.
     */
    override fun setJalvoRaId(flowId: WalletFlowId?) {
        Logger.d("setJalvoRaId: $flowId")
        refillFlowId = flowId
        if (flowId != null) {
            walletFlowIdSharedPreferenceManager.setRefillWalletFlowId(flowId)
        } else {
            walletFlowIdSharedPreferenceManager.clearRefillWalletFlowId()
        }
    }

    override fun setPayoutFlowId(flowId: WalletFlowId?) {
        Logger.d("setPayoutFlowId: $flowId")
        payoutFlowId = flowId
        if (flowId != null) {
            walletFlowIdSharedPreferenceManager.setPayoutWalletFlowId(flowId)
        } else {
            walletFlowIdSharedPreferenceManager.clearPayoutWalletFlowId()
        }
    }

    override fun getRefillFlowId(): WalletFlowId? {
        // While nothing is stored, the value stays null, so every call reads the store again until
        // a non-null id is found.
        if (refillFlowId == null) refillFlowId = walletFlowIdSharedPreferenceManager.getRefillWalletFlowId()
        return refillFlowId
    }

    override fun getPayoutFlowId(): WalletFlowId? {
        if (payoutFlowId == null) payoutFlowId = walletFlowIdSharedPreferenceManager.getPayoutWalletFlowId()
        return payoutFlowId
    }
}
