/*
 * Checks that each DrawerItemId entry can be found again from its locator id, and which entries
 * ask the sport and cyber home groups to collapse.
 */
package brarono.app.core.data.model.drawer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import res.LocatorIds

class DrawerItemIdTest {

    @Test
    fun eachEntryIsFoundByItsOwnLocatorId() {
        // Every entry must come back from its own locatorId. If two entries shared an id,
        // fromLocatorId could return only one of them and this loop would fail, so the ids have to
        // stay unique.
        DrawerItemId.entries.forEach { assertEquals(it, DrawerItemId.fromLocatorId(it.locatorId)) }
        assertEquals(DrawerItemId.EURO2024, DrawerItemId.fromLocatorId(LocatorIds.EURO2024))
        // Both null and 0 map to no entry rather than to a default item.
        assertNull(DrawerItemId.fromLocatorId(null))
        assertNull(DrawerItemId.fromLocatorId(0))
    }

    @Test
    fun sportAndCyberHomesCollapseForEachOthersEntries() {
        assertTrue(DrawerItemId.CASINO.needToCollapseSportHome())
        assertTrue(DrawerItemId.CASINO.needToCollapseCyberHome())
        assertTrue(DrawerItemId.CYBER_LIVE.needToCollapseSportHome())
        // The cyber live entry keeps the cyber home open but still collapses the sport home.
        assertFalse(DrawerItemId.CYBER_LIVE.needToCollapseCyberHome())
        assertFalse(DrawerItemId.HOME.needToCollapseSportHome())
        assertTrue(DrawerItemId.MY_BETS.needToCollapseCyberHome())
        assertFalse(DrawerItemId.PROFILE.needToCollapseSportHome())
        assertFalse(DrawerItemId.PROFILE.needToCollapseCyberHome())
    }
}
