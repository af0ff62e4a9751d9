/*
 * Checks that CasinoProvidersListInteractorImpl sorts the providers it loads by position and turns
 * a failed load into an empty list.
 */
package casino.providers

import app.repository.CasinoRepository2
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.CasinoProviders
import fakes.fake
import interactors.CurrencyInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class CasinoProvidersListInteractorImplTest {

    private fun provider(id: Long, position: Int?) = CasinoProvider(id, "p$id", position, null, null, null)

    private val currency = fake<CurrencyInteractor>("getCurrency" to { "EUR" })

    @Test
    fun providersAreOrderedByPositionWithMissingAsZeroAndTiesKeptInOrder() = runBlocking {
        var asked: List<Any?> = emptyList()
        val repository = fake<CasinoRepository2>("getProviders" to { args ->
            asked = args.take(5)
            // The positions are 3, missing, 1 and 0 for providers 1 to 4.
            CasinoProviders(listOf(provider(1, 3), provider(2, null), provider(3, 1), provider(4, 0)))
        })

        val providers = CasinoProvidersListInteractorImpl(repository, currency).getAllProviders(listOf("casino"))

        // Providers 2 (missing) and 4 (0) tie at zero and keep their input order, followed by 3 at
        // position 1 and 1 at position 3, as a stable sort gives.
        assertEquals(listOf(2L, 4L, 3L, 1L), providers.map { it.id })
        // The product types are passed through with the EUR currency, and the other checked
        // arguments stay null.
        assertEquals(listOf(null, null, "EUR", listOf("casino"), null), asked)
    }

    @Test
    fun aFailedRequestGivesAnEmptyList() = runBlocking {
        val repository = fake<CasinoRepository2>("getProviders" to { throw IOException("offline") })

        // The IOException does not reach the caller, who gets no providers instead.
        assertTrue(CasinoProvidersListInteractorImpl(repository, currency).getAllProviders(listOf("casino")).isEmpty())
    }
}
