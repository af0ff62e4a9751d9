/*
 * A sport event filter query. It holds a type code, a live flag, an optional sport and a cyber
 * flag, which stays mutable. It also keeps a mutable list of the filter argument classes it
 * accepts.
 */
package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterQuery

data class SportFilterQuery(
        val type: Int,
        val live: Boolean,
        val sportId: Long? = null,
        var cyber: Boolean = false,
) : FilterQuery() {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. Each copy starts again
     * with all four classes.
     */
    override val filterGroupsTypes = mutableListOf<Class<out FilterArg>>(
            SuperCategoryFilterArg::class.java,
            SubCategoryFilterArg::class.java,
            ComingHourFilterArg::class.java,
            HasStreamFilterArg::class.java,
    )

    companion object {
        const val TOP = 1
        const val ALL = 2
        const val SPORT = 3
    }

    /**
     * Affects only this instance; a later copy() gets HasStreamFilterArg back.
     */
    fun removeHasStreamFilterArg() {
        filterGroupsTypes.remove(HasStreamFilterArg::class.java)
    }
}
