/*
 * Shows an announcement notification as a dialog whose presenter is built from the Notification
 * stored in the fragment arguments. newInstance must be used so the bundle holds that Notification
 * under the notification key before the presenter is first read, since requireArguments throws
 * when no arguments are set. The base class receives the action button, title and content views
 * through the overridden getters. This class starts the animation and routes image taps to the
 * presenter's dismiss handling.
 */
package app.ui.dialog

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.coroutines.resetDialogLayout
import app.notification.ui.BaseNotificationFragment
import io.monolith.feature.notifications.databinding.DialogNotificationAnnounceBinding
import io.monolith.feature.notifications.presentation.default_notifications.announce.AnnounceNotificationPresenter
import brarono.app.core.data.model.notification.Notification
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class AnnounceNotificationFragment :
    BaseNotificationFragment<DialogNotificationAnnounceBinding>(),
    AnnounceNotificationView {

    /**
     * The Notification reaches the presenter's constructor through Koin parameters; both branches
     * read the same key that newInstance writes.
     */
    override val presenter: AnnounceNotificationPresenter by moxyPresenter {
        scope.get(AnnounceNotificationPresenter::class, null) {
            val arguments = requireArguments()
            // The typed getParcelable overload exists only from API 33 on.
            parametersOf(
                if (Build.VERSION.SDK_INT < 33) {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Notification>("notification")
                } else {
                    arguments.getParcelable("notification", Notification::class.java)
                }
            )
        }
    }

    override val actionView: Button get() = binding.btnAction

    override val titleView: AppCompatTextView get() = binding.tvTitle

    override val contentView: AppCompatTextView get() = binding.tvContent

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNotificationAnnounceBinding {
        return DialogNotificationAnnounceBinding::inflate
    }

    override fun onViewReady() {
        binding.lottieView.playAnimation()
        binding.image.setOnClickListener(::onDismissClick)
    }

    /**
     * Runs after super.onStart so the base start-up work has finished first.
     */
    override fun onStart() {
        super.onStart()

        resetDialogLayout()
    }

    private fun onDismissClick(view: View?) {
        presenter.onDismissClick()
    }

    companion object {
        fun newInstance(notification: Notification): AnnounceNotificationFragment {
            val fragment = AnnounceNotificationFragment()
            fragment.arguments = bundleOf("notification" to notification)
            return fragment
        }
    }
}
