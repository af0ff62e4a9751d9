/*
 * Identifies one wallet flow by a random UUID and its creation time, and tracks whether it is
 * approved or expired.
 */
package brarono.app.core.data.model.wallet.flow

import java.util.UUID

data class WalletFlowId(
    val flowId: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),

    private var _expireAt: Long? = null,
    private var _approved: Boolean = false,
    private var _expired: Boolean = false
) {

    fun approve(expireAt: Long) {
        _expireAt = expireAt
        _approved = true
    }

    fun expire() {
        _expired = true
    }

    fun isApproved(): Boolean = _approved

    /**
     * The flow is expired once expire() has been called or approve's deadline, in epoch
     * milliseconds, has passed; an unapproved flow expires only through expire().
     */
    fun isExpired(): Boolean {
        if (_expired) {
            return true
        }

        val expireAt = _expireAt
        if (expireAt != null) {
            if (expireAt < System.currentTimeMillis()) return true
        }

        return false
    }

}
