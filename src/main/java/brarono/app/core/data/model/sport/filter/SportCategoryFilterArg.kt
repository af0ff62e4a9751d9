package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.FilterArg

/**
 * A sport line filter chosen by the id of a super or sub category.
 */
abstract class SportCategoryFilterArg(open val categoryId: Long) : FilterArg()
