package brarono.app.core.data.model.sport

import java.io.Serializable

import brarono.app.core.data.model.Outcome

/**
 * Represents a line (match) with related category and sport info.
 *
 * @property superCategoryTitle Title of the supercategory the game belongs to
 * @property subCategoryTitle Title of the subcategory the game belongs to
 * @property line Line (game) with outcomes
 * @property sportTitle Title of the sport the game belongs to
 * @property sportIcon Icon of the sport
 * @property superCategoryId Supercategory ID
 * @property subCategoryId Subcategory ID
 * @property subIsInFavourites Flag whether the subcategory is marked as favourite
 * @property sportId Sport ID
 * @property isPinned Flag whether the line is pinned
 * @property matchPeriodTitleRes Match period title, in resource form
 */
data class SubLineItem(
    val superCategoryId: Long,
    val superCategoryTitle: String,
    val subCategoryId: Long,
    val subCategoryTitle: String,
    var subIsInFavourites: Boolean,
    var line: Line<Outcome>,
    val sportId: Long,
    val sportIcon: String?,
    val sportTitle: String,
    val isPinned: Boolean,
    var matchPeriodTitleRes: Int?
) : Serializable, brarono.app.core.data.model.Line {

    // Line type 2 marks live lines
    override val isLive: Boolean get() = line.lineType == 2

    override val category: String get() = sportTitle
}

// Line type 2 marks live lines
fun List<SubLineItem>.extractLiveIds(): Set<Long> = this
    .filter { it.line.lineType == 2 }
    .map { it.line.lineId }
    .toSet()
