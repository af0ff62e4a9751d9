package io.monolith.feature.sport.lines.list.presentation.line

import app.core.viewmodel.PresenterAssistant
import app.lines.interactor.LinesInteractor
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import brarono.app.core.data.model.sport.SubLineItem
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.list.presentation.BaseLinesPresenter
import app.betting.lines.LinesView

/**
 * The pre-match or live lines ([isLive]) of one sport, only those of one of its super categories
 * when the screen names one; the screen sets the sport, the count it shows and the super category.
 */
class LinesPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    private val isLive: Boolean,
    presenterAssistant: PresenterAssistant<LinesView>,
) : BaseLinesPresenter<LinesView>(
    language,
    linesInteractor,
    favoritesInteractor,
    couponActions,
    couponInteractor,
    oddFormatsInteractor,
    navigator,
    socketSubscriptions,
    isCyber,
    presenterAssistant,
) {

    private var sportId = -1L
    private var count = 0
    private var superCategoryId = -1L

    fun setSportId(sportId: Long) {
        this.sportId = sportId
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setSuperCategoryId(superCategoryId: Long) {
        this.superCategoryId = superCategoryId
    }

    override fun totalCount(loaded: Int): Int = if (count > 0) count else loaded

    override suspend fun loadPage(page: Int, limit: Int): List<SubLineItem> =
        if (isCyber) linesInteractor.getCyberItems(isLive, sportId, page + 1, limit)
        else linesInteractor.getItems(isLive, sportId, page + 1, limit)

    // With a super category named, only its lines of each page are shown.
    override fun shownLines(items: List<SubLineItem>): List<SubLineItem> =
        if (superCategoryId == -1L) items else items.filter { it.superCategoryId == superCategoryId }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.applyPadding()
    }
}
