/*
 * Shows the outcome of a refill as a bottom sheet that cannot be cancelled or swiped away.
 * `newInstance` stores a popup id and a `RefillInfo` in the arguments. Moxy lazily creates the
 * presenter from the scope with those two values. The presenter then picks success, failure or
 * pending, and each of these rewires the same views. Every click on a link, icon, title or button
 * is sent back to the presenter.
 */
package refill.result

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.bootstrap.ColorRes2 as ColorRes
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment
import app.coroutines.getColorFromAttr
import app.coroutines.setImageTint
import app.coroutines.toColoredHtml
import app.bootstrap.AttrRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import functions.TriFunction
import io.monolith.feature.wallet.refill.databinding.FragmentRefillResultBinding
import io.monolith.feature.wallet.refill.presentation.result.RefillResultPresenter
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup.RefillInfo
import brarono.app.core.view.LinkClickMovementMethod
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class RefillResultFragment : BaseMvpFragment<FragmentRefillResultBinding>(), RefillResultView {

    /**
     * The parameters are passed in the order id, then `RefillInfo`, and that order must match what
     * the presenter's scope definition expects. Both keys must match the ones written by
     * `newInstance`.
     */
    private val presenter by moxyPresenter {
        scope.get<RefillResultPresenter> {
            parametersOf(
                requireArguments().getLong(ID_KEY),
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    requireArguments().getParcelable(DATA_KEY)
                else requireArguments().getParcelable(DATA_KEY, RefillInfo::class.java)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // `isCancelable = false` stops the sheet from closing on an outside tap. `isHideable =
        // false` stops it from being dragged down to hidden.
        return super.onCreateDialog(savedInstanceState).apply {
            isCancelable = false
            behavior.isHideable = false
        }
    }

    override fun setupViews() {
        // The callback is tied to `viewLifecycleOwner`, so it is removed when the view is
        // destroyed and does not outlive the fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }

        // Links tapped inside `secondaryText` send their URL to the presenter instead of opening
        // directly.
        binding.secondaryText.movementMethod = LinkClickMovementMethod { url ->
            presenter.onUrlClicked(url)
        }
        binding.secondIcon.setOnClickListener {
            presenter.markAsReadAndDismiss()
        }
    }

    /**
     * In the success layout, the action button starts another refill and the title opens support.
     * The HTML message goes into `primaryText`.
     */
    override fun showSuccess(text: CharSequence) {
        binding.apply {
            ivResult.setImageResource(DrawableRes.ic_check_circle)
            ivResult.setImageTint(requireContext().getColorFromAttr(AttrRes.colorSecondary))
            actionButton.text = getString(StringRes.deposit_try_again)
            actionButton.setOnClickListener {
                // The button's current label is passed along with the click.
                presenter.onRefillActionClicked(actionButton.text)
            }
            titleText.setOnClickListener {
                presenter.onSupportClicked()
            }
            titleText.text = getString(StringRes.refill_issue)
            secondaryText.text = getString(StringRes.refill_wait_callback)
            primaryText.text = HtmlCompat.fromHtml(
                text.toString().toColoredHtml(requireContext()),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            secondIcon.isVisible = true
        }
    }

    /**
     * In the failure layout, the message moves to `secondaryText` and `primaryText` is hidden. The
     * action button goes home, and the title text starts a new refill.
     */
    override fun showFailure(text: CharSequence) {
        binding.apply {
            ivResult.setImageResource(DrawableRes.ic_error)
            ivResult.setImageTint(ContextCompat.getColor(requireContext(), ColorRes.error))
            secondaryText.text = HtmlCompat.fromHtml(
                text.toString().toColoredHtml(requireContext()),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            primaryText.isVisible = false
            secondIcon.isVisible = false
            firstIcon.setImageResource(DrawableRes.ic_close_big)
            actionButton.text = getString(StringRes.all_ok)
            actionButton.setOnClickListener {
                presenter.onHomeActionClicked(actionButton.text)
            }
            titleText.text = getString(StringRes.refill_try)
            titleText.setOnClickListener {
                presenter.onRefillActionClicked(titleText.text)
            }
        }
    }

    /**
     * Reuses the success layout with the pending description, then aligns both texts to the start
     * edge.
     */
    override fun showPending() {
        binding.apply {
            showSuccess(getString(StringRes.pending_refill_description))
            secondaryText.gravity = Gravity.START
            primaryText.gravity = Gravity.START
            secondIcon.isVisible = true
        }
    }

    /**
     * This is the factory the base fragment uses to inflate the layout binding.
     */
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentRefillResultBinding> = FragmentRefillResultBinding::inflate

    /**
     * Only `loadingView` is shown or hidden, and the rest of the layout stays as it is.
     */
    override fun showLocalLoading() {
        binding.loadingView.isVisible = true
    }

    override fun hideLocalLoading() {
        binding.loadingView.isVisible = false
    }

    companion object {
        private const val ID_KEY = "id"
        private const val DATA_KEY = "result"

        /**
         * `result` goes into the bundle as a Parcelable, and the presenter block reads it back
         * from `DATA_KEY`.
         */
        fun newInstance(popupId: Long, result: RefillInfo): RefillResultFragment {
            return RefillResultFragment().apply {
                arguments = bundleOf(
                    ID_KEY to popupId,
                    DATA_KEY to result
                )
            }
        }
    }
}
