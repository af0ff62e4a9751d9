/*
 * Shows one refill payment template inside a Moxy dialog. The presenter is built from the form and
 * method name stored in the arguments, and it answers by calling one of the show*Form methods.
 * Every show*Form method fills the same title text and rebinds the same two buttons. Taps on
 * buttons, the close icon or spans in the text go back to the presenter as onInputChanged,
 * onCancel or onExternalLinkClicked. The presenter can then call openUrl, showImage or dismiss on
 * this view.
 */
package app.refill.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import app.core.viewmodel.BaseBindingDialogFragment
import app.coroutines.DimensionUtils
import app.coroutines.MoneyFormatter
import app.coroutines.loadUrl
import app.coroutines.resetDialogLayout
import app.logging.Logger
import brarono.app.R

import io.monolith.feature.wallet.refill.databinding.DialogRefillTemplateBinding
import io.monolith.feature.wallet.refill.presentation.template_form.simple.SimpleTemplatePresenter

import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

import brarono.app.core.data.model.wallet.refill.BankTransferMtForm
import brarono.app.core.data.model.wallet.refill.CmtOrPaparaMtForm
import brarono.app.core.data.model.wallet.refill.EuPagoForm
import brarono.app.core.data.model.wallet.refill.PayTmForm
import brarono.app.core.data.model.wallet.refill.SimpleTemplateForm
import brarono.app.core.data.model.wallet.refill.UpiMtForm
import brarono.app.core.data.model.wallet.refill.UzcardForm

class SimpleTemplateFragment : BaseBindingDialogFragment<DialogRefillTemplateBinding>(), SimpleTemplateView {

    companion object {
        /**
         * The form goes in as a Serializable under "form" and the method name under "name". The
         * presenter factory below reads these same keys, so a key must be renamed in both places.
         */
        fun newInstance(simpleTemplateForm: SimpleTemplateForm, refillMethodName: String): SimpleTemplateFragment {
            return SimpleTemplateFragment().apply {
                arguments = bundleOf(
                    "form" to simpleTemplateForm,
                    "name" to refillMethodName
                )
            }
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRefillTemplateBinding =
        DialogRefillTemplateBinding::inflate

    /**
     * Resolves the presenter from the Koin scope with the form and name as constructor parameters.
     * moxyPresenter keeps it alive across view recreation, so this lambda does not run for every
     * new view. The form is null if the stored value has the wrong type, and the name is null if
     * the key is missing.
     */
    private val presenter: SimpleTemplatePresenter by moxyPresenter {
        scope.get(SimpleTemplatePresenter::class, null) {
            val arguments = requireArguments()
            // The typed getSerializable overload is only available from API 33
            val form = if (Build.VERSION.SDK_INT < 33) {
                // The safe cast gives null instead of throwing when "form" holds something else.
                arguments.getSerializable("form") as? SimpleTemplateForm
            } else {
                arguments.getSerializable("form", SimpleTemplateForm::class.java)
            }
            parametersOf(form, arguments.getString("name"))
        }
    }

    /**
     * The close icon cancels in the same way as the cancel buttons in the forms.
     */
    override fun onViewReady() {
        binding.iconImage.setOnClickListener {
            presenter.onCancel()
        }
    }

    /**
     * The message is HTML, and LinkMovementMethod is needed for links inside it to respond to
     * taps. The button label shows upiIdText, but the tap passes upiId. These are two separate
     * fields, and either can change without the other.
     */
    override fun showUpiForm(form: UpiMtForm) {
        binding.titleText.text = HtmlCompat.fromHtml(form.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstButton.text = getString(ae.brarono.app.core.R.string.res_copy_probably_this_is) + " " + form.upiIdText
        binding.firstButton.setOnClickListener {
            presenter.onInputChanged(form.upiId)
        }
        binding.secondButton.text = getString(ae.brarono.app.core.R.string.res_cancel_probably_this_is)
        binding.secondButton.setOnClickListener {
            presenter.onCancel()
        }
    }

    /**
     * The first button keeps whatever text the layout gives it. The second button routes the form
     * URL through the presenter, which may answer with openUrl.
     */
    override fun showUzcardForm(form: UzcardForm) {
        binding.titleText.text = HtmlCompat.fromHtml(form.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstButton.setOnClickListener {
            presenter.onInputChanged(form.cardNumber)
        }
        binding.secondButton.text = getString(ae.brarono.app.core.R.string.res_go_to_bank_probably_this_is)
        binding.secondButton.setOnClickListener {
            presenter.onExternalLinkClicked(form.url)
        }
    }

    /**
     * Builds the HTML here, using <br> tags for line breaks because fromHtml turns plain newlines
     * into spaces. For example, the result is the info text, a blank line, then "Bank: X", "Wallet
     * number: Y" and "Wallet owner: Z" on separate lines, using the localized labels.
     */
    override fun showCmtOrPaparaForm(form: CmtOrPaparaMtForm) {
        val message = getString(ae.brarono.app.core.R.string.res_mto_info_probably_this_is) + "<br><br>" +
                getString(ae.brarono.app.core.R.string.res_mto_bank_probably_this_is) + ": " + form.bankName + "<br>" +
                getString(ae.brarono.app.core.R.string.res_mto_wallet_number_probably_this_is) + ": " + form.walletNumber + "<br>" +
                getString(ae.brarono.app.core.R.string.res_mto_wallet_owner_probably_this_is) + ": " + form.walletOwner

        binding.titleText.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstButton.text = getString(ae.brarono.app.core.R.string.res_copy_probably_this_is)
        binding.firstButton.setOnClickListener {
            presenter.onInputChanged(form.walletNumber)
        }
        binding.secondButton.text = getString(ae.brarono.app.core.R.string.res_cancel_probably_this_is)
        binding.secondButton.setOnClickListener {
            presenter.onCancel()
        }
    }

    /**
     * The first button is hidden, so cancel is the only action.
     */
    override fun showBankTransferForm(form: BankTransferMtForm) {
        binding.titleText.text = HtmlCompat.fromHtml(form.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstButton.isVisible = false
        binding.secondButton.text = getString(ae.brarono.app.core.R.string.res_cancel_probably_this_is)
        binding.secondButton.setOnClickListener {
            presenter.onCancel()
        }
    }

    override fun showPayTmForm(form: PayTmForm) {
        binding.titleText.text = HtmlCompat.fromHtml(form.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstButton.setOnClickListener {
            presenter.onInputChanged(form.walletNumber)
        }
        binding.secondButton.text = getString(ae.brarono.app.core.R.string.res_cancel_probably_this_is)
        binding.secondButton.setOnClickListener {
            presenter.onCancel()
        }
    }

    /**
     * amount, reference and entity are each a label and value pair. Each value becomes a clickable
     * span that sends that value to the presenter. The amount is sent in its formatted form,
     * exactly as it appears on screen.
     */
    override fun showEuPagoForm(form: EuPagoForm) {
        val amountLabel = form.amount.first
        val amountValue = MoneyFormatter.format(form.amount.second)
        val amountSpan = DimensionUtils.createClickableSpan(
            requireContext(),
            onClick = {
                presenter.onInputChanged(amountValue)
            }
        )
        val referenceLabel = form.reference.first
        val referenceValue = form.reference.second
        val referenceSpan = DimensionUtils.createClickableSpan(
            requireContext(),
            onClick = {
                presenter.onInputChanged(referenceValue)
            }
        )
        val entityLabel = form.entity.first
        val entityValue = form.entity.second
        val entitySpan = DimensionUtils.createClickableSpan(
            requireContext(),
            onClick = {
                presenter.onInputChanged(entityValue)
            }
        )
        // The text comes out as the form text, a blank line, then "label: value" three times with
        // blank lines between. SPAN_EXCLUSIVE_EXCLUSIVE covers only the value and does not grow
        // over text appended later. This keeps the following "\n\n" and labels from becoming
        // clickable.
        val finalString = SpannableStringBuilder()
            .append(form.text)
            .append("\n\n")
            .append(amountLabel)
            .append(": ")
            .append(amountValue, amountSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("\n\n")
            .append(referenceLabel)
            .append(": ")
            .append(referenceValue, referenceSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("\n\n")
            .append(entityLabel)
            .append(": ")
            .append(entityValue, entitySpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleText.text = finalString
        // ClickableSpan only receives taps when the TextView has a link movement method.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstButton.isVisible = false
        binding.secondButton.text = getString(ae.brarono.app.core.R.string.res_cancel_probably_this_is)
        binding.secondButton.setOnClickListener {
            presenter.onCancel()
        }
    }

    /**
     * If no installed app can handle the URI, the exception is logged and the dialog stays open.
     */
    override fun openUrl(url: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
        }
    }

    /**
     * The dialog layout is set again on every start, after the base class has done its own start
     * work.
     */
    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    /**
     * The image address comes from formatting a string resource with the given name.
     */
    override fun showImage(name: String) {
        binding.ivImage.loadUrl(requireContext().getString(R.string.res_banner_url_maybe_probably, name))
    }
}
