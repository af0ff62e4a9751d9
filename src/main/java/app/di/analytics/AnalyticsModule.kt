/*
 * Declares Koin bindings for diagnostics and debugging: a device-info provider built from the
 * Android context, three injected collaborators and version values looked up by name, plus a debug
 * view model living in the debug fragment's scope.
 */
package app.di.analytics

import app.diagnostics.DeviceInfoProvider
import app.diagnostics.DeviceInfoProviderImpl
import app.debug.DebugFragment
import app.debug.DebugViewModel
import base.AppBaseCore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

class AnalyticsModule : AppBaseCore() {
    override val module = module {
        // Factory binding, so each injection gets a fresh DeviceInfoProviderImpl with the current
        // context.
        factory<DeviceInfoProvider> {
            // Koin fails this resolution if no String named version_name or Int named version_code
            // is registered.
            DeviceInfoProviderImpl(
                context = androidContext(),
                clipBoardRepository = get(),
                firebaseTokenRepository = get(),
                firebaseAnalytics = get(),
                versionName = getKoin().get<String>(named("version_name")),
                versionCode = getKoin().get<Int>(named("version_code"))
            )
        }

        scope<DebugFragment> {
            viewModel {
                DebugViewModel(get(), get())
            }
        }
    }
}
