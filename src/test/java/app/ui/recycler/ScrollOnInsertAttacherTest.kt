/*
 * Tests ScrollOnInsertAttacher on a RecyclerView whose adapter count the test sets by hand. Its
 * layout manager records scrollToPosition calls instead of scrolling. After attachTo, inserts are
 * announced through notifyItemInserted, and the recorded positions show which inserts led to a
 * scroll; after detach, none should. A second test checks that ScrollControlLayoutManager reports
 * no scrolling in either direction once disabled.
 */
package app.ui.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.utils.ScrollControlLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollOnInsertAttacherTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * count must be raised before each notifyItemInserted so the adapter's size matches the
     * announced insert.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    /**
     * Overrides scrollToPosition only to record the position, so the test sees each request
     * without any layout pass.
     */
    private class Recorder(context: android.content.Context) : LinearLayoutManager(context) {
        val scrolledTo = mutableListOf<Int>()
        override fun scrollToPosition(position: Int) {
            scrolledTo += position
        }
    }

    @Test
    fun onlyAnInsertAtTheTopScrollsAndADetachedListNoLonger() {
        val recycler = RecyclerView(context)
        val layout = Recorder(context).also { recycler.layoutManager = it }
        val items = Items(3).also { recycler.adapter = it }
        val attacher = ScrollOnInsertAttacher().apply { attachTo(recycler) }

        items.count = 4
        // An insert at position 2 is not at the top and must not be recorded. The insert at 0 that
        // follows should be, leaving exactly [0].
        items.notifyItemInserted(2)
        items.count = 5
        items.notifyItemInserted(0)
        assertEquals(listOf(0), layout.scrolledTo)

        // After detach, the list must stay [0] even though another insert lands at position 0.
        attacher.detach()
        items.count = 6
        items.notifyItemInserted(0)
        assertEquals(listOf(0), layout.scrolledTo)
    }

    @Test
    fun scrollControlLayoutManagerStopsScrollingWhenDisabled() {
        val manager = ScrollControlLayoutManager(context, RecyclerView.VERTICAL, false)
        assertTrue(manager.canScrollVertically())
        manager.setScrollEnabled(false)
        assertFalse(manager.canScrollVertically())
        assertFalse(manager.canScrollHorizontally())
    }
}
