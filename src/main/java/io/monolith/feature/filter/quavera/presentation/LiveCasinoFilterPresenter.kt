package io.monolith.feature.filter.quavera.presentation

import app.filter.LiveCasinoFilterView
import app.coroutines.subscribeAction
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import quavera.filter.LiveCasinoFilterInteractor
import io.monolith.feature.filter.common.presentation.BaseFilterSelectorPresenter
import moxy.presenterScope

/**
 * The live casino filter dialog. Opened for one group (a chip of the lobby's filter row), it shows
 * that group alone; otherwise every group of the tab's query.
 */
class LiveCasinoFilterPresenter(
    interactor: LiveCasinoFilterInteractor,
    query: LiveCasinoFilterQuery,
    private val group: FilterGroupTypeWrapper?,
) : BaseFilterSelectorPresenter<LiveCasinoFilterView, LiveCasinoFilterQuery>(interactor, query) {

    override fun onFirstViewAttach() {
        val groupType = group?.groupType ?: return super.onFirstViewAttach()
        presenterScope.subscribeAction(
            doAction = { interactor.loadFilterGroup(query, groupType) },
            doOnStart = { viewState.showLocalLoading() },
            doOnEnd = { viewState.hideLocalLoading() },
            doOnSuccess = { group -> group?.let { viewState.showFilterGroup(it) } },
            doOnError = { viewState.showError(it) },
        )
    }
}
