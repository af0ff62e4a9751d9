// Stand-in for the app's own server (see AppServer): what it keeps, one part for each area of the
// app's jobs, each part in the file beside that area's routes. A run or test may change it before
// the app asks. Not part of the app.
package standin.server

class ServerData {
    val shell = ShellData()
    val platform = PlatformData()
    val accounts = AccountData()
    val sport = SportData()
    val betting = BettingData()
    val casino = CasinoData()
    val wallet = WalletData()
    val promo = PromoData()
    val support = SupportData()
}
