/*
 * Base view model with the default empty UI state and UiSignal signals.
 */
package app.mvvm

import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal

abstract class DefaultViewModel : BaseViewModel<DefaultEmptyState, UiSignal>(
    initUi = DefaultEmptyState
)
