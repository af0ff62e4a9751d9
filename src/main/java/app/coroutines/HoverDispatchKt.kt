/*
 * Forwards a hover MotionEvent down a fragment's view tree to hover-enabled HoverHelperView
 * instances, then into child fragments whose views sit outside that tree.
 */
package app.coroutines

import androidx.fragment.app.Fragment

private fun isInsideTree(view: android.view.View, root: android.view.View): Boolean {
    var parent = view.parent
    // Only ancestors count, so a view that is the root itself gives false.
    while (parent != null) {
        if (parent === root) return true
        parent = parent.parent
    }
    return false
}

private fun dispatchHoverEvent(view: android.view.View, ev: android.view.MotionEvent) {
    if (view is brarono.app.core.view.HoverHelperView && view.isHoverEnabled()) {
        // The event stops here, and this view's children are not visited.
        view.dispatchHover(ev)
        return
    }

    if (view is android.view.ViewGroup) {
        for (i in 0 until view.childCount) {
            dispatchHoverEvent(view.getChildAt(i), ev)
        }
    }
}

fun Fragment.dispatchHoverToFragment(ev: android.view.MotionEvent) {
    // An invisible fragment skips its child fragments too.
    if (!isVisible) return

    view?.let { dispatchHoverEvent(it, ev) }

    // Child fragments whose views are already inside this view tree were reached above and are skipped.
    val root = view
    for (child in childFragmentManager.fragments) {
        val childView = child.view
        if (root != null && childView != null && isInsideTree(childView, root)) continue
        child.dispatchHoverToFragment(ev)
    }
}
