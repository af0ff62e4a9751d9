/*
 * Implements the Telegram contract by querying the social auth and domain repositories; the
 * registration form returned is the one passed in at construction.
 */
package app.auth.telegram

import app.cache.store.RegistrationForm
import app.repository.DomainProvider
import app.repository.SocialAuthRepository

class TelegramInteractorImpl(
    private val cacheRegEnteredData: RegistrationForm,
    private val socialRepository: SocialAuthRepository,
    private val domainRepository: DomainProvider
) : TelegramInteractor {

    private companion object {
        const val TELEGRAM_PROVIDER = "telegram"
        const val DEFAULT_TELEGRAM_PROVIDER = ""
        const val HTTPS_URL_PREFIX = "https://"
    }

    override suspend fun getProvider(): String {
        val providers = socialRepository.getProviders().providers
        val telegramProvider = providers.firstOrNull { p ->
            p.name == TELEGRAM_PROVIDER
        }
        // If no provider is named exactly "telegram", an empty string is returned instead of null.
        return telegramProvider?.url ?: DEFAULT_TELEGRAM_PROVIDER
    }

    override fun getCacheRegEnteredData(): RegistrationForm = cacheRegEnteredData

    override suspend fun getDomain(): String {
        return domainRepository.awaitDomain().removePrefix(HTTPS_URL_PREFIX)
    }
}
