/*
 * Picks a splash theme at startup and enables whichever launcher alias matches it. At construction
 * a coroutine on the given lifecycle loads the theme. Only when the result differs from the stored
 * theme is it saved and the aliases switched. On API 29 and up, a one-shot lifecycle callback is
 * registered first: the next activity destroyed triggers an app restart through the navigator,
 * then the callback unregisters itself. The alnotix getter reads the preference store on each
 * access, so applySplashTheme sees the value saved just before it.
 */
package alnotix.configurator

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.coroutines.launchRequest
import app.logging.Logger
import app.navigation.Navigator
import app.repository.ActivityStateStore
import app.repository.FileStorage as FirebaseRemoteConfigRepository
import app.repository.LauncherProgressTracker
import alnotix.model.SplashTheme
import alnotix.model.SplashThemeSettings
import app.alnotix.SplashThemeRepository

class SplashThemeConfiguratorImpl(
    private val application: Application,
    private val settings: SplashThemeSettings,
    private val splashThemePreferenceManager: SplashThemeRepository,
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val launcherRepository: LauncherProgressTracker,
    private val appRepository: ActivityStateStore,
    private val navigator: Navigator,
    private val isHuawei: Boolean,
    lifecycle: Lifecycle,
) : SplashThemeConfigurator {

    /**
     * Read from preferences on every access, so code after setSplashTheme sees the new value.
     */
    override val alnotix: SplashTheme get() = splashThemePreferenceManager.getAlnotix()

    init {
        // If the loaded theme equals the stored one, nothing is written, no aliases change and no
        // callback is registered.
        lifecycle.coroutineScope.launchRequest(
            request = { loadSplashTheme() },
            onSuccess = { newAlnotix ->
                Logger.log("newAlnotix: $newAlnotix")

                if (alnotix != newAlnotix) {
                    // Must run before registerActivityCallbacks, because applySplashTheme reads
                    // the alnotix getter.
                    splashThemePreferenceManager.setSplashTheme(newAlnotix)

                    registerActivityCallbacks()
                }
            }
        )
    }

    private fun registerActivityCallbacks() {
        // Below Q the aliases are switched without any restart callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            applySplashTheme(application)
        } else {
            // Registering before applySplashTheme means a destroy that follows the alias change is
            // caught. The callback restarts the app once, then removes itself.
            application.registerActivityLifecycleCallbacks(
                RestartOnDestroyCallbacks(
                    onTriggerRestart = { navigator.restartApp() },
                    onReadyForRelease = { application.unregisterActivityLifecycleCallbacks(it) }
                )
            )

            applySplashTheme(application)
        }
    }

    private fun applySplashTheme(context: Context) {
        // Any theme other than CHRISTMAS, EURO2024 and IPL included, takes the else branch. Each
        // branch leaves exactly one of the two aliases enabled. For example, CHRISTMAS enables
        // christmasAlias and disables defaultAlias, while IPL does the reverse.
        when (alnotix) {
            SplashTheme.CHRISTMAS -> {
                setComponentEnabled(context, settings.christmasAlias, enable = true)
                setComponentEnabled(context, settings.defaultAlias, enable = false)
            }

            else -> {
                setComponentEnabled(context, settings.christmasAlias, enable = false)
                setComponentEnabled(context, settings.defaultAlias, enable = true)
            }
        }
    }

    /**
     * Checks run in a fixed order: isHuawei first, then isStarted, then isSubmitted, then the
     * remote string. For example, with isHuawei false and both isStarted and isSubmitted true, the
     * result is EURO2024, and the remote value is never read.
     */
    private suspend fun loadSplashTheme(): SplashTheme {
        if (isHuawei) {
            return SplashTheme.DEFAULT
        }

        return if (appRepository.isStarted()) {
            SplashTheme.EURO2024
        } else if (appRepository.isSubmitted()) {
            SplashTheme.IPL
        } else {
            // How a missing or unknown string maps to a theme depends on SplashTheme.fromName.
            SplashTheme.fromName(firebaseRemoteConfigRepository.readString(KEY_ALNOTIX))
        }
    }

    private fun setComponentEnabled(context: Context, alias: String, enable: Boolean) {
        context.packageManager.apply {
            // DONT_KILL_APP asks the system not to kill the app's process when the component's
            // state changes.
            setComponentEnabledSetting(
                ComponentName(context, alias),
                if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private companion object {
        /**
         * The key under which the theme name is read from firebaseRemoteConfigRepository.
         */
        private const val KEY_ALNOTIX = "splashTheme"
    }

    private class RestartOnDestroyCallbacks(
        private val onTriggerRestart: (Intent) -> Unit,
        private val onReadyForRelease: (RestartOnDestroyCallbacks) -> Unit,
    ) : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.log("onActivityCreated: ${activity::class.java.name}, $savedInstanceState")
        }

        override fun onActivityStarted(activity: Activity) {
            Logger.log("onActivityStarted: ${activity::class.java.name}")
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.log("onActivityResumed: ${activity::class.java.name}")
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.log("onActivityPaused: ${activity::class.java.name}")
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.log("onActivityStopped: ${activity::class.java.name}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.log("onActivitySaveInstanceState: ${activity::class.java.name}, $outState")
        }

        /**
         * Restarting and then releasing here makes the callback act on the first destroyed
         * activity only, since it is unregistered right after.
         */
        override fun onActivityDestroyed(activity: Activity) {
            Logger.log("onActivityDestroyed: ${activity::class.java.name}")

            onTriggerRestart(activity.intent)
            onReadyForRelease(this)
        }
    }
}
