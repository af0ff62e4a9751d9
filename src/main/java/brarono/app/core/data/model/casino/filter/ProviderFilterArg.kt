package brarono.app.core.data.model.casino.filter

/**
 * Provider filter arg; equality depends only on id.
 */
data class ProviderFilterArg(
    override val id: Long
) : CasinoFilterArg(id)
