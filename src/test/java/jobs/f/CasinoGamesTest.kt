package jobs.f

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 73, 74, 76 and 77: favourite games, the themed lists, launching games and the special games. */
@RunWith(RobolectricTestRunner::class)
class CasinoGamesTest {

    @Test
    fun job73_favouritesAreAddedListedAndRemoved() = program {
        // Logging in comes first, so the favourite taps below are stored in the server's data.
        logIn()
        tap("#p10_block_title")
        tap("#p10_card_image")
        tap("#p10_card_favorite")
        tap("New")
        tap("#p10_card_image")
        tap("#p10_card_favorite")
        // The game from the New tab (1003) comes before the first block's game (101), so the list
        // puts the newest favourite first.
        assertEquals(listOf(1003L, 101L), server.data.casino.favourites[1001L])
        tap("#item_favorites")
        assertTrue(shows("Casino") && shows("Special"))
        tap("#p10_card_image")
        tap("#p10_card_favorite")
        // Un-favouriting from the favourites screen removes 101 and sends the delete call; one
        // card stays visible.
        assertEquals(listOf(1003L), server.data.casino.favourites[1001L])
        assertTrue(server.log.contains("POST /api/v1/casino/games/favourite/delete 200"))
        assertEquals(1, views("p10_card_image").size)
    }

    @Test
    fun job74_theMexicanListOpensFromTheSideMenuAndTheFishingAndCoffeeGamesListsFromThePushesLinks() = program {
        tap("#navigation_button")
        tap("Mexican games")
        assertEquals(1, views("p10_mexican_games").size)
        // Search opens over the list: back returns to it.
        tap("#menu_action_secondary")
        back()
        assertEquals(1, views("p10_mexican_games").size)
        for ((id, path, title) in listOf(Triple("5", "/casino/fishing", "Fishing week"), Triple("6", "/casino/coffee", "Coffee games"))) {
            // The log already holds earlier games fetches, so the count before each push shows
            // that opening the link made a new request.
            val before = server.log.count { it == "GET /api/v1/casino/games 200" }
            push(mapOf("push:payload" to """{"id":"$id","message_id":"m$id","deeplink_payload":"$path"}""", "title" to title, "body" to "Play"))
            tap(title)
            assertTrue(server.log.count { it == "GET /api/v1/casino/games 200" } > before)
            assertTrue(views("p10_card_image").size >= 6)
        }
    }

    @Test
    fun job76_aGuestPlaysInDemoAndIsAskedToLogInForRealMoney() = program {
        tap("#p10_block_title")
        tap("#p10_card_image")
        tap("#p10_card_demo")
        assertTrue(server.log.contains("GET /api/v1/casino/game/101/url/demo 200"))
        assertEquals(listOf("Golden Fruits (demo)"), server.data.casino.launches.values.toList())
        tap("Play for real money")
        assertTrue(shows("Sign in or register to continue"))
    }

    @Test
    fun job77_aGuestIsAskedToSignInForPokerAndAPlayerOpensBothFromTheirLinks() = program {
        // A guest: Aviator from the side menu runs in its demo; Poker, which has none, asks to sign in first.
        tap("#navigation_button")
        tap("Aviator")
        // As a guest, Aviator (game 1001) asks for its demo URL.
        assertTrue(server.log.contains("GET /api/v1/casino/game/1001/url/demo 200"))
        back()
        push(mapOf("push:payload" to """{"id":"6","message_id":"m6","deeplink_payload":"/poker"}""", "title" to "Card night", "body" to "Play"))
        tap("Card night")
        assertTrue(shows("Your session has expired. Sign in again?"))
        // Poker (1003) requests no launch URL of any kind before sign-in.
        assertFalse(server.log.any { it.startsWith("GET /api/v1/casino/game/1003/url/") })
        tap("Not now")
        logIn()
        push(mapOf("push:payload" to """{"id":"8","message_id":"m8","deeplink_payload":"/aviator"}""", "title" to "Fly high", "body" to "Play"))
        tap("Fly high")
        assertTrue(server.log.contains("GET /api/v1/casino/game/1001/url/real 200"))
        back()
        push(mapOf("push:payload" to """{"id":"7","message_id":"m7","deeplink_payload":"/poker"}""", "title" to "Poker night", "body" to "Play"))
        tap("Poker night")
        assertTrue(server.log.contains("GET /api/v1/casino/game/1003/url/real 200"))
        // Recent games put the latest launch first: Poker's real launch came after Aviator's.
        assertEquals(listOf(1003L, 1001L), server.data.casino.recent[1001L])
    }
}
