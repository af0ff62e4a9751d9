package jobs.i

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import host.Program
import host.logIn
import host.program
import io.monolith.feature.support.selbelor.presentation.SelbeLorWrapActivity
import com.fensanix.sdk.model.repository.rating.Rating
import com.fensanix.sdk.ui.chat.LiveChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 114 and 115 from the support screen, logged in: the live chat's screen and the call over the internet. */
@RunWith(RobolectricTestRunner::class)
class SupportChatAndCallJobTest {

    private fun Program.openSupport() {
        logIn()
        tap("#navigation_button")
        tap("Support")
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** Job 114: a message typed in the live chat is sent and listed; the chat's rating is kept (the chat SDK is a stand-in). */
    @Test
    fun sendsAMessageAndRatesTheLiveChat() = program {
        openSupport()
        tap("Live chat")
        assertEquals(SelbeLorWrapActivity::class.java, front.javaClass)
        type("#i_chat_text", "Where is my deposit?")
        tap("Send")
        assertTrue(shows("Where is my deposit?"))
        assertEquals("Where is my deposit?", LiveChat.current().messages.last().data)
        tap("4 stars")
        type("#p13_rating_comment", "Quick answer")
        tap("Send rating")
        assertEquals(Rating("4", "Quick answer"), LiveChat.current().rating)
        assertFalse(shows("Send rating"))
    }

    /** Job 115: the call page loads in the user's language with the session's authorization, and the loading ends. */
    @Test
    fun loadsTheCallPageWithTheSession() = program {
        openSupport()
        tap("Call over the internet")
        val webView = views(front.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://mostwidgets.com/zadarma?locale=en", shadowOf(webView).lastLoadedUrl)
        val token = server.data.accounts.sessions.keys.single()
        assertEquals("Bearer $token", shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])
        assertTrue("Call support" in texts())
        assertFalse(loading())
    }

    /** Job 115's error branch: the call page fails (its service is down); the loading ends too. */
    @Test
    fun endsTheLoadingWhenTheCallPageFails() = program {
        server.data.support.callWidgetUp = false
        openSupport()
        tap("Call over the internet")
        assertFalse("Call support" in texts())
        assertFalse(loading())
    }

    private fun Program.loading() = views(front.window.decorView).any { it.isShown && it.javaClass.simpleName == "BrandLoadingView" }
}
