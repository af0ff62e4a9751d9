package io.monolith.feature.sport.main.sport.presentation

import app.navigation.Navigator
import brarono.app.core.data.model.sport.Sport
import io.monolith.feature.sport.main.common.presentation.BaseSportPresenter
import sport.SportInteractor
import sport.filter.SportFilterInteractor
import sport.main.ui.SportView

/**
 * The sport screen: the sports of the pre-match or live line, opened on [lineType] and on the
 * sport [defaultSportId] when one is named (-1 for none).
 */
class SportPresenter(
    interactor: SportInteractor,
    filterInteractor: SportFilterInteractor,
    navigator: Navigator,
    lineType: Int,
    defaultSportId: Long,
) : BaseSportPresenter<SportView>(interactor, filterInteractor, navigator, false, lineType, defaultSportId) {

    override suspend fun loadSports(live: Boolean): List<Sport> =
        if (live) interactor.loadSportsLive() else interactor.loadSportsPrematch()
}
