/*
 * Wraps a mutable PayoutP2pInfo reference, null by default, that can be replaced in place.
 */
package brarono.app.core.data.model.wallet

data class PayoutP2pInfoWrapper(var value: PayoutP2pInfo? = null)
