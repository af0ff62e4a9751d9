package io.monolith.feature.filter.common.presentation

import app.coroutines.subscribeAction
import app.filter.common.BaseFilterInteractor
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterQuery
import brarono.app.core.ui.presentation.BasePresenter
import filter.selector.FilterSelectorView
import moxy.presenterScope

/**
 * The filter dialog's logic: all groups of [query] are listed, each change of a selection is saved
 * at once (groups that depend on the changed one are loaded again), the clear button shows while
 * anything is selected, and the scroll-up button while the list is scrolled past its first rows.
 */
abstract class BaseFilterSelectorPresenter<V : FilterSelectorView, Q : FilterQuery>(
    protected val interactor: BaseFilterInteractor<Q>,
    protected val query: Q,
) : BasePresenter<V>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadFilterGroups()
    }

    private fun loadFilterGroups() {
        presenterScope.subscribeAction(
            doAction = { interactor.getAllFilterGroups(query).orEmpty() },
            doOnStart = { viewState.showLocalLoading() },
            doOnEnd = { viewState.hideLocalLoading() },
            doOnSuccess = { groups: List<FilterGroup> ->
                viewState.showFilterList(groups)
                updateClearButton()
            },
            doOnError = { viewState.showError(it) },
        )
    }

    private fun updateClearButton() {
        viewState.setClearButtonVisible(interactor.hasFilterArgs(query))
    }

    fun onFilterArgSelectionChanged(arg: FilterArg, selected: Boolean) {
        interactor.updateFilterArgs(query, arrayOf(arg), remove = !selected)
        updateClearButton()
        presenterScope.subscribeAction(
            doAction = { interactor.provideRequestByChangedFilterGroup(query, arg.javaClass) },
            doOnSuccess = { groups: List<FilterGroup>? -> groups?.let { viewState.setFilterGroups(it) } },
            doOnError = { viewState.showError(it) },
        )
    }

    fun onFilterArgsCleared(args: List<FilterArg>) {
        interactor.updateFilterArgs(query, args.toTypedArray(), remove = true)
        updateClearButton()
    }

    fun onShowAllClicked() {
        loadFilterGroups()
    }

    /** Drops every selection of the query; the lists follow once the dialog closes. */
    fun onClearClicked() {
        interactor.clearFilterArgs(query)
        loadFilterGroups()
    }

    fun onDoneClicked() {
        viewState.dismiss()
    }

    /**
     * The selections are saved as they change; closing the dialog applies them (the interactor's
     * clearAll commits the query), so the lists of the query load again with them.
     */
    open fun onDismissed() {
        interactor.clearAll(query)
    }

    fun onScrollUp() {
        viewState.scrollToFirstVisibleGroup()
    }

    fun onScroll(firstVisibleIndex: Int) {
        viewState.setScrollUpButtonVisible(firstVisibleIndex > SCROLL_UP_THRESHOLD)
    }

    private companion object {
        /** Rows scrolled past before the scroll-up button shows. */
        const val SCROLL_UP_THRESHOLD = 5
    }
}
