/*
 * Contract for Telegram sign-in: provider URL, cached registration form and domain.
 */
package app.auth.telegram

import app.cache.store.RegistrationForm

interface TelegramInteractor {

    suspend fun getProvider(): String

    fun getCacheRegEnteredData(): RegistrationForm

    suspend fun getDomain(): String
}
