/*
 * Makes the window draw behind the system bars, then keeps the given view clear of the side and
 * bottom bars through margins set from insets.
 */
package app.coroutines

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

fun Window.makeEdgeToEdge(view: View) {
    fun applyInsetsMargins(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())

        // Assumes the view's layout params are MarginLayoutParams; the top margin stays zero so
        // the content sits under the status bar.
        with(root.layoutParams as ViewGroup.MarginLayoutParams) {
            topMargin = 0
            rightMargin = insets.right
            leftMargin = insets.left
            bottomMargin = insets.bottom

            root.layoutParams = this
        }

        // Returning CONSUMED stops the insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    // This flag is needed for the transparent statusBarColor to take effect.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT

    WindowCompat.setDecorFitsSystemWindows(
        this,
        false
    )

    ViewCompat.setOnApplyWindowInsetsListener(view) { _view, windowInset -> applyInsetsMargins(_view, windowInset) }
}
