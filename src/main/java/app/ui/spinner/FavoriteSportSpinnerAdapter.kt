/*
 * Spinner helper for favorite sports. It supplies a localized placeholder and item titles, and
 * passes the default selection id to FieldsHelper.
 */
package app.ui.spinner

import adapter.FieldsHelper
import android.widget.Spinner
import app.core.resources.StringRes
import brarono.app.core.data.model.profile.FavoriteSport

class FavoriteSportSpinnerAdapter(
    spinner: Spinner,
    private val favouriteSports: Array<FavoriteSport> = emptyArray(),
    selectedByDefaultId: Long? = null
) : FieldsHelper<FavoriteSport>(spinner, favouriteSports, selectedByDefaultId) {

    override val placeholder: String
        get() = getContext().getString(StringRes.favorite_sport_hint)

    /**
     * A position outside the array returns "?" rather than throwing.
     */
    override fun getItemTitle(position: Int): String = favouriteSports.getOrNull(position)?.title ?: "?"
}
