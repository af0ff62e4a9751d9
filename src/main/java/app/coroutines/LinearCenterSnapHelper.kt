/*
 * Turns snapping off for a LinearLayoutManager when isUsable says no, so no snap view is found and
 * findTargetSnapPosition gives NO_POSITION. Other layout managers snap as the base class does.
 */
package app.coroutines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearCenterSnapHelper : CenterSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {

        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)

        return if (isUsable(linearLayoutManager)) super.findSnapView(layoutManager) else null
    }
}
