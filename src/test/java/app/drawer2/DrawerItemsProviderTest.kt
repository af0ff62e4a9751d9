/*
 * Tests the two drawer lists from DrawerItemsProvider. In debug mode the debug entry ends both
 * lists. The secondary list starts with login and has no profile, while the main list has profile
 * and no login. The language entry reflects the language at each call. settings is a proxy that
 * answers only getLanguage, so the provider cannot read any other setting without failing the
 * test.
 */
package app.drawer2

import app.core.common.Language
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.drawer.DrawerDebugItem
import brarono.app.core.data.model.drawer.DrawerDefaultItem
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.drawer.DrawerLanguageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class DrawerItemsProviderTest {

    /** A settings repository that only answers the current language, which the menu reads. */
    private fun settings(language: () -> Language) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(UserSettingsRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getLanguage") language() else throw UnsupportedOperationException(method.name)
    } as UserSettingsRepository

    /**
     * Keeps only DrawerDefaultItem ids, so the language and debug entries are left out.
     */
    private fun ids(items: List<Any>) = items.filterIsInstance<DrawerDefaultItem>().map { it.itemInfo.id }

    @Test
    fun theDebugEntryClosesBothListsOnlyInDebugMode() {
        val debug = DrawerItemsProvider(settings { Language.ENG }, debugMode = true)
        assertEquals(DrawerDebugItem, debug.getMainItems().last())
        assertEquals(DrawerDebugItem, debug.getSecondaryItems().last())

        val release = DrawerItemsProvider(settings { Language.ENG }, debugMode = false)
        assertFalse(release.getMainItems().contains(DrawerDebugItem))
        assertFalse(release.getSecondaryItems().contains(DrawerDebugItem))
    }

    @Test
    fun guestsLogInFirstAndSeeNoProfileWhileUsersDo() {
        val provider = DrawerItemsProvider(settings { Language.ENG }, debugMode = false)
        // The secondary list is the guest's list and the main list is the signed-in user's list.
        val guest = ids(provider.getSecondaryItems())
        val user = ids(provider.getMainItems())
        assertEquals(DrawerItemId.LOGIN, guest.first())
        assertFalse(guest.contains(DrawerItemId.PROFILE))
        assertTrue(user.contains(DrawerItemId.PROFILE))
        assertFalse(user.contains(DrawerItemId.LOGIN))
    }

    @Test
    fun theLanguageEntryFollowsTheLanguageOfEachCall() {
        var language = Language.ENG
        // The lambda captures the variable language, so changing it between calls changes what the
        // provider reads.
        val provider = DrawerItemsProvider(settings { language }, debugMode = false)
        val first = provider.getMainItems().filterIsInstance<DrawerLanguageItem>().single()
        language = Language.FRA
        val second = provider.getMainItems().filterIsInstance<DrawerLanguageItem>().single()
        // The first entry has the English label and the second the French flag, so the entry is
        // rebuilt on each call, not cached.
        assertEquals(Language.ENG.labelId, first.itemInfo.titleRes)
        assertEquals(Language.FRA.flagId, second.itemInfo.iconRes)
    }
}
