/*
 * Lists the two outcome values a refill result can carry.
 */
package brarono.app.core.data.model.wallet.refill

enum class MbcP2pRefillResult {
    BEING_PROCESSED, ALL_REFUSED;
}
