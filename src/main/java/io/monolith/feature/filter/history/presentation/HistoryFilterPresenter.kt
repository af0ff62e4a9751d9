package io.monolith.feature.filter.history.presentation

import app.coroutines.subscribeAction
import app.filter.view.HistoryFilterView
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import history.filter.BetRepository
import io.monolith.feature.filter.common.presentation.BaseFilterSelectorPresenter
import moxy.presenterScope

/**
 * The bet history filter dialog. Opened for one group (a chip of the history's filter row), it
 * shows that group alone; otherwise every group of the history's query.
 */
class HistoryFilterPresenter(
    interactor: BetRepository,
    query: HistoryFilterQuery,
    private val initialFilterGroupType: FilterGroupTypeWrapper?,
) : BaseFilterSelectorPresenter<HistoryFilterView, HistoryFilterQuery>(interactor, query) {

    override fun onFirstViewAttach() {
        val groupType = initialFilterGroupType?.groupType ?: return super.onFirstViewAttach()
        presenterScope.subscribeAction(
            doAction = { interactor.loadFilterGroup(query, groupType) },
            doOnStart = { viewState.showLocalLoading() },
            doOnEnd = { viewState.hideLocalLoading() },
            doOnSuccess = { group -> group?.let { viewState.showFilterGroup(it) } },
            doOnError = { viewState.showError(it) },
        )
    }
}
