package app.coroutines

import androidx.fragment.app.Fragment

private fun dispatchHoverEvent(view: android.view.View, ev: android.view.MotionEvent) {
    // The first enabled hover view in a branch takes the event, and its children are not visited.
    if (view is brarono.app.core.view.HoverHelperView && view.isHoverEnabled()) {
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
    // Hidden fragments, and their child fragments, receive no hover events.
    if (!isVisible) return

    view?.let { dispatchHoverEvent(it, ev) }

    // Child fragments get the event as well, so a view inside both trees may receive it twice.
    for (child in childFragmentManager.fragments) {
        child.dispatchHoverToFragment(ev)
    }
}
