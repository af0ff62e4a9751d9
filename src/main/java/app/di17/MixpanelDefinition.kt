/*
 * Builds the Mixpanel-backed analytics tracker from five scope-bound dependencies, including a
 * Lifecycle, plus a qualified project id string. All inputs are resolved on each invocation and
 * handed positionally to MixpanelTracker; the parameters holder is unused.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope as KoinScope
import androidx.lifecycle.Lifecycle
import app.preferences.EventFirstTimePrefs
import app.preferences.SyncService
import app.repository.AnalyticsTracker
import app.repository.MixpanelTracker
import app.analytics.ScreenTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal object MixpanelDefinition : Function2<KoinScope, ParametersHolder, AnalyticsTracker> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): AnalyticsTracker {
        val mixpanel: MixpanelAPI = p1.get(MixpanelAPI::class, null, null)
        val eventFirstTimePrefs: EventFirstTimePrefs = p1.get(EventFirstTimePrefs::class, null, null)
        val screenTracker: ScreenTracker = p1.get(ScreenTracker::class, null, null)
        val syncService: SyncService = p1.get(SyncService::class, null, null)
        val lifecycle: Lifecycle = p1.get(Lifecycle::class, null, null)
        // The named project id is resolved from the root scope.
        val mixpanelProjectId: String = p1.getKoin().get(
            kotlin.String::class,
            named("mixpanel_project_id"),
            null
        )
        // The project id is found by the String class plus the mixpanel_project_id qualifier,
        // since String by type alone could match any string binding; it is passed as the last
        // constructor argument.
        return MixpanelTracker(
            mixpanel, eventFirstTimePrefs, screenTracker,
            syncService, lifecycle, mixpanelProjectId
        )
    }
}
