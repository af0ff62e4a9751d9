package app.coroutines

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The colour that [id] names: a theme attribute is resolved in this context's theme (to the
 * colour it holds or the colour resource it points at), a colour resource is read directly. An
 * attribute the theme does not set gives 0, transparent.
 */
fun Context.colorOf(id: Int): Int {
    if (resources.getResourceTypeName(id) != "attr") return ContextCompat.getColor(this, id)
    val value = TypedValue()
    if (!theme.resolveAttribute(id, value, true)) return 0
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

fun Context.resolveColor(id: Int): Int = colorOf(id)

@JvmName("resolveColorOf")
fun resolveColor(context: Context, attr: Int): Int = context.colorOf(attr)

fun Context.getThemeColor(id: Int): Int = colorOf(id)

@JvmName("getThemeColorOf")
fun getThemeColor(context: Context, attr: Int): Int = context.colorOf(attr)

fun Context.resolveThemeColor(id: Int): Int = colorOf(id)

fun View.resolveThemeColor(id: Int): Int = context.colorOf(id)

@JvmName("resolveThemeColorOf")
fun resolveThemeColor(context: Context, attr: Int): Int = context.colorOf(attr)

fun Context.resolveColorAttr(id: Int): Int = colorOf(id)

fun Context.getColorFromAttr(attr: Int): Int = colorOf(attr)

fun View.getColorFromAttr(attr: Int): Int = context.colorOf(attr)

fun Context.resolveAttrColor(attr: Int): Int = colorOf(attr)

@JvmName("resolveAttrColorOf")
fun resolveAttrColor(context: Context, attr: Int): Int = context.colorOf(attr)

fun Context.dpToPx(dp: Number): Int = DimensionUtils.dpToPx(this, dp)
