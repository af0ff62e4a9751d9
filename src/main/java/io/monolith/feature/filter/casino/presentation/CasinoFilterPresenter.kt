package io.monolith.feature.filter.casino.presentation

import app.casino.filter.CasinoFilterView
import app.coroutines.subscribeAction
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import casino.interactor.CasinoFilterInteractor
import io.monolith.feature.filter.common.presentation.BaseFilterSelectorPresenter
import moxy.presenterScope

/**
 * The casino filter dialog. Opened for one group (a chip of the lobby's filter row), it shows that
 * group alone; otherwise every group of the tab's query.
 */
class CasinoFilterPresenter(
    interactor: CasinoFilterInteractor,
    query: CasinoFilterQuery,
    private val initialFilterGroupType: FilterGroupTypeWrapper?,
) : BaseFilterSelectorPresenter<CasinoFilterView, CasinoFilterQuery>(interactor, query) {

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
