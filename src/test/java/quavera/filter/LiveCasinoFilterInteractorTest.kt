/*
 * Checks how LiveCasinoFilterInteractor reconciles saved provider choices with the providers that
 * a chosen dealer language still offers. The repository fake keeps the selection in one mutable
 * list. getFilterArgs reads it by class, applyFilter drops every argument of a class, and
 * addFilterArgs appends, so after loadFilterGroup the list shows what the interactor wrote back.
 */
package quavera.filter

import app.repository.CasinoRepository2
import app.repository.TranslationRepository
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.CasinoProviders
import brarono.app.core.data.model.casino.filter.DealerLanguageFilterArg
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import brarono.app.core.data.model.casino.filter.ProviderSelectableFilter
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.filter.FilterArg
import fakes.fake
import interactors.CurrencyInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveCasinoFilterInteractorTest {

    private val query = LiveCasinoFilterQuery("roulette", listOf(5L), null, null)

    @Test
    fun withDealerLanguagesChosenOnlyTheProvidersStillOfferedStaySelected() = runBlocking {
        // The saved selection: providers 1 and 2 and one dealer language; the language offers 2 and 3.
        val selected = mutableListOf<FilterArg>(ProviderFilterArg(1), ProviderFilterArg(2), DealerLanguageFilterArg(7))
        // Captures the fifth argument of getProviders to check which language ids were passed.
        var askedLanguages: Any? = null
        val repository = fake<CasinoRepository2>(
            "getFilterArgs" to { args ->
                val type = args[1] as Class<*>?
                if (type == null) selected else selected.filter { it.javaClass == type }
            },
            "applyFilter" to { args -> selected.removeAll { it.javaClass == args[1] } },
            "addFilterArgs" to { args -> selected.addAll((args[1] as Array<*>).map { it as FilterArg }) },
            "getProviders" to { args ->
                askedLanguages = args[4]
                CasinoProviders(listOf(provider(2), provider(3)))
            },
        )
        val interactor = LiveCasinoFilterInteractor(
            repository,
            fake<CurrencyInteractor>("getCurrency" to { "EUR" }),
            fake<TranslationRepository>(),
        )

        // !! because a group is expected to come back when providers are found.
        val group = interactor.loadFilterGroup(query, ProviderFilterArg::class.java)!!

        assertEquals(listOf(7L), askedLanguages)
        // Provider 1 is no longer offered and is dropped, 2 stays, and the language choice is left
        // alone.
        assertEquals(setOf(DealerLanguageFilterArg(7), ProviderFilterArg(2)), selected.toSet())
        val shown = group.items.filterIsInstance<ProviderSelectableFilter>()
        // Items follow the offered order, 2 then 3, so only the first is selected.
        assertEquals(listOf(true, false), shown.map { it.isSelected })
    }

    private fun provider(id: Long) = CasinoProvider(id, "p$id", null, null, null, null)
}
