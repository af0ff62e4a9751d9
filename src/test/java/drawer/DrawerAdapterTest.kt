/*
 * Checks the rows DrawerAdapter shows: inserting after an anchor, expanding groups, marking
 * selection and badges, and inflating every kind of row. The adapter reports its shown list to a
 * listener, and each test reads that list back through ids(). The assertions therefore follow what
 * the adapter shows rather than what it was given.
 */
package drawer

import brarono.app.core.data.model.drawer.DrawerDefaultItemInfo
import brarono.app.core.data.model.drawer.DrawerDividerItem
import brarono.app.core.data.model.drawer.DrawerExpandableItem
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.drawer.DrawerPrimaryItem
import brarono.app.core.data.model.drawer.DrawerSecondaryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import brarono.app.R
import brarono.app.core.data.model.drawer.DrawerDebugItem
import brarono.app.core.data.model.drawer.DrawerEuro2024Item
import brarono.app.core.data.model.drawer.DrawerFreeMoneyItem
import brarono.app.core.data.model.drawer.DrawerIPL2024Item
import brarono.app.core.data.model.drawer.DrawerMexicanGamesItem

@RunWith(RobolectricTestRunner::class)
class DrawerAdapterTest {

    private fun primary(id: DrawerItemId) = DrawerPrimaryItem(DrawerDefaultItemInfo(id))
    private fun secondary(id: DrawerItemId) = DrawerSecondaryItem(DrawerDefaultItemInfo(id))

    /**
     * The latest list the adapter reported through its items-changed listener.
     */
    private var shown: List<DrawerItem> = emptyList()

    /**
     * The listener is set before setItems, so the first list is captured too.
     */
    private fun adapter(vararg items: DrawerItem) = DrawerAdapter().apply {
        setOnItemsChangedListener { shown = it }
        setItems(items.toList())
    }

    /**
     * Maps each shown row to its drawer id; rows without one, such as the divider, give null.
     */
    private fun ids() = shown.map { (it as? DrawerPrimaryItem)?.itemInfo?.id ?: (it as? DrawerSecondaryItem)?.itemInfo?.id ?: (it as? DrawerExpandableItem)?.itemInfo?.id }

    @Test
    fun anItemGoesAfterItsAnchorOrToTheEndOnlyWhenAskedTo() {
        val adapter = adapter(primary(DrawerItemId.PROMOTIONS), primary(DrawerItemId.TOURNAMENTS), DrawerDividerItem)
        // With the anchor found, BONUSES lands right after PROMOTIONS and ahead of TOURNAMENTS.
        adapter.insertItemAfter(primary(DrawerItemId.BONUSES), true) { it is DrawerPrimaryItem && it.itemInfo.id == DrawerItemId.PROMOTIONS }
        assertEquals(listOf(DrawerItemId.PROMOTIONS, DrawerItemId.BONUSES, DrawerItemId.TOURNAMENTS, null), ids())

        // With no anchor and no fallback, POKER is dropped and the count stays at 4.
        adapter.insertItemAfter(primary(DrawerItemId.POKER), false) { false }
        assertEquals(4, adapter.itemCount)
        // With no anchor but the fallback to the end, CRICKET is appended after the divider.
        adapter.insertItemAfter(primary(DrawerItemId.CRICKET), true) { false }
        assertEquals(DrawerItemId.CRICKET, ids().last())
    }

    @Test
    fun aGroupShowsItsSubItemsOnlyWhileExpanded() {
        val live = secondary(DrawerItemId.LIVE)
        val pregame = secondary(DrawerItemId.PREGAME)
        // The group starts collapsed with two sub-items.
        val home = DrawerExpandableItem(DrawerDefaultItemInfo(DrawerItemId.HOME), listOf(live, pregame), false)
        val adapter = adapter(home, primary(DrawerItemId.CASINO))
        assertEquals(listOf(DrawerItemId.HOME, DrawerItemId.CASINO), ids())

        adapter.setItemExpanded(DrawerItemId.HOME, true)
        // Expanding a second time must not insert the sub-items again.
        adapter.setItemExpanded(DrawerItemId.HOME, true)
        assertEquals(listOf(DrawerItemId.HOME, DrawerItemId.LIVE, DrawerItemId.PREGAME, DrawerItemId.CASINO), ids())
        // The adapter changes the group object it was given, so the test's own reference sees the
        // expansion.
        assertTrue(home.isExpanded)

        adapter.setItemExpanded(DrawerItemId.HOME, false)
        // Collapsing removes both sub-items from the shown list.
        assertEquals(listOf(DrawerItemId.HOME, DrawerItemId.CASINO), ids())
    }

    @Test
    fun selectionAndBadgeTouchOnlyTheirOwnRow() {
        val support = primary(DrawerItemId.SUPPORT)
        val faq = primary(DrawerItemId.FAQ)
        val adapter = adapter(support, faq)

        // Selection and badge are written on the info objects of the items passed in.
        adapter.setSelectedItem(DrawerItemId.FAQ)
        adapter.setBadgeText(DrawerItemId.SUPPORT, "3")
        assertTrue(faq.itemInfo.isSelected)
        assertFalse(support.itemInfo.isSelected)
        assertEquals("3", support.itemInfo.badgeText)

        // Selecting another row clears the previous selection, so one row is selected at a time.
        adapter.setSelectedItem(DrawerItemId.SUPPORT)
        assertFalse(faq.itemInfo.isSelected)
        assertTrue(support.itemInfo.isSelected)
    }

    @Test
    fun everyKindOfRowInflatesAndShowsItsTitleAndBadge() {
        val support = DrawerPrimaryItem(DrawerDefaultItemInfo(DrawerItemId.SUPPORT, titleRes = R.string.supportTitle))
        val live = DrawerSecondaryItem(DrawerDefaultItemInfo(DrawerItemId.LIVE, titleRes = R.string.liveTitle))
        val home = DrawerExpandableItem(DrawerDefaultItemInfo(DrawerItemId.HOME, titleRes = R.string.homeTitle), listOf(live), true)
        val adapter = adapter(
            home, support, DrawerDividerItem, DrawerDebugItem,
            DrawerEuro2024Item(DrawerDefaultItemInfo(DrawerItemId.EURO2024)),
            DrawerIPL2024Item(DrawerDefaultItemInfo(DrawerItemId.IPL2024)),
            DrawerFreeMoneyItem(DrawerDefaultItemInfo(DrawerItemId.FREE_MONEY)),
            DrawerMexicanGamesItem(DrawerDefaultItemInfo(DrawerItemId.MEXICAN)),
        )
        adapter.setBadgeText(DrawerItemId.SUPPORT, "2")
        // The rows are inflated under an AppCompat theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat)
        val parent = FrameLayout(context)
        // Creates and binds one holder per position through its view type, as RecyclerView would.
        val views = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
                .also { adapter.onBindViewHolder(it, position) }.itemView
        }
        // Nine rows: the eight items plus the one sub-item of the expanded group.
        assertEquals(9, views.size)
        // Index 2 holds SUPPORT because the expanded LIVE row sits at index 1, right after HOME.
        val supportRow = views[2] as android.view.ViewGroup
        val supportTexts = (0 until supportRow.childCount)
            .mapNotNull { (supportRow.getChildAt(it) as? TextView)?.text?.toString() }
        // The support row shows its title string and the badge set before binding.
        assertTrue(supportTexts.containsAll(listOf("Support", "2")))
    }
}
