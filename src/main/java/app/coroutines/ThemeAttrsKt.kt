package app.coroutines

import android.content.Context
import kotlin.math.roundToInt

/** The raw data of the theme attribute [attr] (a colour, a flag), 0 when the theme leaves it unset. */
fun Context.resolveThemeAttrData(attr: Int): Int = DimensionUtils.resolveThemeAttrData(this, attr)

/** The resource that the theme attribute [attr] points at, 0 when unset or a literal value. */
fun Context.resolveThemeAttrResourceId(attr: Int): Int = DimensionUtils.resolveThemeAttrResourceId(this, attr)

/** Rounds half away from zero to the nearest whole number of pixels. */
fun Float.toRoundedInt(): Int = roundToInt()
