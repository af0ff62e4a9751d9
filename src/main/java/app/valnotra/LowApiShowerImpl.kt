/*
 * Shows authorized users on a deprecated OS version a dialog with an HTML description and an
 * opt-out checkbox. The constructor decides once whether to schedule it, then a coroutine tied to
 * the given lifecycle waits for the started state, refreshes state in appRepository and builds the
 * dialog. The dialog needs an activity, so attach must have run before that point, or nothing is
 * shown. Dismissing the dialog is the single place where the checkbox choice is saved to
 * profileRepository.
 */
package app.valnotra

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.binding.dispute.DisputeItemBinding
import app.core.resources.StringRes
import app.repository.ActivityStateStore
import app.repository.UserSettingsRepository
import java.lang.ref.WeakReference

class LowApiShowerImpl(
    private val appRepository: ActivityStateStore,
    private val profileRepository: UserSettingsRepository,
    lifecycle: Lifecycle,
    deprecatedOsVersion: Boolean,
) : LowApiShower {
    /**
     * Held weakly so this object does not keep the activity alive; it starts empty.
     */
    private var activityRef: WeakReference<AppCompatActivity> =
        WeakReference<AppCompatActivity>(null)

    init {
        // Both checks run only at construction; later changes do not schedule the dialog.
        if (deprecatedOsVersion && profileRepository.isAuthorized()) {
            // Shows the dialog once the splash screen has finished.
            lifecycle.coroutineScope.launchWhenStarted {
                appRepository.refreshActivity()
                showLowApiDialog()
            }
        }
    }

    override fun attach(
        activity: AppCompatActivity,
    ) {
        activityRef =
            WeakReference(
                activity,
            )
    }

    private fun showLowApiDialog() {
        val context =
            activityRef.get()
                ?: return
        // There is no parent here because the dialog takes the root through setView.
        val binding =
            DisputeItemBinding.inflate(
                LayoutInflater.from(context),
                null,
                false,
            )
        val dialog =
            AlertDialog.Builder(
                context,
            )
                .setView(
                    binding.root,
                )
                .setOnDismissListener {
                    // The user opted out of seeing this dialog again.
                    if (binding.agreeCheckBox.isChecked) {
                        profileRepository.setShowOnboarding(
                            false,
                        )
                    }
                }
                .create()
        // The icon and the button only dismiss, so the dismiss listener checks the box in either
        // case.
        binding.iconView.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
        }
        // Parsed as HTML so its markup renders; the movement method makes its links tappable.
        binding.titleView.text =
            HtmlCompat.fromHtml(
                context.getString(
                    StringRes.low_api_description,
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        binding.titleView.movementMethod =
            LinkMovementMethod.getInstance()
        dialog.show()
    }
}
