package jobs.i

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 118: the betting rules from the support screen: tree, section, a rule's content. */
@RunWith(RobolectricTestRunner::class)
class RulesJobTest {

    @Test
    fun readsTheRulesTreeAndARule() = program {
        tap("#navigation_button")
        tap("Support")
        tap("Rules")
        // The single root is unwrapped: its sections show.
        assertTrue(shows("General rules") && shows("Football"))
        tap("General rules")
        tap("Accepting bets")
        assertTrue(shows("Accepting bets"))
        // The content goes to the page's web view (no web renderer here).
        val webView = (front as FragmentActivity).window.decorView.let { root ->
            generateSequence(listOf(root)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
                .flatten().filterIsInstance<WebView>().last()
        }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("A bet is accepted once it shows in the bet history."))
    }
}
