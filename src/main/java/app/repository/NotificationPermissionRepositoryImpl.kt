/*
 * Stores prompt counters, version name and rationale state in SystemPrefs, and reads whether
 * notifications can reach the user from the system notification manager.
 */
package app.repository

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.preferences.SystemPrefs

class NotificationPermissionRepositoryImpl(
    private val context: Context,
    private val systemPreferenceManager: SystemPrefs
) : SystemRepository {

    override fun isRatingEnabled(): Boolean {
        // Returns true only on the first call, because that call also sets the flag that makes
        // every later call return false.
        if (systemPreferenceManager.isEnableNotificationsScreenShown()) return false
        systemPreferenceManager.markEnableNotificationsScreenShown()
        return true
    }

    override fun setRatingState(declinedTimes: Int, appOpened: Int) {
        systemPreferenceManager.run {
            setTimesNotificationsDeclined(declinedTimes)
            setTimesAppOpened(appOpened)
        }
    }

    override fun getDeclinedTimes(): Int = systemPreferenceManager.getTimesNotificationsDeclined()

    override fun getAppOpenedCount(): Int = systemPreferenceManager.getTimesAppOpened()

    override fun getSavedVersionName(): String? = systemPreferenceManager.getLastSavedVersionName()

    override fun setSavedVersionName(versionName: String) {
        systemPreferenceManager.setLastSavedVersionName(versionName)
    }

    /**
     * Once true has been stored, a false current value returns false and leaves the stored true in
     * place. Example: stored true, current false gives false with no write; stored false, current
     * true stores true and returns true.
     */
    override fun shouldShowRationale(currentRationale: Boolean): Boolean {
        val previousRationale = systemPreferenceManager.shouldShowRationale()
        if (previousRationale && !currentRationale) return false
        systemPreferenceManager.setShouldShowRationale(currentRationale)
        return true
    }

    override fun isRated(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)

        // Returns false when notifications are turned off for the whole app, before any channel is
        // checked.
        if (!notificationManager.areNotificationsEnabled()) return false

        // Notification channels exist only from API 26, so only then can a single channel set to
        // IMPORTANCE_NONE make this false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels

            // Check if any channel has IMPORTANCE_NONE, which blocks notifications
            val hasBlockingChannel = channels.any { it.importance == NotificationManager.IMPORTANCE_NONE }

            !hasBlockingChannel
        } else {
            // Below API 26 there are no channels, so the app-wide setting decides alone.
            true
        }
    }
}
