/*
 * Resource ids for a label's title string, text colour and background colour.
 */
package brarono.app.core.data.model.casino.filter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class Label(
    @StringRes val titleId: Int,
    @ColorRes val textColorResId: Int,
    @ColorRes val backgroundColorResId: Int
)
