/*
 * Implements the refill interactor by delegating to the promo code, translation, settings and
 * activity-state repositories. Packet loading reads the current currency first, then fetches
 * packets for it and translations together, and fills the packets with both. Activating a code
 * merges the response with translations and asks for a packet refresh only on success. Checking a
 * code instead runs its two requests one after the other.
 */
package feature.packets.interactor

import kotlinx.coroutines.flow.Flow
import app.coroutines.buildAsync3
import app.coroutines.buildAsyncPair
import app.repository.ActivityStateStore
import app.repository.PromoCodeRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.wallet.refill.CheckPromoCode
import brarono.app.core.data.model.wallet.refill.PromoCodeRequest
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.data.model.wallet.refill.fillWithData

/**
 * Holds no state of its own, so each call goes straight to the injected repositories.
 */
internal class PacketsInteractorImpl(
    private val currencyInteractor: CurrencyInteractor,
    private val refillPacketsRepository: PromoCodeRepository,
    private val translationsRepository: TranslationRepository,
    private val profileRepository: UserSettingsRepository,
    private val appRepository: ActivityStateStore,
) : PacketsInteractor {

    override fun observeChanges(): Flow<Unit> {
        return refillPacketsRepository.observeRefillUpdates()
    }

    /**
     * A null id is passed to the repository unchanged.
     */
    override suspend fun acknowledge(id: Int?) {
        refillPacketsRepository.cancelRefillPacket(id)
    }

    override suspend fun activatePromoCode(promoCode: String): PromoCodeResponse {
        // Loads translations and activates the code concurrently, then merges both results
        return buildAsync3(
            translationsRepository::getTranslations,
            { refillPacketsRepository.applyPromoCode(PromoCodeRequest(promoCode)) },
            { translations, response ->
                response.fillTranslations(translations).also { result ->
                    if (result.result) {
                        // Runs only when the merged response reports success, so a failed
                        // activation leaves the cached packets as they were.
                        refillPacketsRepository.refreshRefillPackets()
                    }
                }
            }
        )
    }

    /**
     * Unlike activatePromoCode, the translation lookup and the check run one after the other here.
     */
    override suspend fun checkPromoCode(promoCode: String): CheckPromoCode {
        val translations = translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
        val response = refillPacketsRepository.checkPromoCode(promoCode)
        // The response text is used as a key into the promo namespace, and the returned copy
        // carries the translated value in place of that key.
        return response.copy(text = translations.get(response.text, "").toString())
    }

    override suspend fun getTranslations(namespace: String): Translations {
        return translationsRepository.getTranslations(namespace)
    }

    /**
     * Public but not part of the interface, so it can only be reached through this concrete type.
     */
    fun isAuthorized(): Boolean {
        return profileRepository.isAuthorized()
    }

    override suspend fun getRefillPackets(): List<RefillPacket> {
        // Reads the currency once, so the packet request and fillWithData below both use the same
        // value.
        val currentCurrency = currencyInteractor.getCurrency()
        val (packets, translations) = buildAsyncPair(
            { refillPacketsRepository.getRefillPackets(currentCurrency) },
            translationsRepository::getTranslations
        )
        return packets.fillWithData(currentCurrency, translations)
    }

    override suspend fun hasPromoAccess(): Boolean {
        // Both must hold: an unauthorized user is refused even when the activity state reports
        // dismissed.
        return isAuthorized() && appRepository.isDismissed()
    }
}
