/*
 * Gets the ids of one casino argument subtype from mixed args, returning null rather than an empty
 * list when none match.
 */
package brarono.app.core.data.model.casino.filter

import brarono.app.core.data.model.filter.FilterArg

inline fun <reified T : CasinoFilterArg> List<FilterArg>.getArgIds(): List<Long>? {
    return filterIsInstance<T>()
        .takeIf { it.isNotEmpty() }
        ?.map { it.id }
}
