package jobs.b

import app.repository.DomainProvider
import host.program
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 19: the mirror list of remote config gives the app its server, and a mirror that stops answering is left for the next. */
@RunWith(RobolectricTestRunner::class)
class MirrorJobTest {

    @Test
    fun aMirrorThatStopsAnsweringIsLeftForTheNextOnTheList() = program {
        val domains = GlobalContext.get().get<DomainProvider>()
        assertEquals(server.url, domains.getDomain())
        config(mapOf("mirror_list" to "[\"\$mirror\"]"))
        stall()
        // Two screens' calls time out, each tried three times.
        push(mapOf("push:payload" to """{"id":"1","message_id":"m1","deeplink_payload":"/pregame"}""", "title" to "Pre-match"))
        tap("Pre-match")
        push(mapOf("push:payload" to """{"id":"2","message_id":"m2","deeplink_payload":"/promo"}""", "title" to "Promotions"))
        tap("Promotions")
        // A timed-out call takes 30 s (three tries of 10 s), and OkHttp sends at most five calls to one host at once.
        val end = System.currentTimeMillis() + 120_000
        while (domains.getDomain() != mirror.url && System.currentTimeMillis() < end) wait(1.0)
        assertEquals(mirror.url, domains.getDomain())
    }
}
