/*
 * Shows a dialog that asks for notification permission and passes the user's choice to
 * PushNotificationsPresenter. newInstance stores the registration flag in the arguments, and the
 * viewModel delegate reads it back to build the presenter. The action button starts the permission
 * flow, and the title text skips it.
 */
package pushnotifications

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.BaseUiStateDialogFragment
import app.core.empty.DefaultEmptyState
import app.coroutines.resetDialogLayout
import io.monolith.feature.push_notifications.databinding.DialogPushNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import helpers.InfoDialogHelper
import chat.signal.UiSignal

class PushNotificationsFragment : BaseUiStateDialogFragment<DialogPushNotificationsBinding, DefaultEmptyState, UiSignal, PushNotificationsPresenter>() {

    companion object {
        private const val ARG_FROM_REGISTRATION = "from_registration"

        fun newInstance(fromRegistration: Boolean): PushNotificationsFragment {
            val fragment = PushNotificationsFragment()
            val bundle = bundleOf(ARG_FROM_REGISTRATION to fromRegistration)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPushNotificationsBinding
        get() = DialogPushNotificationsBinding::inflate

    /**
     * requireArguments throws if the fragment was created without arguments, so it must be built
     * through newInstance.
     */
    override val viewModel: PushNotificationsPresenter by viewModel {
        parametersOf(requireArguments().getBoolean(ARG_FROM_REGISTRATION))
    }

    private var infoDialogHelper = InfoDialogHelper(this)

    override fun unbindUiState() {
        with(binding) {
            // Back presses and outside taps cannot close the dialog, so it closes through the
            // presenter's navigator calls.
            isCancelable = false
            actionButton.setOnClickListener(::onAcceptClicked)
            titleText.setOnClickListener(::onDeclineClicked)
        }
    }

    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are sent
        // to the system notification settings instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            viewModel.openSettings()
            return
        }

        infoDialogHelper.showPermissionRequest(
            onDisclaimerAccepted = viewModel::onResultAccept,
            onPermissionResult = {
                viewModel.onPermissionResult(
                    showRationale = requireActivity()
                        .shouldShowRequestPermissionRationale(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                )
            }
        )
    }

    private fun onAcceptClicked(view: View) {
        requestNotificationPermission()
    }

    private fun onDeclineClicked(view: View) {
        viewModel.skipPermission()
    }
}
