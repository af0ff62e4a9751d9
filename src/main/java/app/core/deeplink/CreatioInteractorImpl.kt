package app.core.deeplink

import app.analytics.AnalyticsEvent
import app.navigation.Navigator
import app.repository.EventTracker
import callbacks.Dismissable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Logout: the event is reported, every [Dismissable] forgets what it keeps of the user (the token
 * among them), and the app starts again from the launcher.
 */
class CreatioInteractorImpl(
    private val analyticsRepository: EventTracker,
    private val navigator: Navigator
) : CreatioInteractor, KoinComponent {

    override suspend fun logout() {
        analyticsRepository.sendEvent(AnalyticsEvent.Logout)
        withContext(Dispatchers.Main) {
            getKoin().getAll<Dismissable>().forEach(Dismissable::refresh)
            navigator.restartApp()
        }
    }
}
