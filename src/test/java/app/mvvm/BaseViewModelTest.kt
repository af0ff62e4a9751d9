/*
 * Checks the state and signal helpers of BaseViewModel through a counter subclass. It covers
 * updates held back by updateUiIfChanged, a null result from updateUiOnce, and signals buffered
 * until someone collects them.
 */
package app.mvvm

import app.core.empty.BaseUiState
import chat.signal.UiSignal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseViewModelTest {
    private data class CounterState(val count: Int = 0) : BaseUiState()

    private data class Message(val text: String) : UiSignal

    /**
     * Each method wraps one BaseViewModel helper, so each test drives a single update path.
     */
    private class CounterViewModel : BaseViewModel<CounterState, Message>(CounterState()) {
        fun add(step: Int) = applyUiState { copy(count = count + step) }
        fun addWhenActive(step: Int) = updateUiIfChanged { copy(count = count + step) }
        /**
         * Returning null from updateUiOnce leaves the state as it is; a zero step relies on this.
         */
        fun addUnlessZero(step: Int) = updateUiOnce { if (step == 0) null else it.copy(count = it.count + step) }
        fun tell(text: String) = sendSignal(Message(text))
    }

    @Test
    fun deferredUpdatesWaitWhilePausedAndApplyInOrderOnResume() {
        val viewModel = CounterViewModel()
        // After clearCache, updateUiIfChanged steps are held while applyUiState steps apply at
        // once. The +2 waits, add(10) gives 10, and deactivate then applies the held +2 and +3 in
        // order, giving 15. The later +1 applies immediately, giving 16.
        viewModel.clearCache()
        viewModel.addWhenActive(2)
        viewModel.add(10)
        assertEquals(10, viewModel.uiState.value.count)
        viewModel.addWhenActive(3)
        viewModel.deactivate()
        assertEquals(15, viewModel.uiState.value.count)
        viewModel.addWhenActive(1)
        assertEquals(16, viewModel.uiState.value.count)
    }

    @Test
    fun nullUpdateKeepsTheState() {
        val viewModel = CounterViewModel()
        viewModel.addUnlessZero(4)
        viewModel.addUnlessZero(0)
        assertEquals(4, viewModel.uiState.value.count)
    }

    @Test
    fun signalSentBeforeCollectionIsDeliveredOnce() = runBlocking {
        val viewModel = CounterViewModel()
        // Both signals are sent before anyone collects. Each first() then takes exactly one of
        // them in send order, so nothing is lost or repeated.
        viewModel.tell("first")
        viewModel.tell("second")
        assertEquals(Message("first"), viewModel.signals.first())
        assertEquals(Message("second"), viewModel.signals.first())
    }
}
