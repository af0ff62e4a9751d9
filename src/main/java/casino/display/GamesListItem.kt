/*
 * A full-width section item for a list of games, with display settings, an optional title and
 * optional analytics parameters.
 */
package casino.display

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import brarono.app.core.data.model.casino.CasinoGame

class GamesListItem(
    val params: DisplayParams,
    val games: List<CasinoGame>,
    val title: CharSequence? = null,
    /**
     * Событие для аналитики.
     */
    val paramsForAnalytics: ParamsForAnalytics? = null
) : SectionItem() {
    /**
     * The title resource and the more-tab id are optional, while the icon resource must always be
     * given.
     */
    data class DisplayParams(
        @StringRes val titleId: Int? = null,
        @DrawableRes val iconId: Int,
        val tabIdForMore: String? = null,
    )
}
