/*
 * Checks that CouponInteractorImpl gathers odd updates from the socket into batches. A window with
 * updates produces one combined list, and a window without any emits nothing.
 */
package domain.coupon

import app.repository.SocketRepository
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponInteractorImplTest {

    /**
     * A local proxy builder. Each interface call is answered by method name; an unanswered call
     * gets an empty Flow when its method returns a Flow, and null otherwise.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (Flow::class.java.isAssignableFrom(method.returnType)) emptyFlow<Any>() else null
        } as T

    private fun odd(outcomeId: Long) = UpdateOddItem(outcomeId, outcomeId, 1, null, null, 1.5, true, false, null, null, null)

    @Test
    fun oddUpdatesOfOneSecondReachTheCouponAsOneListAndAQuietSecondSendsNothing() = runBlocking {
        val socket = fake<SocketRepository> { name ->
            if (name == "observeOddsForLines") flow {
                emit(listOf(odd(1), odd(2)))
                emit(emptyList())
                emit(listOf(odd(3)))
                awaitCancellation()
            } else null
        }
        val interactor = CouponInteractorImpl(
            fake(), fake(), fake(), fake(), socket, fake(), fake(), fake(), fake(), fake()
        )

        val received = mutableListOf<List<UpdateOddItem>>()
        val job = launch { interactor.subscribeUpdateOutcomes(setOf(1L), "tag").collect { received += it } }
        // Waiting 2.5 seconds lets the first one-second window close with outcomes 1, 2 and 3 and
        // a later window pass with no updates.
        delay(2_500)
        job.cancel()

        // The result is exactly one list: the empty emission adds nothing, and the quiet window
        // sends no empty list.
        assertEquals(listOf(listOf(1L, 2L, 3L)), received.map { batch -> batch.map { it.outcomeId } })
    }
}
