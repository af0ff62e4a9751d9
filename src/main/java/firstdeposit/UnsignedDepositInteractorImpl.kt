/*
 * Builds first-deposit info by reading the active currency, fetching that currency's bonus entry,
 * then filling its freespin count from translations.
 */
package firstdeposit

import interactors.CurrencyInteractor
import brarono.app.core.data.model.first_deposit.FirstDepositInfo
import app.repository.BonusRepository
import app.repository.TranslationRepository

class UnsignedDepositInteractorImpl(
    private val bonusRepository: BonusRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val translationsRepository: TranslationRepository,
) : UnsignedDepositInteractor {

    override suspend fun getUnsignedFirstDepositInfo(): FirstDepositInfo {
        val currency = currencyInteractor.getCurrency()
        // checkNotNull throws IllegalStateException when the repository has no entry for the
        // currency, so callers must handle that failure.
        return checkNotNull(bonusRepository.getFirstDepositInfoForCurrency(currency)).also {
            // The returned entry is changed in place with the lookup result for this fixed key.
            it.freespinCount = translationsRepository.getTranslations().getOrNull("first_dep.250FS")
        }
    }
}
