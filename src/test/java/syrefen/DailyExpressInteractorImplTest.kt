/*
 * Checks that the daily-express interactor merges live and pregame expresses into one list and
 * maps a null update to an empty list.
 */
package syrefen

import app.core.common.OddsFormat
import app.repository.SocketRepository
import brarono.app.core.data.model.daily.LineExpress
import brarono.app.core.data.model.daily.DailyExpress
import interactors.OddFormatsInteractor
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DailyExpressInteractorImplTest {

    /**
     * Answers every call by method name only, ignoring its arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun express(coefficient: Double) = LineExpress(0.0, coefficient, emptyList())

    @Test
    fun liveAndPregameExpressesInterleaveLiveFirstAndNoExpressGivesAnEmptyList() = runBlocking {
        val live = listOf(express(2.0), express(3.0), express(4.0))
        val pregame = listOf(express(5.0), express(6.0))
        // The update flow sends one express and then null, so the result holds exactly two
        // emissions.
        val socket = fake<SocketRepository> { name ->
            if (name == "observeSyreFen") flowOf(DailyExpress(live, pregame), null) else null
        }
        val oddFormats = fake<OddFormatsInteractor> { OddsFormat.DECIMAL }

        val emissions = DailyExpressInteractorImpl(socket, oddFormats).subscribeUpdateDailyExpress("EN", "tag").toList()

        val expresses = emissions[0]
        // Live [2, 3, 4] and pregame [5, 6] alternate, live first. The leftover live 4 ends the
        // list: 2, 5, 3, 6, 4.
        assertEquals(listOf(2.0, 5.0, 3.0, 6.0, 4.0), expresses.map { it.totalCoefficient })
        assertEquals(listOf(true, false, true, false, true), expresses.map { it.isLive })
        // With the decimal format, a coefficient of 2.0 is shown as "2".
        assertEquals("2", expresses[0].totalOddTitle)
        assertEquals(emptyList<LineExpress>(), emissions[1])
    }
}
