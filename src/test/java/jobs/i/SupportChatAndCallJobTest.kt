package jobs.i

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import host.Program
import host.logIn
import host.program
import io.monolith.feature.support.selbelor.presentation.SelbeLorWrapActivity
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

    /** Job 114: the live chat opens its activity (the chat SDK's screen is a stand-in). */
    @Test
    fun opensTheLiveChat() = program {
        openSupport()
        tap("Live chat")
        assertEquals(SelbeLorWrapActivity::class.java, front.javaClass)
    }

    /** Job 115: the call page loads in the user's language with the session's authorization; its failure here (no network) ends the loading. */
    @Test
    fun loadsTheCallPageWithTheSession() = program {
        openSupport()
        tap("Call over the internet")
        val webView = views(front.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://mostwidgets.com/zadarma?locale=en", shadowOf(webView).lastLoadedUrl)
        val token = server.data.accounts.sessions.keys.single()
        assertEquals("Bearer $token", shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])
        assertFalse(views(front.window.decorView).any { it.isShown && it.javaClass.simpleName == "BrandLoadingView" })
    }
}
