/*
 * Shows messages as toasts in the last activity passed to showInActivity. That activity is held
 * only weakly. Until showInActivity is called, or after the activity is collected, dispatch
 * silently drops messages.
 */
package app.toast2

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.toast.Duration
import app.toast.Message2
import app.toast.MessageSink
import java.lang.ref.WeakReference

class ToastPresenter : MessageSink {
    private var activityRef: WeakReference<AppCompatActivity> = WeakReference(null)

    override fun showInActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
    }

    override fun dispatch(message: Message2) {
        val activity = activityRef.get() ?: return
        // Maps the two Duration cases onto the matching Toast length constants.
        val dur = when (message.getDuration()) {
            Duration.ShortDuration -> Toast.LENGTH_SHORT
            Duration.LongDuration -> Toast.LENGTH_LONG
        }
        // Resource and text messages go to the matching makeText overloads.
        when (message) {
            is Message2.ResMessage -> Toast.makeText(activity, message.resId, dur).show()
            is Message2.TextMessage -> Toast.makeText(activity, message.text, dur).show()
        }
    }
}
