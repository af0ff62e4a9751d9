package io.monolith.feature.sport.lines.list.presentation.subcategory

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
import peltaren.SubCategoryLinesView

/**
 * The lines of one sub category (or of a whole super category when no sub category is named), as
 * the sub category pages of a super category screen show them; the screen sets the ids.
 */
class SubCategoryLinesPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<SubCategoryLinesView>,
) : BaseLinesPresenter<SubCategoryLinesView>(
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
    private var superCategoryId = -1L
    private var subCategoryId = -1L
    private var lineType = -1
    private var count = 0

    fun setSportId(sportId: Long) {
        this.sportId = sportId
    }

    fun setSuperCategoryId(superCategoryId: Long) {
        this.superCategoryId = superCategoryId
    }

    fun setSubCategoryId(subCategoryId: Long) {
        this.subCategoryId = subCategoryId
    }

    fun setLineType(lineType: Int) {
        this.lineType = lineType
    }

    fun setCount(count: Int) {
        this.count = count
    }

    override fun totalCount(loaded: Int): Int = if (count > 0) count else loaded

    override val groupByTourneys: Boolean = false

    // The sub category's lines come in one piece, limited to the count the page announces.
    override suspend fun loadPage(page: Int, limit: Int): List<SubLineItem> =
        if (page == 0) linesInteractor.getSubCategoryItems(
            lineType.takeIf { it != -1 },
            sportId.takeIf { it != -1L },
            superCategoryId,
            subCategoryId,
            if (count > 0) count else limit
        ) else emptyList()
}
