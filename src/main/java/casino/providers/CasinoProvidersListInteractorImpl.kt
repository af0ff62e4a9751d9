/*
 * Loads providers for the current currency and the given product types, sorted by position. The
 * currency is fetched outside the try, so its failures propagate; other exceptions from the
 * repository yield an empty list, while cancellation is rethrown.
 */
package casino.providers

import app.repository.CasinoRepository2
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoProvider
import kotlin.coroutines.cancellation.CancellationException

class CasinoProvidersListInteractorImpl(
        private val casinoRepository: CasinoRepository2,
        private val currencyInteractor: CurrencyInteractor
) : CasinoProvidersListInteractor {

    override suspend fun getAllProviders(productTypes: List<String>): List<CasinoProvider> {
        val currency = currencyInteractor.getCurrency()
        return try {
            val providersResponse = casinoRepository.getProviders(
                    currency = currency,
                    productTypes = productTypes)
            // sortedWith is stable, so providers with equal positions keep the repository's order.
            providersResponse.providers.sortedWith(ProviderPositionComparator())
        } catch (e: CancellationException) {
            // Rethrown so the generic Exception catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    // Orders providers by position; a missing position counts as 0.
    class ProviderPositionComparator : Comparator<CasinoProvider> {
        override fun compare(o1: CasinoProvider, o2: CasinoProvider) =
                compareValues(o1.position ?: 0, o2.position ?: 0)
    }
}
