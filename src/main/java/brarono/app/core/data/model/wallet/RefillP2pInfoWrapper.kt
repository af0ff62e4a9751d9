/*
 * A mutable holder for a RefillP2pInfo that starts empty and can be set later.
 */
package brarono.app.core.data.model.wallet

data class RefillP2pInfoWrapper(
    var value: RefillP2pInfo? = null
)
