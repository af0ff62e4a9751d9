package brarono.app.core.data.model.casino.filter

import android.os.Parcelable
import brarono.app.core.data.model.filter.FilterArg
import kotlinx.parcelize.Parcelize

/**
 * Filters a link opens the live casino with: the provider ids of its "provider" parameters.
 */
@Parcelize
data class LiveCasinoFiltersInfo(
    val providers: List<String>? = null
) : Parcelable {
    /**
     * Ids that are not numeric are dropped, as in CasinoFiltersInfo.
     */
    fun mapToArgs(): Array<FilterArg> =
        providers.orEmpty().mapNotNull { it.toLongOrNull() }.map { ProviderFilterArg(it) }.toTypedArray()
}
