package jobs.d

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Job 48: a match's star adds its line to the player's favourites, and again removes it; back returns home. */
@RunWith(RobolectricTestRunner::class)
class FavouriteLinesTest {

    @Test
    fun theMatchStarAddsAndRemovesTheFavouriteLine() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        tap("Arsenal")
        tap("#action_favorite")
        assertEquals(listOf(1001L), server.data.sport.favoriteLines.values.flatten())
        // Back leaves the match for home (the match opens over it); the match's star again removes the line.
        back()
        assertTrue(shows("Top live"))
        tap("Arsenal")
        tap("#action_favorite")
        assertEquals(emptyList<Long>(), server.data.sport.favoriteLines.values.flatten())
        // A market group's star adds the group, and again takes it off.
        tap("#favoriteButton")
        assertEquals(1, server.data.sport.favoriteGroups.values.flatten().size)
        tap("#favoriteButton")
        assertEquals(emptyList<Long>(), server.data.sport.favoriteGroups.values.flatten())
    }
}
