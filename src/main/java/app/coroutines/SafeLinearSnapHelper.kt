/*
 * Snaps like LinearSnapHelper, but a LinearLayoutManager failing canSnap yields no snap target.
 */
package app.coroutines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class SafeLinearSnapHelper : LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers keep the default behaviour.
        val linear = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        // Linear layouts snap only when their layout manager allows it
        return if (linear.canSnap()) super.findSnapView(layoutManager) else null
    }
}
