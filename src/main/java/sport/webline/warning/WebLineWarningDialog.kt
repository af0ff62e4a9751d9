/*
 * Shows a warning screen whose layout depends on the LoadState passed in when it is created. The
 * creation factory stores that state in the arguments bundle. The Moxy presenter reads it back and
 * resolves the presenter from the Koin scope with that state as a parameter. The presenter then
 * calls back one of the two show methods to fill the shared icon, texts and three buttons. It
 * routes each button click back to the presenter.
 */
package sport.webline.warning

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment
import app.util.state.LoadState
import io.monolith.feature.sport.webline.R
import io.monolith.feature.sport.webline.databinding.FragmentWebLineWarningDialogBinding
import io.monolith.feature.sport.webline.presentation.warning.WebLineWarningPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class WebLineWarningDialog : BaseMvpFragment<FragmentWebLineWarningDialogBinding>(), WebLineWarningView {

    /**
     * The presenter is created lazily by Moxy, so the arguments must already be set through
     * newInstance, or requireArguments throws.
     */
    private val presenter: WebLineWarningPresenter by moxyPresenter {
        requireArguments()
            .run {
                // The typed getSerializable overload is only available from API 33
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // The safe cast yields null when the key is missing or holds another type, so
                    // the presenter can receive a null state.
                    getSerializable(KEY_ARG_TYPE) as? LoadState
                } else {
                    getSerializable(KEY_ARG_TYPE, LoadState::class.java)
                }
            }
            .let { data ->
                scope.get { parametersOf(data) }
            }
    }

    /**
     * Simple mode uses only the first and third buttons, so the middle one is hidden.
     */
    override fun showSimpleWarning() {
        with(binding) {
            iconView.setImageResource(R.drawable.ic_warning_simple)
            subtitleView.text = getString(StringRes.simple_warning_subtitle)
            titleView.text = getString(StringRes.simple_warning_title)
            firstButton.text = getString(StringRes.simple_warning_confirm)
            thirdButton.text = getString(StringRes.cancel)
            firstButton.setOnClickListener { presenter.onSimpleConfirmClick() }
            thirdButton.setOnClickListener { presenter.onCancelClick() }

            secondButton.visibility = View.GONE
        }
    }

    /**
     * All three buttons get text and click handlers here, and cancel goes to the same presenter
     * handler as in simple mode.
     */
    override fun showExtendedWarning() {
        with(binding) {
            iconView.setImageResource(R.drawable.ic_warning_extended)
            subtitleView.text = getString(StringRes.extended_warning_subtitle)
            titleView.text = getString(StringRes.extended_warning_title)
            firstButton.text = getString(StringRes.extended_warning_first_action)
            secondButton.text = getString(StringRes.extended_warning_second_action)
            thirdButton.text = getString(StringRes.cancel)
            firstButton.setOnClickListener { presenter.onExtendedFirstActionClick() }
            secondButton.setOnClickListener { presenter.onExtendedSecondActionClick() }
            thirdButton.setOnClickListener { presenter.onCancelClick() }
        }
    }

    companion object {

        private const val KEY_ARG_TYPE = "type"

        /**
         * The state is put into the bundle under the same key that the presenter factory reads, so
         * the two must stay in step.
         */
        fun newInstance(type: LoadState) = WebLineWarningDialog()
            .apply {
                arguments = bundleOf(KEY_ARG_TYPE to type)
            }
    }

    /**
     * Gives the base fragment the generated inflate function it uses to build the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebLineWarningDialogBinding =
        FragmentWebLineWarningDialogBinding::inflate
}
