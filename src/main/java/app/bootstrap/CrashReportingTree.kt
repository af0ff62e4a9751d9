/*
 * Timber tree that sends messages at INFO priority and above to the Crashlytics log and records
 * their throwables as non-fatal exceptions.
 */
package app.bootstrap

import android.util.Log
import com.bumptech.glide.load.HttpException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    companion object {
        private const val INFO = 4
    }

    override fun isLoggable(
        tag: String?,
        priority: Int,
    ) = priority >= INFO

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        FirebaseCrashlytics.getInstance().log(message)

        // Only Glide's HttpException is skipped. Any other throwable, including Retrofit's
        // HttpException, is recorded.
        if (t != null && t !is HttpException) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
