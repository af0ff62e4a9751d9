/*
 * Navigation screen that forwards its five constructor values to SuperCategoryFragment.newInstance
 * in the same order.
 */
package app.screen

import sport.supercategory.SuperCategoryFragment

data class SuperCategoryModuleScreen(
    val sportId: Long,
    val superCategoryId: Long,
    val superCategoryTitle: String,
    val defaultSubCategoryId: Long?,
    val lineType: Int,
) : FragmentScreen<SuperCategoryFragment> {
    override fun createFragment(): SuperCategoryFragment {
        // The arguments are positional, so sportId and superCategoryId, both Long, must keep this
        // order; defaultSubCategoryId may be null.
        return SuperCategoryFragment.newInstance(
            sportId,
            superCategoryId,
            superCategoryTitle,
            defaultSubCategoryId,
            lineType
        )
    }
}
