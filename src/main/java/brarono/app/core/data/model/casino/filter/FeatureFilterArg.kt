/*
 * Casino filter argument that selects one feature by numeric id.
 */
package brarono.app.core.data.model.casino.filter

data class FeatureFilterArg(
    override val id: Long
) : CasinoFilterArg(id)
