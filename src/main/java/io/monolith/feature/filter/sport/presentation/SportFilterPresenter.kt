package io.monolith.feature.filter.sport.presentation

import app.coroutines.subscribeAction
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import io.monolith.feature.filter.common.presentation.BaseFilterSelectorPresenter
import moxy.presenterScope
import sport.filter.SportFilterInteractor
import symetor.SportFilterView

/**
 * The sport filter dialog. Opened for one group (a chip of the lines' filter row), it shows that
 * group alone; otherwise every group of the line's query.
 */
class SportFilterPresenter(
    interactor: SportFilterInteractor,
    query: SportFilterQuery,
    private val initialFilterGroupType: FilterGroupTypeWrapper?,
) : BaseFilterSelectorPresenter<SportFilterView, SportFilterQuery>(interactor, query) {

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
