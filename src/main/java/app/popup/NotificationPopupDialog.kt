/*
 * Shows a single notification as a dialog. newInstance stores the Notification in the arguments
 * bundle. The presenter is then built from the fragment's Koin scope with that notification as its
 * parameter. The dialog hands its title, content and action views to the base fragment and
 * forwards close and cancel events to the presenter.
 */
package app.popup

import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import app.notification.ui.BaseNotificationFragment
import io.monolith.feature.notifications.databinding.DialogNotificationPopupBinding
import io.monolith.feature.notifications.presentation.default_notifications.popup.PopupNotificationPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.notification.Notification
import org.koin.core.parameter.parametersOf

class NotificationPopupDialog : BaseNotificationFragment<DialogNotificationPopupBinding>(), NotificationPopupView {

    override val presenter: PopupNotificationPresenter by moxyPresenter {
        scope.get<PopupNotificationPresenter> {
            val bundle = requireArguments()
            parametersOf(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable<Notification>("notification")
                } else {
                    bundle.getParcelable("notification", Notification::class.java)
                }
            )
        }
    }

    override val contentView: TextView
        get() = binding.tvDescription

    override val titleView: TextView
        get() = binding.tvTitle

    override val actionView: AppCompatButton
        get() = binding.btnAction

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNotificationPopupBinding =
        DialogNotificationPopupBinding::inflate

    override fun onViewReady() {
        // onCloseClick is passed as a method reference, so the unused View parameter is needed to
        // match the click listener signature.
        binding.ivClose.setOnClickListener(::onCloseClick)
    }

    override fun showIcon(iconId: Int) {
        binding.ivIcon.setImageResource(iconId)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onCloseClicked()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The presenter is notified of a back-press or outside-touch cancel before the base class
        // handles it.
        presenter.onCancelled()
        super.onCancel(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The window width is set to 80 percent of the screen width in pixels, truncated, so a
        // 1080 px wide display gives 864 px while the height wraps its content.
        val width = resources.displayMetrics.widthPixels
        // If the dialog or its window is null, nothing is resized.
        dialog?.window?.setLayout((width * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        /**
         * The bundle key must match the one read in the presenter factory, or the presenter
         * receives null.
         */
        fun newInstance(notification: Notification): NotificationPopupDialog = NotificationPopupDialog().apply {
            arguments = bundleOf(
                "notification" to notification,
            )
        }
    }
}
