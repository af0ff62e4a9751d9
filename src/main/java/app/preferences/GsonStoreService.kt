/*
 * Persists two optional WalletFlowId values, one for payout and one for refill, as JSON strings in
 * a private SharedPreferences file. Each value has its own key and can be read, written or removed
 * on its own.
 */
package app.preferences

import android.content.Context
import com.google.gson.Gson
import brarono.app.core.data.model.wallet.flow.WalletFlowId

class GsonStoreService(context: Context, private val gson: Gson) {
    private val prefs = context.getSharedPreferences(WALLET_FLOW_ID_PREFERENCES, Context.MODE_PRIVATE)

    fun getPayoutWalletFlowId(): WalletFlowId? =
        try {
            // An absent key is read as an empty string, which Gson maps to null. Malformed JSON
            // throws and is caught, so in both cases the caller gets null.
            gson.fromJson(prefs.getString(PAYOUT_WALLET_FLOW_ID, ""), WalletFlowId::class.java)
        } catch (e: Exception) {
            null
        }

    fun getRefillWalletFlowId(): WalletFlowId? =
        try {
            gson.fromJson(prefs.getString(REFILL_WALLET_FLOW_ID, ""), WalletFlowId::class.java)
        } catch (e: Exception) {
            null
        }

    fun clearPayoutWalletFlowId() {
        // apply updates this prefs object at once but writes to disk in the background, so a read
        // right after the removal already sees no value.
        prefs.edit().remove(PAYOUT_WALLET_FLOW_ID).apply()
    }

    fun clearRefillWalletFlowId() {
        prefs.edit().remove(REFILL_WALLET_FLOW_ID).apply()
    }

    fun setPayoutWalletFlowId(flowId: WalletFlowId) {
        // The whole object is serialized to JSON, so fields added to WalletFlowId later are stored
        // without any change here.
        prefs.edit()
            .putString(PAYOUT_WALLET_FLOW_ID, gson.toJson(flowId))
            .apply()
    }

    fun setRefillWalletFlowId(flowId: WalletFlowId) {
        prefs.edit()
            .putString(REFILL_WALLET_FLOW_ID, gson.toJson(flowId))
            .apply()
    }

    companion object {
        private const val WALLET_FLOW_ID_PREFERENCES = "wallet_flow_id_shared_prefs"
        private const val PAYOUT_WALLET_FLOW_ID = "payout_wallet_flow_id"
        private const val REFILL_WALLET_FLOW_ID = "refill_wallet_flow_id"
    }
}
