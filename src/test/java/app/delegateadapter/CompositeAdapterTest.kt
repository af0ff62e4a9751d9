/*
 * Tests CompositeAdapter, which gives each item to the delegate that handles its class. An item's
 * view type is the index of that delegate in the array, or -1 when no delegate takes it. setItems
 * compares the old and new lists and notifies observers. Changes records those notifications as
 * strings so the cases can check them.
 */
package app.delegateadapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompositeAdapterTest {

    /**
     * A data class, so equality covers both id and text, and its toString is what shows up as the
     * payload string.
     */
    private data class Row(val id: Int, val text: String)

    private class Holder(view: View) : ViewHolder<Row>(view) {
        override fun bindEntity(entity: Row, prevEntityUpdate: Boolean) = Unit
    }

    /** Rows are the same row by id; their content differs when the text does. */
    private class RowDelegate : DelegateAdapter<Row, Holder>(Row::class) {
        override fun createViewHolder(parent: ViewGroup) = Holder(View(parent.context))
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id
    }

    /**
     * Does not override areItemsTheSame, so a text item counts as the same item only when it
     * equals itself.
     */
    private class TextDelegate : DelegateAdapter<String, ViewHolder<String>>(String::class) {
        override fun createViewHolder(parent: ViewGroup) = object : ViewHolder<String>(View(parent.context)) {
            override fun bindEntity(entity: String, prevEntityUpdate: Boolean) = Unit
        }
    }

    private class Changes : RecyclerView.AdapterDataObserver() {
        val events = mutableListOf<String>()
        override fun onChanged() { events += "all" }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "changed $positionStart $payload" }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart $itemCount" }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart $itemCount" }
    }

    @Test
    fun viewTypeIsTheIndexOfTheDelegateThatTakesTheItem() {
        val adapter = CompositeAdapter(arrayOf(RowDelegate(), TextDelegate()))
        // "header" goes to TextDelegate at index 1, the Row goes to index 0, and 2.0 has no
        // delegate, so its type is -1.
        adapter.setItems(listOf("header", Row(1, "a"), 2.0))

        assertEquals(1, adapter.getItemViewType(0))
        assertEquals(0, adapter.getItemViewType(1))
        assertEquals(-1, adapter.getItemViewType(2))
        // View type 0 creates RowDelegate's Holder.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0)
        assertEquals(Holder::class, holder::class)
    }

    @Test
    fun aChangedRowIsUpdatedInPlaceWithTheNewItemAsPayload() {
        val adapter = CompositeAdapter(arrayOf(RowDelegate(), TextDelegate()))
        adapter.setItems(listOf(Row(1, "a"), Row(2, "b")))
        val changes = Changes().also(adapter::registerAdapterDataObserver)

        // Row 1 keeps its id with new text; row 2 goes; a plain text row, which only equals
        // itself, comes.
        adapter.setItems(listOf(Row(1, "a2"), "footer"))

        assertEquals(2, adapter.itemCount)
        // Row 1 keeps its id but has new text, so position 0 is reported as changed with the new
        // row as payload. Row 2 is removed and "footer" is inserted, so position 1 gets no change
        // event.
        assertEquals(true, changes.events.contains("changed 0 Row(id=1, text=a2)"))
        assertEquals(true, changes.events.none { it.startsWith("changed 1") })

        adapter.setItems(emptyList())
        // Setting an empty list ends with a single whole-data change, not a range removal.
        assertEquals(listOf("all"), changes.events.takeLast(1))
        assertEquals(0, adapter.itemCount)
    }
}
