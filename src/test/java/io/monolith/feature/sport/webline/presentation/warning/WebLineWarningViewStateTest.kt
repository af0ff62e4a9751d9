/*
 * Checks the replay rules of the Moxy view state found for WebLineWarningPresenter. Commands
 * issued while no view is attached are queued, and each view attached later gets them according to
 * their strategies. The test compares two views attached one after the other.
 */
package io.monolith.feature.sport.webline.presentation.warning

import moxy.locators.ViewStateLocator
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import sport.webline.warning.WebLineWarningView

class WebLineWarningViewStateTest {

    /**
     * Records each call by a short name, in arrival order.
     */
    private class RecordingView : WebLineWarningView {
        val calls = mutableListOf<String>()
        override fun showSimpleWarning() { calls += "simple" }
        override fun showExtendedWarning() { calls += "extended" }
        override fun dismiss() { calls += "dismiss" }
    }

    @Test
    fun `a re-attached view gets only the latest warning mode, and the dismissal once`() {
        // The presenter's view state as Moxy finds it, through the presenter's $$ViewStateProvider.
        @Suppress("UNCHECKED_CAST")
        val state = ViewStateLocator.getViewState(WebLineWarningPresenter::class.java) as MvpViewState<WebLineWarningView>
        // No view is attached yet, so these three calls are only queued.
        with(state as WebLineWarningView) {
            showSimpleWarning()
            showExtendedWarning()
            dismiss()
        }

        val first = RecordingView()
        state.attachView(first)
        // The extended mode replaced the simple one, so only the latest mode is kept, and dismiss
        // is replayed to the first view.
        assertEquals(listOf("extended", "dismiss"), first.calls)

        state.detachView(first)
        val second = RecordingView()
        state.attachView(second)
        // Once the first view has received dismiss it is no longer replayed; the second view gets
        // the mode alone.
        assertEquals(listOf("extended"), second.calls)
    }
}
