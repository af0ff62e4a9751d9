package brarono.app.core.data.model.drawer

import androidx.annotation.ColorRes

/**
 * Text colours of a drawer entry: the title and the secondary line.
 */
data class DrawerDefaultItemStyle(
    @ColorRes val primaryTextColorRes: Int,
    @ColorRes val secondaryTextColorRes: Int
)
