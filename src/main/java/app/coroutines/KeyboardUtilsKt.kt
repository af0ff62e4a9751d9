package app.coroutines

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.bootstrap.AppStrings
import logging.Logger

/** Recursively returns `true` if any EditText in this ViewGroup's visible hierarchy contains the given screen coordinates. */
private fun ViewGroup.hasEditTextAt(x: Int, y: Int): Boolean {
    // Both conditions are checked per child and the search descends into groups even when their
    // bounds miss the point.
    for (i in 0 until this.childCount) {
        val child = getChildAt(i)
        val location = IntArray(2)
        child.getLocationInWindow(location)
        val bounds = Rect(location[0], location[1], location[0] + child.width, location[1] + child.height)
        // isShown excludes views hidden by any ancestor, not only by their own visibility.
        if (bounds.contains(x, y) && child.isShown && child is EditText) return true
        if (child is ViewGroup && child.hasEditTextAt(x, y)) return true
    }
    return false
}

/** Recursively returns `true` if any visible view in this ViewGroup's hierarchy has the given [tag] and contains the given screen coordinates. */
private fun ViewGroup.hasTaggedViewAt(x: Int, y: Int, tag: String): Boolean {
    for (i in 0 until this.childCount) {
        val child = getChildAt(i)
        val location = IntArray(2)
        child.getLocationInWindow(location)
        val bounds = Rect(location[0], location[1], location[0] + child.width, location[1] + child.height)
        if (bounds.contains(x, y) && child.isShown && child.tag == tag) return true
        if (child is ViewGroup && child.hasTaggedViewAt(x, y, tag)) return true
    }
    return false
}

/** Hides the on-screen keyboard associated with this view. */
fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no active input connection there is no keyboard to hide, so the call is skipped.
        if (imm.isActive.not()) return
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        Logger.e(e)
    }
}

private fun View.clearFocusIfOutside(x: Int, y: Int) {
    val location = IntArray(2)
    getLocationInWindow(location)
    // Bounds are in window coordinates, matching how the touch point is compared.
    val bounds = Rect(location[0], location[1], location[0] + width, location[1] + height)
    if (!bounds.contains(x, y)) {
        hideKeyboard()
        clearFocus()
    }
}

/**
 * Hides the keyboard and clears focus from [currentFocus] when the touch lies outside it
 * and hits neither an EditText nor a view carrying the excluded tag.
 */
fun Fragment.hideKeyboardOnTouch(currentFocus: View?, ev: MotionEvent) {
    // The event's x and y are relative to the receiving view, while the bounds checks use window
    // coordinates; these agree only when that view sits at the window origin.
    val x = ev.x.toInt()
    val y = ev.y.toInt()
    // Without a ViewGroup root there is nothing to search, so the touch is ignored.
    val viewGroup = view as? ViewGroup ?: return
    val containsEditText = viewGroup.hasEditTextAt(x, y)
    val containsExcludedView = viewGroup.hasTaggedViewAt(x, y, getString(AppStrings.keyboardExcludedTag))

    // Touches on any text field or excluded view keep the current focus and keyboard.
    if (containsEditText.not() && containsExcludedView.not()) {
        currentFocus?.clearFocusIfOutside(x, y)
    }
}

/** Shows the on-screen keyboard for this view, using the given [flag] (defaults to `SHOW_IMPLICIT`). */
fun View.showKeyboard(flag: Int = InputMethodManager.SHOW_IMPLICIT) {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, flag)
    } catch (e: Exception) {
        Logger.e(e)
    }
}
