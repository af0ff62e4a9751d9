// Stand-in for the app's own server (see AppServer), area H (jobs 94-109): promotions, bonuses, loyalty, cashback, referrals and tourneys. Not part of the app.
package standin.server

/** What area H's routes keep. */
class PromoData

fun Routes.promo(server: AppServer) {
}
