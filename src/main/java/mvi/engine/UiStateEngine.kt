/*
 * Connects a UiStateView to its view model within the view's lifecycle scope: start subscribes to
 * the state flow and the signal flow, reporting errors to the logger, and stop cancels both jobs.
 */
package mvi.engine

import kotlinx.coroutines.Job
import logging.Logger
import androidx.lifecycle.lifecycleScope
import app.core.empty.BaseUiState
import app.coroutines.subscribe
import app.mvvm.BaseViewModel

class UiStateEngine<UI, SG>
        where UI : BaseUiState, SG : Any {

    /**
     * Last state given to renderState, passed back as the previous state on the next emission.
     */
    private var uiState: UI? = null
    private var uiStateJob: Job? = null
    private var uiSignalJob: Job? = null

    fun <VM : BaseViewModel<UI, SG>>
            start(uiStateView: UiStateView<UI, SG, VM>) {
        // Clearing the cached state makes the first emission after a restart reach renderState
        // with a null previous state.
        uiState = null
        val errorReporter = Logger.errorReporter
        uiStateJob = uiStateView.viewModel.uiState.subscribe(
            scope = uiStateView.lifecycleScope,
            onSubscribe = {
                uiStateView.renderState(uiState, it)
                uiState = it
            },
            onError = errorReporter::report
        )
        uiSignalJob = uiStateView.viewModel.signals.subscribe(
            scope = uiStateView.lifecycleScope,
            onSubscribe = { uiStateView.handleSignal(it) },
            onError = errorReporter::report
        )
    }

    /**
     * The cancelled jobs stay in their fields until a later start replaces them.
     */
    fun stop() {
        uiStateJob?.cancel()
        uiSignalJob?.cancel()
    }
}
