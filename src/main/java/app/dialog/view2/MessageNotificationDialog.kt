/*
 * Shows one notification as a dialog with a title, body text, an action button, an icon and a
 * close control. newInstance puts the Notification into the arguments under the key
 * "notification", and the presenter delegate reads it back under that same key and hands it to the
 * scope as a parameter when the presenter is built. The three view properties tie the binding's
 * text1, text2 and button to the title, content and action roles. onViewReady wires the close
 * click, onStart resets the layout, and showIcon sets the icon.
 */
package app.dialog.view2

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import app.coroutines.resetDialogLayout
import app.notification.ui.BaseNotificationFragment
import app.ui.binding9.FrameButtonsBinding
import functions.TriFunction
import io.monolith.feature.notifications.presentation.default_notifications.message.MessageNotificationPresenter
import brarono.app.core.data.model.notification.Notification
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class MessageNotificationDialog : BaseNotificationFragment<FrameButtonsBinding>(), NotificationDialogView {

    companion object {

        /**
         * Use this instead of the bare constructor: the presenter calls requireArguments(), which
         * throws if no arguments bundle was set.
         */
        fun newInstance(notification: Notification): MessageNotificationDialog {
            val fragment = MessageNotificationDialog()
            val args = bundleOf("notification" to notification)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built lazily by the moxy delegate on first access. If the "notification" entry is missing,
     * getParcelable returns null and that null is still passed on as the parameter.
     */
    override val presenter: MessageNotificationPresenter by moxyPresenter {
        scope.get {
            val arguments = requireArguments()
            // getParcelable(String, Class) is only available from API 33.
            val notification = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable<Notification>("notification")
            } else {
                arguments.getParcelable("notification", Notification::class.java)
            }
            parametersOf(notification)
        }
    }

    override val contentView: TextView get() = binding.text2

    override val titleView: TextView get() = binding.text1

    override val actionView: AppCompatButton get() = binding.button

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FrameButtonsBinding> =
        FrameButtonsBinding::inflate

    override fun onViewReady() {
        // image1 acts as the close control. dismissAllowingStateLoss does not throw if the host
        // state was already saved, but the dismissal can then be lost when the state is restored.
        binding.image1.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, so it acts on whatever the base start has already set up.
        resetDialogLayout()
    }

    override fun showIcon(iconId: Int) {
        binding.image2.setImageResource(iconId)
    }
}
