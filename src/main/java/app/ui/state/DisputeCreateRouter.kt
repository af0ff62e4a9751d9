/*
 * Runs the screen for opening a dispute on a payout. It reads the payout info and the sub-payout
 * from its arguments and hands them to a Moxy presenter that Koin builds. After that it only
 * relays input: typing, focus loss, submit, icon and file-picker events go to the presenter. The
 * presenter answers through the DisputeCreateView calls, which toggle loading, content, the issue
 * error and the submit button.
 */
package app.ui.state

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.clearError
import app.coroutines.setOnFocusChangedListener
import org.koin.core.parameter.parametersOf
import helpers.NavigationHelper
import kotlin.reflect.full.createInstance
import android.text.Editable
import android.text.TextWatcher
import io.monolith.feature.wallet.payout.databinding.FragmentDisputeCreateBinding
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.create.DisputeCreatePresenter
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.ktx.moxyPresenter

class DisputeCreateRouter : BaseBindingFragment<FragmentDisputeCreateBinding>(), DisputeCreateView {

    private val presenter: DisputeCreatePresenter by moxyPresenter {
        scope.get<DisputeCreatePresenter>(DisputeCreatePresenter::class, null) {
            val args = requireArguments()
            // The class-typed getParcelable overload exists from API 33 (Tiramisu), and older
            // devices use the deprecated untyped one. Both return null when the key is absent.
            @Suppress("DEPRECATION")
            val info = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                args.getParcelable<Parcelable>(INFO)
            else
                args.getParcelable(INFO, Parcelable::class.java)
            @Suppress("DEPRECATION")
            val subPayout = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                args.getParcelable<Parcelable>(SUB_PAYOUT)
            else
                args.getParcelable(SUB_PAYOUT, Parcelable::class.java)
            parametersOf(info, subPayout)
        }
    }

    override fun createBindingInflater() = FragmentDisputeCreateBinding::inflate

    /**
     * Created with the fragment and bound to it. It is used only to open the native file picker.
     */
    private val navigationHelper =
        NavigationHelper(this)

    override fun onViewReady() {
        with(binding) {
            tilIssue.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text is sent as an empty string, so the presenter gets a non-null
                    // value on every change.
                    presenter.onIssueTextChanged(s?.toString() ?: "")
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Only losing focus is reported, and gaining focus is ignored.
            tilIssue.editText?.setOnFocusChangedListener { hasFocus ->
                if (!hasFocus) {
                    presenter.onIssueFocusLost()
                }
            }

            button.setOnClickListener {
                // Sends the text of the button itself, not the content of the issue field.
                presenter.onSubmitClick(button.text.toString())
            }

            icon.setOnClickListener {
                presenter.onIconClick()
            }

            with (filePicker) {
                // The native picker's result goes to the file picker view's handle, and the
                // presenter is told separately that the picker was opened. Picked images, hint
                // taps and photo taps go straight to the presenter.
                setListeners(
                    onImagePicked = { presenter.onFileSelected(it) },
                    openNativeFilePicker = {
                        navigationHelper.openFilePicker { handle(it) }
                        presenter.onOpenFilePicker()
                    },
                    onOpenHint = { presenter.onOpenHint() },
                    onTakePhotoClicked = { presenter.onTakePhotoClick() }
                )
            }
        }
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    override fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    override fun showContent() {
        binding.container.isVisible = true
    }

    override fun hideContent() {
        binding.container.isVisible = false
    }

    override fun showIssueError(message: CharSequence) {
        binding.tilIssue.error = message
    }

    override fun clearIssueError() {
        binding.tilIssue.clearError()
    }

    override fun setSubmitEnabled(enable: Boolean) {
        binding.button.isEnabled = enable
    }

    companion object {

        private const val INFO = "payout_info"

        private const val SUB_PAYOUT = "sub_payout"

        fun newInstance(info: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout): DisputeCreateRouter {
            // createInstance calls the no-argument constructor through Kotlin reflection. The
            // bundle stores both values as Parcelables under the keys the presenter factory reads.
            val fragment = DisputeCreateRouter::class.createInstance() as Fragment
            fragment.arguments = bundleOf(INFO to info, SUB_PAYOUT to subPayout)
            return fragment as DisputeCreateRouter
        }

    }

}
