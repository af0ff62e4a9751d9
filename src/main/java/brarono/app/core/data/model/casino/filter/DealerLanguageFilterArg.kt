/*
 * Casino filter argument that selects one dealer language by numeric id.
 */
package brarono.app.core.data.model.casino.filter

data class DealerLanguageFilterArg(
    override val id: Long
) : CasinoFilterArg(id)
