/*
 * Declares two suspending calls: an optional single sign-on token and a web wallet URL.
 */
package app.wallet.web

interface WebWalletInteractor {
    suspend fun getSsoToken(): String?
    suspend fun getWebUrl(): String
}
