/*
 * Casino filter argument that selects one category by numeric id.
 */
package brarono.app.core.data.model.casino.filter

data class CategoryFilterArg(
    override val id: Long
) : CasinoFilterArg(id)
