/*
 * Application base whose onCreate runs the process-wide setup in a fixed order: logging, Firebase,
 * Koin, notification channels, the push service, a startup callback and the crash handler.
 * Subclasses supply only getAppConfig, which selects the Koin environment and extra modules.
 * Channel options are function objects, so silent and no-op channels share one builder. The crash
 * handler wraps whichever default handler existed before it.
 */
package app.bootstrap

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.config.AppConfig
import app.di.loadBaseModules
import app.network.detailedException
import app.push.PushNotificationsService
import app.ui.resourceids.StartupCallback
import app.ui.resourceids.StartupStack
import com.google.firebase.FirebaseApp
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseApplication : Application() {
    /**
     * Wall-clock epoch time as a Duration, taken when the instance is constructed, so it predates
     * every step in onCreate.
     */
    protected val startTime = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)

    override fun onCreate() {
        super.onCreate()

        initLogging()
        initFirebase()
        initKoin()
        createNotificationChannels()
        initNotificationService()
        initStartupCallbacks()
        // Installed last, so an exception thrown by an earlier step still reaches the handler that
        // existed before this class.
        installCrashHandler()
    }

    protected abstract fun getAppConfig(): AppConfig

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26 (O), so older devices skip this block. Both
        // channels are IMPORTANCE_HIGH and differ only in the options applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(AppStrings.notification_channel_id)
            val channelName = getString(AppStrings.notification_channel_name)
            val channelDescription = getString(AppStrings.notification_channel_description)
            // The main channel is high importance but has no sound, lights or vibration.
            createNotificationChannel(
                id = channelId,
                name = channelName,
                description = channelDescription,
                importance = NotificationManager.IMPORTANCE_HIGH,
                options = SilentChannelOptions.INSTANCE,
            )

            val alertChannelId = getString(AppStrings.alert_channel_id)
            val alertChannelName = getString(AppStrings.alert_channel_name)
            val alertChannelDescription = getString(AppStrings.alert_channel_description)
            createNotificationChannel(
                id = alertChannelId,
                name = alertChannelName,
                description = alertChannelDescription,
                importance = NotificationManager.IMPORTANCE_HIGH,
            )
        }
    }

    /**
     * Builds a channel with public lock-screen visibility. The options function runs last, so it
     * can override anything set before it.
     */
    private fun createNotificationChannel(
        id: String,
        name: String,
        description: String,
        importance: Int,
        options: (NotificationChannel) -> Unit = NoOpChannelOptions.INSTANCE,
    ) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel: NotificationChannel =
            NotificationChannel(id, name, importance)
                .apply {
                    this.description = description
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    options(this)
                }
        notificationManager.createNotificationChannel(channel)
    }

    private fun installCrashHandler() {
        // Keeps the previous default handler. If there was none, crashes are not forwarded
        // anywhere.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> handleUncaughtException(defaultHandler, t, e) }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initKoin() {
        // Any running Koin context is stopped first, because startKoin fails when a context
        // already exists.
        stopKoin()
        startKoin {
            loadBaseModules(getAppConfig().environment)
            modules(getAppConfig().config)
        }
    }

    private fun initLogging() {
        Timber.plant(CrashReportingTree())
    }

    private fun initNotificationService() {
        // The launch intent action and data come from string resources and are passed to the push
        // service.
        val launchIntentActionString = resources.getString(AppStrings.launch_intent_action)
        val launchIntentDataString = resources.getString(AppStrings.launch_intent_data)
        PushNotificationsService.init(
            context = this,
            launchIntentActionString = launchIntentActionString,
            launchIntentDataString = launchIntentDataString,
        )
    }

    private fun initStartupCallbacks() {
        StartupStack.addCallback(
            callback =
                object : StartupCallback {
                    override fun onStartup() {}
                },
        )
    }

    /**
     * The default options, which leave the channel exactly as built. One shared INSTANCE is
     * reused.
     */
    private class NoOpChannelOptions : (NotificationChannel) -> Unit {
        override fun invoke(channel: NotificationChannel) {
        }

        companion object {
            val INSTANCE = NoOpChannelOptions()
        }
    }

    private class SilentChannelOptions : (NotificationChannel) -> Unit {
        override fun invoke(channel: NotificationChannel) {
            channel.run {
                setSound(null, null)
                enableLights(false)
                enableVibration(false)
            }
        }

        companion object {
            val INSTANCE = SilentChannelOptions()
        }
    }

    companion object {
        /**
         * A Retrofit HttpException is swapped for its detailedException. Every other throwable
         * passes unchanged to the saved handler, if there is one.
         */
        private fun handleUncaughtException(
            handler: Thread.UncaughtExceptionHandler?,
            thread: Thread,
            throwable: Throwable,
        ) {
            var exception = throwable
            if (exception is HttpException) {
                exception = exception.detailedException
            }
            handler?.uncaughtException(thread, exception)
        }
    }
}
