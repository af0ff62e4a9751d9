/*
 * Holds an entry's id, icons, text and badge. isSelected and badgeText are mutable, so a change
 * shows to every holder of the same instance.
 */
package brarono.app.core.data.model.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DrawerDefaultItemInfo(
    val id: DrawerItemId,
    var isSelected: Boolean = false,
    @DrawableRes val iconRes: Int? = null,
    @StringRes val titleRes: Int? = null,
    val description: String? = null,
    var badgeText: String? = null,
    @DrawableRes val endIconRes: Int? = null,
    @StringRes val parentTitleRes: Int? = null,
)
