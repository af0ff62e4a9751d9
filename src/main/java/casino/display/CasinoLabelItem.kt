/*
 * A full-width list item for a casino label with an icon resource, an optional icon color, text as
 * a resource id or CharSequence, and an optional count.
 */
package casino.display

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CasinoLabelItem(
    val casinoLabel: CasinoLabel,
) : ListItem() {
    data class CasinoLabel(
        @DrawableRes val iconId: Int,
        @ColorRes val iconColorId: Int? = null,
        @StringRes val textId: Int? = null,
        val text: CharSequence? = null,
        val count: Int? = null,
    )
}
