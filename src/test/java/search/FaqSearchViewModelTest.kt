/*
 * Drives the FAQ search view model with queries sent through a shared flow. Both its UI state and
 * the analytics events it sends are checked. Fakes answer searches from a fixed map and record
 * each tracking call as a short string. The test thread polls the main looper until the expected
 * state or event shows up.
 */
package search

import android.os.Looper
import app.analytics3.MixpanelEventHandler2
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import brarono.app.core.data.model.CleanRequest
import brarono.app.core.data.model.SearchQuery
import brarono.app.core.data.model.SearchRequest
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic
import fakes.fake
import interactors.SearchInput2
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class FaqSearchViewModelTest {

    private val topic = Topic(3, "Sports", 1)
    private fun post(id: Int) = Post(id, "Post $id", "", 1, 0, null, null, topic)

    /**
     * The extra buffer lets tryEmit succeed without suspending. Values emitted before the view
     * model subscribes are still lost, because the flow keeps no replay.
     */
    private val queries = MutableSharedFlow<SearchQuery>(extraBufferCapacity = 4)
    /**
     * A thread-safe list, because the test thread reads it while the view model's coroutines
     * append to it.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * getValue throws for any query not listed, so a search for an unexpected text fails the test.
     */
    private val results = mapOf(
        "goal" to mapOf(topic to listOf(post(1), post(2)), Topic(5, "Start", 2) to listOf(post(3))),
        "zzz" to emptyMap(),
    )

    private val viewModel = FaqSearchViewModel(
        fake<FaqInteractor>("searchPosts" to { args -> results.getValue(args[0] as String) }),
        fake<SearchInput2>("getSearchQueries" to { queries }),
        fake<DeepLinker>(),
        fake<NavigationMapper>().let { mapper ->
            Navigator(
                RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
                DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
            )
        },
        fake<MixpanelEventHandler2>(
            "trackSearchOpen" to { events.add("open") },
            "trackSearchRequest" to { args -> events.add("request ${args[0]}") },
            "trackSearchResults" to { args -> events.add("results ${args[0]} ${args[1]}") },
            "trackSearchNoResults" to { args -> events.add("none ${args[0]}") },
            "trackSearchCloseClick" to { events.add("cleared") },
        ),
    )

    /**
     * Runs pending main-looper tasks until the condition holds or 5 seconds pass. It returns
     * quietly on timeout, so any failure is reported by the assertion that follows.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun resultsAreCountedAcrossTopicsAnEmptyOneIsReportedAndACleanRequestClearsTheList() {
        // Waits for a subscriber first; otherwise the first tryEmit would be dropped.
        settle { queries.subscriptionCount.value > 0 }

        queries.tryEmit(SearchRequest("goal"))
        settle { viewModel.uiState.value.postsByTopics != null }
        assertEquals(results.getValue("goal"), viewModel.uiState.value.postsByTopics)

        queries.tryEmit(SearchRequest("zzz"))
        settle { events.contains("none zzz") }

        queries.tryEmit(CleanRequest())
        settle { viewModel.uiState.value.clearSearchItems == true }

        // "results goal 3" is the post count summed over both topics: 2 + 1. The "open" event
        // comes before any query.
        assertEquals(
            listOf("open", "request goal", "results goal 3", "request zzz", "none zzz", "cleared"),
            events,
        )
    }
}
