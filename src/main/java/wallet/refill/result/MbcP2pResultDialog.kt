/*
 * Dialog fragment that shows whether an MbcP2p refill succeeded. newInstance stores the result and
 * the remaining time in the arguments, and the Moxy presenter receives both as creation
 * parameters. The presenter then calls showSuccessResult or showFailureResult through
 * MbcP2pResultView. The action button tracks processing-left and dismisses, while the left icon
 * only dismisses. Every dismissal reports onCloseClicked to the presenter.
 */
package wallet.refill.result

import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.bootstrap.DrawableRes
import app.coroutines.getAttrColor
import app.coroutines.setImageTint
import app.core.resources.ScoreIds
import app.core.viewmodel.BaseMvpFragment
import functions.TriFunction
import app.refill.RefillDrawables
import app.bootstrap.AttrRes
import io.monolith.feature.wallet.refill.databinding.DialogRefillTemplateMbcP2pResultBinding
import io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.result.MbcP2pResultPresenter
import java.io.Serializable
import kotlin.reflect.full.createInstance
import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class MbcP2pResultDialog :
    BaseMvpFragment<DialogRefillTemplateMbcP2pResultBinding>(),
    MbcP2pResultView
{

    // moxyPresenter keeps the presenter across configuration changes, and the arguments are read
    // only when it is first created.
    private val presenter by moxyPresenter {
        scope.get<MbcP2pResultPresenter>(parameters = {
            val args = requireArguments()
            val resultArg = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("result") as? Serializable
            } else {
                args.getSerializable("result", Serializable::class.java)
            }
            val time = args.getLong("time")
            parametersOf(resultArg, time)
        })
    }

    private fun onPositiveClick(view: View) {
        // Tracking runs before dismiss, so it comes ahead of the onCloseClicked that onDismiss
        // sends.
        presenter.trackProcessingLeft()
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    override fun showSuccessResult() {
        binding.ivResult.setImageResource(DrawableRes.resultSuccess)
        binding.ivResult.setImageTint(requireContext().getAttrColor(AttrRes.resultIconTint))
        binding.subtitleText.setText(ScoreIds.StringRes.mbcP2pSuccessSubtitle)
        binding.titleText.setText(ScoreIds.StringRes.mbcP2pSuccessTitle)
        binding.actionButton.setText(ScoreIds.StringRes.successAction)
        // Success hides the left icon, leaving the action button as the only control, while
        // failure shows it again.
        binding.leftIcon.visibility = View.GONE
    }

    override fun showFailureResult() {
        binding.ivResult.setImageResource(RefillDrawables.resultFailure)
        binding.subtitleText.setText(ScoreIds.StringRes.mbcP2pFailureSubtitle)
        binding.titleText.setText(ScoreIds.StringRes.mbcP2pFailureTitle)
        binding.actionButton.setText(ScoreIds.StringRes.mbcP2pFailureAction)
        binding.leftIcon.visibility = View.VISIBLE
    }

    override fun getRootView(): ConstraintLayout {
        return binding.vgContent
    }

    override fun setupListeners() {
        binding.actionButton.setOnClickListener(::onPositiveClick)
        binding.leftIcon.setOnClickListener(::onNegativeClick)
    }

    // Runs for both buttons and for any other way the dialog closes, so the presenter hears about
    // every close.
    override fun onDismiss(dialog: DialogInterface) {
        presenter.onCloseClicked()
        super.onDismiss(dialog)
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogRefillTemplateMbcP2pResultBinding> =
        DialogRefillTemplateMbcP2pResultBinding::inflate

    companion object {
        fun newInstance(
            result: MbcP2pRefillResult,
            remainingTime: Long,
        ): MbcP2pResultDialog {
            // createInstance needs a no-argument constructor, and the state travels in the
            // arguments rather than in constructor fields.
            val fragment = MbcP2pResultDialog::class.createInstance() as Fragment
            // These keys must match the ones read in the presenter parameters above.
            fragment.arguments = bundleOf("result" to result, "time" to remainingTime)
            return fragment as MbcP2pResultDialog
        }
    }
}
