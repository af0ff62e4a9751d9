/*
 * Registers analytics objects with Koin: one Mixpanel instance per container, built from the
 * constructor token, and a fresh ScreenTracker per request that reads the NavigationHistory
 * registered elsewhere.
 */
package app.di17

import android.content.Context
import app.analytics.ScreenTracker
import app.analytics.ScreenTrackerImpl
import base.AppBaseCore
import app.navigation.NavigationHistory
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

class AnalyticsModule(
    private val token: String
) : AppBaseCore() {

    override val koinModule: Module = module {

        single { createTracker(androidContext()) }
        // A factory, so each injection gets a new tracker, while get resolves NavigationHistory
        // from the container, which must therefore be loaded alongside this module.
        factory<ScreenTracker> { ScreenTrackerImpl(get<NavigationHistory>()) }

    }

    private fun createTracker(context: Context) : MixpanelAPI =
        MixpanelAPI.getInstance(context, token, true)
}
