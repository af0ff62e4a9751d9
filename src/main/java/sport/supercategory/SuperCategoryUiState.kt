/*
 * Holds the immutable screen state that `SuperCategoryFragment.renderState` draws, including the
 * pager's sub-categories and a refresh flag.
 */
package sport.supercategory

import app.sport.model.SuperCategoryInfo
import brarono.app.core.data.model.sport.SubCategory
import app.core.empty.BaseUiState

data class SuperCategoryUiState(
    val toolbarTitle: String = "",
    val info: SuperCategoryInfo,
    val subCategories: List<SubCategory> = emptyList(),
    val oneClickBetEnabled: Boolean,
    val showEmpty: Boolean = false,
    val enableSwiping: Boolean = false,
    val refreshing: Refreshing = Refreshing.create(false)
) : BaseUiState() {
    /**
     * `updatedAt` makes two flags with the same value but created in different milliseconds
     * compare unequal.
     */
    data class Refreshing(val isRefreshing: Boolean, val updatedAt: Long) {
        companion object {
            fun create(isRefreshing: Boolean): Refreshing = Refreshing(
                isRefreshing = isRefreshing,
                updatedAt = System.currentTimeMillis()
            )

            /**
             * Shorthand for `create(this)`, so `true.toRefreshing()` stamps the current time.
             */
            fun Boolean.toRefreshing(): Refreshing = create(this)
        }
    }
}
