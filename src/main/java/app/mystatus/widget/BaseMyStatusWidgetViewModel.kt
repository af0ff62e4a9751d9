/*
 * Provides a coroutine helper that wraps an action with the shared widget flags: loading on,
 * optional content hiding, the error flag on failure, then load complete and loading off. State
 * changes go through applyUiState on the main dispatcher, while the action runs on the dispatcher
 * the caller picks.
 */
package app.mystatus.widget

import app.mvvm.BaseViewModel
import chat.signal.UiSignal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseMyStatusWidgetViewModel<UI : MyStatusWidgetUiState<UI>, SG : UiSignal>(
    initUi: UI
) : BaseViewModel<UI, SG>(initUi) {

    // Runs doAction on doActionDispatcher while keeping the widget's loading, content and error flags in sync.
    fun <T> CoroutineScope.bindLoadProgress(
        hideContentWhileLoading: Boolean,
        doAction: suspend () -> T,
        doActionDispatcher: CoroutineDispatcher = Dispatchers.IO,
        doOnSuccess: suspend (T) -> Unit = {},
        doOnError: suspend (Throwable) -> Unit = {}
    ): Job {
        return launch {
            withContext(Dispatchers.Main) {
                applyUiState { copyAsBaseMyStatusWidgetUiState(showLoading = true) }
                if (hideContentWhileLoading) {
                    applyUiState { copyAsBaseMyStatusWidgetUiState(showContent = false) }
                }
            }
            // runCatching traps every throwable, so the closing state update still runs after a
            // failure.
            val actionResult = runCatching { withContext(doActionDispatcher) { doAction() } }
            // A CancellationException is not shown as a widget error and does not reach doOnError.
            actionResult.exceptionOrNull()?.takeIf { it !is CancellationException }?.let { throwable ->
                withContext(Dispatchers.Main) {
                    applyUiState { copyAsBaseMyStatusWidgetUiState(showLoadWidgetError = true) }
                }
                doOnError(throwable)
            }
            if (actionResult.isSuccess) {
                doOnSuccess(actionResult.getOrThrow())
            }
            withContext(Dispatchers.Main) {
                // Sets the complete flag and clears loading in one copy, so the fragment sees both
                // changes in a single render.
                applyUiState { copyAsBaseMyStatusWidgetUiState(onLoadComplete = true, showLoading = false) }
                if (hideContentWhileLoading) {
                    applyUiState { copyAsBaseMyStatusWidgetUiState(showContent = true) }
                }
            }
        }
    }
}
