package app.coroutines

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** A click within a second of the last accepted one is dropped, as [setOnClickListenerKtx] does. */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) = setOnClickListenerKtx(action = onClick)

fun View.setOnClickListenerWithDelay(onClick: (View) -> Unit) = setOnClickListenerKtx(action = onClick)

fun View.setClickListenerWithDelay(onClick: (View) -> Unit) = setOnClickListenerKtx(action = onClick)

/** Turns this view to [degrees] with the short rotation of [rotateWithCallback]. */
fun View.animateRotation(degrees: Number) = rotateWithCallback(degrees.toInt())

fun View.rotateView(degrees: Number) = animateRotation(degrees)

fun Context.getAttrColor(attr: Int): Int = colorOf(attr)

fun Context.getAttr(attr: Int): Int = colorOf(attr)

fun Context.themeColor(attr: Int): Int = colorOf(attr)

/** The resource (a drawable, a style) that a theme attribute points at, 0 when the theme sets none. */
fun Context.themeAttr(attr: Int): Int =
    TypedValue().let { if (theme.resolveAttribute(attr, it, true)) it.resourceId else 0 }

fun Context.resolveThemeResource(attr: Int): Int = themeAttr(attr)

fun Context.getResIdFromAttr(attr: Int): Int = themeAttr(attr)

fun dpToPx(context: Context, dp: Number): Int = DimensionUtils.dpToPx(context, dp)

/** The status bar's height in pixels as the system reports it, 0 where it reports none. */
fun statusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id != 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Shows the status and navigation bars again, the window fitting inside them. */
fun Activity.showSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

val Activity.versionName: String
    get() = DimensionUtils.getVersionName(this)

fun ImageView.setTintColor(color: Int) = setImageTint(color)

fun ImageView.tintView(color: Int) = setImageTint(color)

/** Tints the background with [color]; null takes the tint away. */
fun View.setBackgroundTint(color: Int?) =
    ViewCompat.setBackgroundTintList(this, color?.let { ColorStateList.valueOf(it) })

fun View.setBackgroundTintColor(color: Int) = setBackgroundTint(color)

/**
 * Readies a sheet's root view as the other base screens do theirs: below API 29 a root without a
 * background of its own gets the theme's window background, and a clickable root takes touches so
 * they do not fall through to the screen underneath.
 */
fun View.adjustRootView() {
    if (background == null && android.os.Build.VERSION.SDK_INT < 29) {
        setBackgroundColor(context.resolveColorAttr(android.R.attr.windowBackground))
    }
    isClickable = true
}
