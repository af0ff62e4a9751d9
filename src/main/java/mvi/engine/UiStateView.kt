package mvi.engine

import androidx.lifecycle.LifecycleOwner
import app.core.empty.BaseUiState
import app.mvvm.BaseViewModel
import injection.InjectableView

/**
 * Default no-op handlers let a view override only the callbacks it needs. unbindUiState, then
 * bindUiState, run before uiStore starts, so a view sets up its widgets in either; renderState gets every new state
 * with the one before it.
 */
interface UiStateView<UI, SG, VM> : LifecycleOwner, InjectableView
        where UI : BaseUiState, SG : Any, VM : BaseViewModel<UI, SG> {

    val viewModel: VM

    val uiStore: UiStateEngine<UI, SG>

    fun bindUiState() {}

    fun unbindUiState() {}

    fun renderState(prevUiState: UI?, uiState: UI) {}

    fun handleSignal(uiSignal: SG) {}

    override fun detach() {}
}
