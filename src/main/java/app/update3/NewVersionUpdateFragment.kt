/*
 * Drives the app-update screen, from the update check through a confirmation dialog to the
 * download service and its progress. When unbindUiState runs, it asks the view model to check for
 * an update. A DownloadUpdate signal then opens a dialog whose positive action starts
 * UpdateApplicationService. A receiver registered in onCreateView turns "progress_action"
 * broadcasts into an animated progress bar and percent text, and turns "progress_error" broadcasts
 * into a retry dialog. onDestroyView unregisters that receiver and stops the service.
 */
package app.update3

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.base.BaseUiStateFragment
import app.core.empty.DefaultEmptyState
import app.core.resources.StringRes
import app.bootstrap.DrawableRes
import dialogs.InfoDialog
import helpers.InfoDialogHelper
import io.monolith.feature.update_app.databinding.FragmentNewVersionUpdateBinding
import io.monolith.feature.update_app.service.UpdateApplicationService
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewVersionUpdateFragment :
    BaseUiStateFragment<FragmentNewVersionUpdateBinding, DefaultEmptyState, UpdateSignal, NewVersionUpdateViewModel>() {
    private var helper = InfoDialogHelper(this)

    /**
     * Both are set in onCreateView before registration; onDestroyView relies on broadCastReceiver
     * having been set there.
     */
    private lateinit var intentFilter: IntentFilter
    private lateinit var broadCastReceiver: BroadcastReceiver

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewVersionUpdateBinding =
        FragmentNewVersionUpdateBinding::inflate

    override val viewModel: NewVersionUpdateViewModel by viewModel()

    override fun unbindUiState() {
        viewModel.onDownloadNewVersion()
    }

    override fun handleSignal(uiSignal: UpdateSignal) {
        super.handleSignal(uiSignal)
        when (uiSignal) {
            is DownloadUpdate -> startUpdateService(uiSignal.updateUrl, uiSignal.version)
        }
    }

    /**
     * Keeps the running animation so that a newer progress value can cancel it, and so that
     * onDestroyView can stop it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Animates from the bar's current value to the target over 300 ms, for example from 40 to 55;
     * any earlier animation is cancelled first so that two animators don't fight over the bar.
     */
    private fun animateProgress(to: Int) {
        animator?.cancel()
        val animator = ValueAnimator.ofInt(binding.progressBar.progress, to)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            // Animation frames can still arrive after the view is unbound, so the binding is
            // touched only while bound.
            if (isBound) binding.progressBar.progress = value
        }
        animator.start()
        this.animator = animator
    }


    private fun startUpdateService(updateUrl: String, version: String) {
        // Confirming starts the download service with the URL and version; declining calls
        // skipUpdate, which posts the "new_version" navigation result.
        helper.show(
            positiveAction = {
                UpdateApplicationService.createIntent(requireContext(), updateUrl, version).also {
                    requireActivity().startService(it)
                }
            },
            negativeAction = viewModel::skipUpdate
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        intentFilter = IntentFilter()
        intentFilter.addAction("progress_action")
        intentFilter.addAction("progress_error")
        broadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(contxt: Context?, intent: Intent?) {
                intent?.let(::handleBroadcastIntent)
            }
        }

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(
            requireContext(), broadCastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun handleBroadcastIntent(intent: Intent) {
        when (intent.action) {
            "progress_action" -> {
                // An intent without a "progress" extra is shown as 0.
                val progress = intent.getIntExtra("progress", 0)
                showProgress(progress)
            }
            "progress_error" -> {
                // The error title and message are joined with a newline into one text, and
                // confirming runs the update check again.
                val dialog = InfoDialog.newInstance(
                    getString(StringRes.updateErrorTitle) + "\n" + getString(StringRes.updateErrorMessage),
                    DrawableRes.ic_notification_warning
                )
                dialog.setOnConfirm(viewModel::onDownloadNewVersion)
                dialog.showIn(requireActivity())
            }
        }
    }

    private fun showProgress(progress: Int) {
        // A broadcast can arrive when no view is bound, and it is then dropped; a value of 42
        // shows as "42%".
        if (isBound) {
            this.animateProgress(progress)
            binding.titleText.text = "$progress%"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        animator?.cancel()
        // This undoes the registration made in onCreateView, and stopping the service ends the
        // download together with the screen.
        activity?.unregisterReceiver(broadCastReceiver)
        requireActivity().stopService(Intent(activity, UpdateApplicationService::class.java))
    }

    companion object {
        fun newInstance() = NewVersionUpdateFragment()
    }
}
