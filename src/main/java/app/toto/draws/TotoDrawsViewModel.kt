package app.toto.draws

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.pagination.subscribeWithPagination
import brarono.app.core.data.model.toto.DrawNumberAndStatus
import brarono.app.core.data.model.toto.TotoDrawing
import brarono.app.core.ui.navigation.TotoDrawInfoScreen
import paging.PagedLoader
import paging.PagedView
import toto.interactor.TotoInteractor

/**
 * The list of toto draws, loaded page by page as the list scrolls; a refresh starts again from the
 * first page and replaces what was shown.
 */
class TotoDrawsViewModel(
    private val interactor: TotoInteractor,
    private val navigator: Navigator,
    private val pagedLoader: PagedLoader,
) : BaseViewModel<TotoDrawsUiState, Any>(TotoDrawsUiState()), PagedView {

    override val presenter: PagedLoader
        get() = pagedLoader

    init {
        // Binding asks the loader for the first page at once.
        pagedLoader.bind(this)
    }

    override fun loadPage(page: Int, pageSize: Int, isFirstLoad: Boolean) {
        viewModelScope.subscribeWithPagination(
            doAction = { interactor.getTotoDrawings(page, pageSize) },
            paginator = pagedLoader,
            attachErrorHandler = true,
            attachLoaderHandlerForFirstPage = isFirstLoad,
            doOnSuccess = { drawings: List<TotoDrawing> ->
                updateUi {
                    copy(
                        lastUpdatedTime = System.currentTimeMillis(),
                        showContent = true,
                        drawings = if (page == 0) drawings else this.drawings + drawings
                    )
                }
            }
        )
    }

    fun refresh() {
        pagedLoader.start()
    }

    fun goToDrawInfoScreen(drawing: TotoDrawing) {
        navigator.navigateTo(TotoDrawInfoScreen(DrawNumberAndStatus(drawing.status.toString(), drawing.number)))
    }

    fun onBackPressed() {
        navigator.navigateBack()
    }
}
