/*
 * Checks how CasinoFilterInteractor builds a filter group for a casino query from the repository's
 * providers and saved filter args. The provider group is led by a search input, marks its first
 * and last items, labels tagged providers and selects those already saved. Asking for categories
 * on a path without a category list throws, and a group type the casino lacks yields null.
 */
package casino.interactor

import app.repository.CasinoRepository2
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.CasinoProviders
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.casino.filter.CategoryFilterArg
import brarono.app.core.data.model.casino.filter.DealerLanguageFilterArg
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import brarono.app.core.data.model.casino.filter.ProviderSelectableFilter
import brarono.app.core.data.model.filter.SearchInput
import fakes.fake
import interactors.CurrencyInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoFilterInteractorTest {

    /**
     * Every request in these tests is made in EUR.
     */
    private val currency = fake<CurrencyInteractor>("getCurrency" to { "EUR" })

    /**
     * Every query selects category 5; only the path and the product types vary.
     */
    private fun query(path: String, productTypes: List<String>? = null) =
        CasinoFilterQuery(path, categories = listOf(5L), productTypes = productTypes, features = null, filterGroupsTypes = null)

    @Test
    fun providersGroupLeadsWithSearchMarksEndsNewProvidersAndSavedSelection() = runBlocking {
        var asked: List<Any?> = emptyList()
        val repository = fake<CasinoRepository2>(
            "getProviders" to { args ->
                asked = args.take(4)
                CasinoProviders(
                    listOf(
                        CasinoProvider(1, "One", null, null, null, listOf("NEWEST")),
                        CasinoProvider(2, "Two", null, null, null, null),
                    )
                )
            },
            "getFilterArgs" to { listOf(ProviderFilterArg(2)) },
        )

        val group = CasinoFilterInteractor(repository, currency).loadFilterGroup(query("all"), ProviderFilterArg::class.java)!!

        // Without product types only casino providers are asked for, in the player's currency.
        assertEquals(listOf(null, listOf(5L), "EUR", listOf("casino")), asked)
        assertEquals(ProviderFilterArg::class.java, group.groupType)
        assertTrue(group.items[0] is SearchInput)
        val first = group.items[1] as ProviderSelectableFilter
        val last = group.items[2] as ProviderSelectableFilter
        assertTrue(first.isFirstInList && !first.isLastInList)
        assertTrue(last.isLastInList && !last.isFirstInList)
        // Only the tagged provider gets a label.
        assertNotNull(first.label)
        assertNull(last.label)
        assertFalse(first.isSelected)
        // Selection follows the saved ProviderFilterArg, here provider 2.
        assertTrue(last.isSelected)
    }

    /**
     * runBlocking rethrows the exception raised inside the coroutine, so the expected exception
     * reaches JUnit.
     */
    @Test(expected = IllegalStateException::class)
    fun categoriesOfAPathWithoutCategoryListFail() {
        runBlocking {
            // With the path slots, asking for categories is expected to throw
            // IllegalStateException.
            CasinoFilterInteractor(fake(), currency).loadFilterGroup(query("slots"), CategoryFilterArg::class.java)
        }
    }

    @Test
    fun aGroupTypeTheCasinoHasNoneOfGivesNoGroup() = runBlocking {
        // The result is no group at all, not an empty one, for dealer languages on this query.
        assertNull(CasinoFilterInteractor(fake(), currency).loadFilterGroup(query("all"), DealerLanguageFilterArg::class.java))
    }
}
