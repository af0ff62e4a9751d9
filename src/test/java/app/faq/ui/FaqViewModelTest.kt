/*
 * Tests that FaqViewModel selects the requested topic from the list the interactor returns, and
 * selects the first topic when the requested id is missing or null. The viewModel helper builds
 * the model with fakes, a real Navigator and post id 34. settle waits until a topic has been
 * selected.
 */
package app.faq.ui

import android.os.Looper
import app.analytics3.MixpanelEventHandler2
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.faq.FaqInteractor
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import brarono.app.core.data.model.faq.Topic
import fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {

    /**
     * Ids 3 and 5, with 3 first, so 3 is the expected fallback.
     */
    private val topics = listOf(Topic(3, "Sports", 1), Topic(5, "Start", 2))

    private fun viewModel(topicId: Int?): FaqViewModel {
        val mapper = fake<NavigationMapper>()
        return FaqViewModel(
            fake<FaqInteractor>("getTopics" to { topics }),
            Navigator(
                RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
                DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
            ),
            fake<MixpanelEventHandler2>(),
            topicId,
            34,
        )
    }

    /** Lets the request run on its dispatcher and its callbacks on the main looper. */
    private fun settle(viewModel: FaqViewModel) {
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s until topicId is set, idling the main looper each round. If it never
        // gets set, settle returns anyway.
        while (viewModel.uiState.value.topicId == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theRequestedTopicIsSelectedAndAnUnknownOneFallsBackToTheFirst() {
        // Topic 5 exists, so it is selected. The post id and the full topic list are passed
        // through unchanged.
        val requested = viewModel(5).also(::settle).uiState.value
        assertEquals(topics, requested.topics)
        assertEquals(34, requested.postId)
        assertEquals(5, requested.topicId)

        // Topic 9 is not in the list and null requests nothing, so both fall back to topic 3.
        assertEquals(3, viewModel(9).also(::settle).uiState.value.topicId)
        assertEquals(3, viewModel(null).also(::settle).uiState.value.topicId)
    }
}
