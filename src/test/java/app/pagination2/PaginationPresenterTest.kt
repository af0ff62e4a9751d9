/*
 * Checks PaginationPresenter's loading state. restart turns loading on, and loading ends in one of
 * three ways: after 500 ms of main-looper time with no next page, after 30 startTick calls with a
 * next page, or when setHasNextPage(false) is called. clear returns the default state. Direct runs
 * scheduler tasks inline, while the timeout is reached by advancing Robolectric's main-looper
 * clock.
 */
package app.pagination2

import android.os.Looper
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import threading.Schedulers

@RunWith(RobolectricTestRunner::class)
class PaginationPresenterTest {

    private object Direct : Schedulers {
        override fun createNamedExecutor(name: String) = Executor { it.run() }
        override fun defaultExecutor() = Executor { it.run() }
    }

    @Test
    fun aQuietRestartEndsLoadingWithoutANextPage() {
        val presenter = PaginationPresenter(Direct)
        presenter.restart()
        assertEquals(PaginationState(loading = true), presenter.state)
        // 500 ms without the 30th tick: loading ends and no next page is assumed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(PaginationState(loading = false, hasNextPage = false), presenter.state)
    }

    @Test
    fun thirtyTicksMeanThereIsANextPage() {
        val presenter = PaginationPresenter(Direct)
        presenter.restart()
        // Thirty ticks reach the threshold before any looper time passes, so loading ends with a
        // next page assumed.
        repeat(30) { presenter.startTick() }
        assertEquals(PaginationState(loading = false, hasNextPage = true), presenter.state)
    }

    @Test
    fun hasNextPageFalseEndsLoadingAndClearResets() {
        val presenter = PaginationPresenter(Direct)
        // Setting true before restart shows that restart keeps the flag; setting false afterwards
        // both clears it and stops loading.
        presenter.setHasNextPage(true)
        presenter.restart()
        assertEquals(PaginationState(loading = true, hasNextPage = true), presenter.state)
        presenter.setHasNextPage(false)
        assertEquals(PaginationState(loading = false, hasNextPage = false), presenter.state)
        presenter.restart()
        // clear after a fresh restart resets both loading and hasNextPage to the PaginationState
        // defaults.
        presenter.clear()
        assertEquals(PaginationState(), presenter.state)
    }
}
