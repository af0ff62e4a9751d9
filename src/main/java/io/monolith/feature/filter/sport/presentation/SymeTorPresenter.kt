package io.monolith.feature.filter.sport.presentation

import app.coroutines.subscribeAction
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SymeTorQuery
import io.monolith.feature.filter.common.presentation.BaseFilterSelectorPresenter
import moxy.presenterScope
import sport.filter.SymeTorInteractor
import symetor.SymeTorView

/**
 * The sport filter dialog. Opened for one group (a chip of the lines' filter row), it shows that
 * group alone; otherwise every group of the line's query.
 */
class SymeTorPresenter(
    interactor: SymeTorInteractor,
    query: SymeTorQuery,
    private val initialFilterGroupType: FilterGroupTypeWrapper?,
) : BaseFilterSelectorPresenter<SymeTorView, SymeTorQuery>(interactor, query) {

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
