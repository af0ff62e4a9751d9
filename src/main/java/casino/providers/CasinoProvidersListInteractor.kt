/*
 * Declares a suspending lookup of casino providers for given product types.
 */
package casino.providers

import brarono.app.core.data.model.casino.CasinoProvider

interface CasinoProvidersListInteractor {
    suspend fun getAllProviders(productTypes: List<String>): List<CasinoProvider>
}
