/*
 * Names the wallet's two pages: refilling funds and paying out.
 */
package brarono.app.core.data.model.wallet

enum class WalletPage {

    Refill, Payout

}
