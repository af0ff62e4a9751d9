/*
 * Checks the realm-based feature switches of AppRepositoryImpl. repository() loads settings whose
 * only content is a realm code into a real AppSettingsCache. File storage is faked so exists is
 * true just for the remote flag names passed in, and the poker switch is a constructor argument.
 * Each switch then comes from the realm, in some cases combined with a flag or the poker setting.
 */
package app.repository

import api.AppSettingsApi
import app.cache.store.AppSettingsCache
import app.drawer2.RealmCountryMapper
import brarono.app.core.data.model.AppSettingsData
import com.google.gson.Gson
import fakes.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppRepositoryImplTest {

    private fun repository(realm: String, remoteFlags: Set<String> = emptySet(), pokerEnabled: Boolean = true): AppRepositoryImpl {
        val cache = AppSettingsCache()
        // Gson builds settings from JSON that holds only user.realm.code, leaving every other
        // field unset.
        val settings = Gson().fromJson("""{"user":{"realm":{"code":"$realm"}}}""", AppSettingsData::class.java)
        // Fills the cache before the repository is built, so the repository reads these settings.
        runBlocking { cache.getOrLoadAppSettings { settings } }
        return AppRepositoryImpl(
            fake<AppSettingsApi>(),
            cache,
            RealmCountryMapper(),
            fake<FileStorage>("exists" to { args -> args[0] in remoteFlags }),
            loyaltyABCTestEnabled = false,
            useNewAppSettingsApi = false,
            isPokerEnabled = pokerEnabled,
        )
    }

    @Test
    fun `the coffee switch needs the Turkish realm and its remote flag`() = runBlocking {
        // Of these three cases, only Turkey with the kahveEnabled flag turns the switch on; the
        // flag alone or the realm alone is not enough.
        assertTrue(repository("Turkey", setOf("kahveEnabled")).isCancelled())
        assertFalse(repository("Turkey").isCancelled())
        assertFalse(repository("Russia", setOf("kahveEnabled")).isCancelled())
    }

    @Test
    fun `the realm answers by its code, any case, and an unknown code counts as the default realm`() = runBlocking {
        // The lowercase code mexico still matches its realm.
        assertTrue(repository("mexico").isClaimed())
        assertFalse(repository("Brazil").isClaimed())
        // India is one of the south Asian realms; the IPL switch also needs its remote flag.
        assertEquals(listOf(true, false), listOf(repository("India", setOf("IPLEnabled")).isSubmitted(), repository("India").isSubmitted()))
        // Atlantis matches no realm, so it gets the default realm's answers: completed on, enabled
        // off.
        assertTrue(repository("Atlantis").isCompleted())
        assertFalse(repository("Atlantis").isEnabled())
    }

    @Test
    fun `poker shows only for a Turkic realm and only while the local switch is on`() = runBlocking {
        // Azerbaijan turns it on and Russia does not, while Turkey is off once isPokerEnabled is
        // false.
        assertTrue(repository("Azerbaijan").isVisible())
        assertFalse(repository("Russia").isVisible())
        assertFalse(repository("Turkey", pokerEnabled = false).isVisible())
    }
}
