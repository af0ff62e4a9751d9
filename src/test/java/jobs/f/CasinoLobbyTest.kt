package jobs.f

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 68-72 and 75: the casino's lobbies and lists, from the home screen's casino blocks. */
@RunWith(RobolectricTestRunner::class)
class CasinoLobbyTest {

    @Test
    fun job75_theHomeScreensBlocksShowTheCasinoAndLiveCasinoGames() = program {
        // The live block counts the live casino games the stand-in keeps; the casino block keeps its fixed label.
        val live = server.data.casino.games.count { it.productType == "live_casino" }
        assertTrue(shows("Games: $live"))
        assertTrue(shows("Games: 8000+"))
        assertTrue(server.log.contains("GET /api/v1/casino/games/block 200"))
    }

    @Test
    fun job68_theLobbyShowsItsBlocksTabsAndProviders() = program {
        tap("#p10_block_title")
        assertTrue(shows("Top games") && shows("Crash games"))
        // The popular tab's last block: the top providers' row, each card with its loading shimmer.
        swipe("Recommended")
        swipe("Recommended")
        assertTrue(shows("Top providers"))
        tap("New")
        assertTrue(server.log.contains("GET /api/v1/casino/games/new 200"))
        tap("Providers")
        assertEquals(4, views("p10_card_flag").size)
    }

    @Test
    fun job69_theLiveCasinoLobbyShowsItsTabsAndBlocks() = program {
        tap("Games: 6")
        assertTrue(shows("Roulette") && shows("Game show") && shows("TV games"))
        assertTrue(shows("Top 3") && shows("Turkish games"))
        tap("Roulette")
        assertTrue(server.log.contains("GET /api/v1/casino/languages 200"))
        // Favourites open over the lobby: back returns to it.
        tap("#favorites")
        back()
        assertTrue(shows("Game show"))
    }

    @Test
    fun job70_aProviderFilterNarrowsTheTabsGames() = program {
        tap("#p10_block_title")
        tap("All games")
        tap("Filter")
        tap("Providers")
        tap("Red Fox Studio")
        tap("Done")
        val redFox = server.data.casino.games.count { it.provider == 2L && it.productType == "casino" }
        assertEquals(redFox, views("p10_card_image").size)
        tap("#p10_card_image")
        assertTrue(shows("Red Fox Studio"))
        // The hover's provider opens its games over the list: back returns to it.
        tap("#p10_card_provider")
        back()
        assertTrue(shows("All games"))
    }

    @Test
    fun job71_aProvidersCardOpensItsGames() = program {
        tap("#p10_block_title")
        tap("Providers")
        tap("#p10_card_flag")
        assertTrue(shows("Nova Gaming"))
        val nova = server.data.casino.games.count { it.provider == 1L && it.productType in listOf("casino", "live_casino", "live_games", "fast_games", "virtual_sport") }
        assertEquals(nova, views("p10_card_image").size)
        // A link names the provider: its games only.
        back()
        push(mapOf("push:payload" to """{"id":"31","message_id":"m31","deeplink_payload":"/casino/provider/Sunrise%20Games"}""", "title" to "Sunrise week", "body" to "New"))
        tap("Sunrise week")
        assertTrue(shows("Sunrise Games"))
        val sunrise = server.data.casino.games.count { it.provider == 5L && it.productType in listOf("casino", "live_casino", "live_games", "fast_games", "virtual_sport") }
        assertEquals(sunrise, views("p10_card_image").size)
    }

    @Test
    fun job72_searchFindsGamesByNameOrShowsTheEmptyState() = program {
        tap("#p10_block_title")
        tap("#item_search")
        type("#search_src_text", "gold")
        assertEquals(2, views("p10_card_image").size)
        assertFalse(shows("No games found"))
        type("#search_src_text", "zz")
        assertTrue(shows("No games found"))
    }
}

/** The views of the front activity's windows with the id name [id] that show on the screen. */
internal fun host.Program.views(id: String): List<android.view.View> {
    return windows().flatMap(::descendants).filter { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) && it.id != android.view.View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == id }
}
