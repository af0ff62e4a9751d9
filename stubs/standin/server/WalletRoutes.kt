// Stand-in for the app's own server (see AppServer), area G (jobs 79-93): payment methods with their fields, refills, payouts and transfers. Not part of the app.
package standin.server

/** What area G's routes keep. */
class WalletData

fun Routes.wallet(server: AppServer) {
}
