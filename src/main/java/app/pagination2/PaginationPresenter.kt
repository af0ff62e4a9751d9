package app.pagination2

import android.os.Handler
import android.os.Looper
import mvi.base.StateStore
import threading.Schedulers

class PaginationPresenter(schedulers: Schedulers) : StateStore<PaginationState>(schedulers, "Pagination", PaginationState()), PaginationController {

    override val state: PaginationState
        get() = getState()

    // Main-looper handler used to schedule the tick runnable
    private val handler = Handler(Looper.getMainLooper())

    // Ends loading, sets hasNextPage to whether 30 ticks were reached and resets the tick count
    private val tickRunnable: Runnable = Runnable {
        // Inside this lambda, this is the presenter, not the Runnable.
        updateStateOnTick(this)
    }

    // Number of ticks counted since the last reset
    private var ticks = 0

    /**
     * Counts one tick; on the 30th tick the runnable runs at once, otherwise it is posted again after 500 ms
     */
    override fun startTick() {
        execute { tick(this) }
    }

    override fun setHasNextPage(hasNextPage: Boolean) {
        updateStateAsync {
            // An unchanged value produces no update.
            withCondition { it.hasNextPage != hasNextPage }
            withTransform {
                // True keeps the current loading flag; false also ends loading.
                if (hasNextPage) it.copy(hasNextPage = hasNextPage)
                else PaginationState(
                    loading = false,
                    hasNextPage = hasNextPage
                )
            }
        }
    }

    override fun clear() {
        updateStateAsync {
            withTransform(ResetStateAction)
            // Cancelling the pending runnable keeps a stale tick from changing state after the
            // reset.
            withSideEffect {
                ticks = 0
                handler.removeCallbacks(tickRunnable)
            }
        }
    }

    /**
     * Marks the state as loading, resets the tick count and schedules the tick runnable
     */
    override fun restart() {
        updateStateAsync {
            // A restart while already loading is ignored, so the pending countdown is not reset.
            withCondition(NotLoadingPredicate)
            withTransform(MarkLoadingAction)
            withSideEffect {
                ticks = 0
                // Cancelling before posting leaves exactly one runnable scheduled.
                handler.removeCallbacks(tickRunnable)
                handler.postDelayed(tickRunnable, 500)
            }
        }
    }

    private object ResetStateAction : (PaginationState) -> PaginationState {
        override fun invoke(state: PaginationState): PaginationState = PaginationState()
    }

    private object NotLoadingPredicate : (PaginationState) -> Boolean {
        override fun invoke(state: PaginationState): Boolean = !state.loading
    }

    private object MarkLoadingAction : (PaginationState) -> PaginationState {
        override fun invoke(state: PaginationState): PaginationState = state.copy(loading = true)
    }

    companion object {
        private fun tick(presenter: PaginationPresenter) {
            // Removing any pending post first keeps at most one tick runnable queued.
            presenter.handler.removeCallbacks(presenter.tickRunnable)
            presenter.ticks += 1
            // Only the 30th tick runs the runnable at once; ticks 1 to 29 re-post it for 500 ms
            // later, so a timer firing first ends loading with hasNextPage false.
            if (presenter.ticks == 30) presenter.tickRunnable.run()
            else presenter.handler.postDelayed(presenter.tickRunnable, 500)
        }

        private fun updateStateOnTick(presenter: PaginationPresenter) {
            // Read before the async update, because its side effect resets ticks to 0.
            val ticksCompleted = presenter.ticks == 30
            presenter.updateStateAsync {
                withTransform { PaginationState(loading = false, hasNextPage = ticksCompleted) }
                withSideEffect { presenter.ticks = 0 }
            }
        }
    }
}
