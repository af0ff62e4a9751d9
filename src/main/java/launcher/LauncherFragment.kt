/*
 * A base fragment for launcher screens that gets its LauncherPresenter from the Koin scope through
 * Moxy, passing a version-check flag read from preferences (true when unset). It carries out view
 * commands shared by its subclasses: a non-cancelable error dialog that retries through the
 * presenter, and fullscreen switching on the host activity. It also logs the app version to
 * Crashlytics on creation and offers a fade-out helper.
 */
package launcher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bootstrap.AppStrings
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.disableFullscreen
import app.coroutines.enableFullscreen
import app.coroutines.preferences
import app.coroutines.versionName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.parameter.parametersOf as argumentsOf
import io.monolith.feature.launcher.presentation.LauncherPresenter
import moxy.ktx.moxyPresenter
import androidx.viewbinding.ViewBinding

abstract class LauncherFragment<VB : ViewBinding> : BaseBindingFragment<VB>(), LauncherView {

    /**
     * Moxy keeps this presenter across configuration changes, so the preference is read only when
     * the presenter is first created.
     */
    protected val presenter: LauncherPresenter by moxyPresenter {
        scope.get(LauncherPresenter::class, null) {
            argumentsOf(requireContext().preferences().getBoolean("enable_version_check", true))
        }
    }

    private fun showDialog(titleId: Int, messageId: Int) {
        AlertDialog.Builder(requireContext()).apply {
            // With cancel disabled, OK is the only way out, and it always asks the presenter to
            // retry.
            setCancelable(false)
            setTitle(getString(titleId))
            setMessage(getString(messageId))
            setPositiveButton(StringRes.ok) { _, _ ->
                presenter.onRetry()
            }
        }.create().show()
    }

    override fun showErrorDialog() {
        showDialog(
            StringRes.errorTitle,
            StringRes.errorMessage
        )
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        requireActivity().apply {
            if (isFullscreen) {
                enableFullscreen()
            } else {
                disableFullscreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log(
            getString(AppStrings.versionFormat, requireActivity().versionName)
        )
    }

    override fun onDestroy() {
        // The fullscreen flags live on the activity, not the fragment, so they are cleared here
        // before the fragment goes away.
        requireActivity().disableFullscreen()
        super.onDestroy()
    }

    protected fun View.fadeOut(
        duration: Long,
        doAfter: (() -> Unit)?
    ) {
        // doAfter runs only when the animation ends; the view keeps its visibility and simply ends
        // at zero alpha.
        this.animate()
            .setDuration(duration)
            .alpha(0f)
            .withEndAction { doAfter?.invoke() }
            .start()
    }
}
