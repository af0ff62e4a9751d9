// Stand-in for the app's own server (see AppServer), area E (jobs 56-67): the coupon, bets against the kept balance, the bet history and toto. Not part of the app.
package standin.server

/** What area E's routes keep. */
class BettingData

fun Routes.betting(server: AppServer) {
}
