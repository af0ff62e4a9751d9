/*
 * Checks that OutcomesByAliasFlow filters every incoming batch of odd updates by outcome alias,
 * with a narrower set of aliases for cyber events than for other events.
 */
package app.lines.interactor

import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OutcomesByAliasFlowTest {

    /**
     * Only the id and the alias vary, so the alias alone decides what passes the filter.
     */
    private fun odd(id: Long, alias: String?) =
        UpdateOddItem(id, id, 1L, alias, null, 1.5, true, false, null, null, null)

    @Test
    fun `cyber keeps only the three result outcomes, other events keep totals too`() = runBlocking {
        val batch = listOf(odd(1, "1"), odd(2, "total_over"), odd(3, "x"), odd(4, null), odd(5, "corner"))
        // The second batch holds only total_under. For cyber it still comes out as an empty list,
        // so each batch yields one emission even when nothing passes.
        val cyber = OutcomesByAliasFlow(flowOf(batch, listOf(odd(6, "total_under"))), cyber = true).toList()
        val sport = OutcomesByAliasFlow(flowOf(batch), cyber = false).toList()

        // For cyber, aliases "1" and "x" pass. Sport also keeps total_over. A null alias and
        // "corner" are dropped in both cases.
        assertEquals(listOf(listOf(1L, 3L), emptyList<Long>()), cyber.map { list -> list.map { it.outcomeId } })
        assertEquals(listOf(listOf(1L, 2L, 3L)), sport.map { list -> list.map { it.outcomeId } })
    }
}
