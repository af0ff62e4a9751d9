/*
 * Shows Message2 values as snackbars. attach must run first, because it stores the activity and a
 * default root. Until then, or once either reference has been cleared, showMessage finds no anchor
 * and drops the message. Each message picks its anchor, maps its duration to a snackbar length,
 * and shows either resource or text content.
 */
package app.ui.snackbar

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import ui.message.Duration
import ui.message.Message2
import ui.message.MessageDisplay

class SnackbarPresenter : MessageDisplay {

    /**
     * Held weakly so the presenter does not keep a finished activity or its views alive.
     */
    private var activityRef: WeakReference<AppCompatActivity> = WeakReference(null)
    private var rootViewRef: WeakReference<View> = WeakReference(null)

    private fun findSnackbarAnchor(): View? {
        // Only the first fragment in the activity's fragment manager is checked.
        val mainFragment = activityRef.get()?.supportFragmentManager?.fragments?.firstOrNull()
        // When the first fragment is DialogFragment, the anchor is the view three parents above its view.
        // Otherwise it is the root passed to attach.
        val anchor = if (mainFragment is DialogFragment) {
            mainFragment.view
                ?.parent?.parent?.parent as? View
        } else {
            rootViewRef.get()
        }
        return anchor
    }


    override fun showMessage(message: Message2) {
        val anchor: View = findSnackbarAnchor() ?: return

        val length = when (message.duration) {
            Duration.ShortDuration -> {
                BaseTransientBottomBar.LENGTH_SHORT
            }
            Duration.LongDuration -> {
                BaseTransientBottomBar.LENGTH_LONG

            }
        }

        when (message) {
            is Message2.ResourceMessage -> {
                Snackbar.make(anchor, message.resId, length).show()
            }
            is Message2.TextMessage -> {
                Snackbar.make(anchor, message.text, length).show()
            }
        }

    }

    override fun attach(activity: AppCompatActivity, defaultRoot: View) {
        this.activityRef = WeakReference(activity)
        this.rootViewRef = WeakReference(defaultRoot)
    }
}
