/*
 * Holds casino filter selections as optional string id lists that can be parcelled, and converts
 * them into typed filter arguments.
 */
package brarono.app.core.data.model.casino.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import brarono.app.core.data.model.filter.FilterArg

@Parcelize
data class CasinoFiltersInfo(
    val providers: List<String>? = null,
    val genres: List<String>? = null,
    val features: List<String>? = null,
    val categories: List<String>? = null
) : Parcelable {

    /**
     * Builds args in a fixed order: providers, genres, features, categories. Null lists add
     * nothing and strings that aren't valid Long are skipped, so providers ["5","x"] with genres
     * ["2"] yields [ProviderFilterArg(5), GenreFilterArg(2)].
     */
    fun mapToArgs(): Array<FilterArg> {
        val args = mutableListOf<FilterArg>()
        providers?.let { providerIds ->
            args.addAll(providerIds.mapNotNull { it.toLongOrNull() }.map { ProviderFilterArg(it) })
        }
        genres?.let { genreIds ->
            args.addAll(genreIds.mapNotNull { it.toLongOrNull() }.map { GenreFilterArg(it) })
        }
        features?.let { featureIds ->
            args.addAll(featureIds.mapNotNull { it.toLongOrNull() }.map { FeatureFilterArg(it) })
        }
        categories?.let { categoryIds ->
            args.addAll(categoryIds.mapNotNull { it.toLongOrNull() }.map { CategoryFilterArg(it) })
        }
        return args.toTypedArray()
    }
}
