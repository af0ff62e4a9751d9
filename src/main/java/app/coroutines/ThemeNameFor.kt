package app.coroutines

import android.content.Context
import android.util.TypedValue

/**
 * The text that the context's theme gives the attribute [attr], or an empty string where the theme
 * sets none.
 */
fun themeNameFor(context: Context, attr: Int): String {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return ""
    return value.string?.toString().orEmpty()
}
