/*
 * Extension helpers that pick typed filter arguments out of a mixed FilterArg list by runtime
 * class.
 */
package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.FilterArg

fun List<FilterArg>.findHasStreamFilterArgs(): List<HasStreamFilterArg> = filterIsInstance<HasStreamFilterArg>()

/**
 * Gives null instead of an empty list when no T is present.
 */
inline fun <reified T : SportCategoryFilterArg> List<FilterArg>.getArgIds(): List<Long>? = filterIsInstance<T>().let {
    if (it.isEmpty()) null else it.map { arg -> arg.categoryId }
}

fun List<FilterArg>.getComingHours(): Int? = filterIsInstance<ComingHourFilterArg>().firstOrNull()?.comingHour
