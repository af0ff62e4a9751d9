/*
 * Casino filter argument that selects one genre by numeric id.
 */
package brarono.app.core.data.model.casino.filter

data class GenreFilterArg(
    override val id: Long
) : CasinoFilterArg(id)
