/*
 * Binds one view holder by hand to the second of two items and checks its title and subtitle. It
 * then replaces the list without binding again and clicks the row, so the listener must get the
 * item now at that position rather than the one bound earlier.
 */
package ui.items

import android.widget.FrameLayout
import app.info.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemsAdapterTest {

    @Test
    fun rowsShowTitleAndValueAndAClickReportsTheCurrentItemOfTheRow() {
        val adapter = ItemsAdapter()
        val clicked = mutableListOf<AppInfo>()
        adapter.setOnItemClickListener { clicked += it }
        adapter.setItems(listOf(AppInfo("Version", "1.0"), AppInfo("Build", "42")))

        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Build", holder.binding.title.text.toString())
        assertEquals("42", holder.binding.subtitle.text.toString())

        // The list is replaced after binding: the click reports what stands at the row now.
        adapter.setItems(listOf(AppInfo("Version", "1.0"), AppInfo("Device", "x86")))
        holder.binding.root.performClick()
        // The new list holds one entry, so the single click was reported exactly once.
        assertEquals(listOf(AppInfo("Device", "x86")), clicked)
    }
}
