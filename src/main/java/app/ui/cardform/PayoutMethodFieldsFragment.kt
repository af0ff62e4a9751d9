/*
 * Shows the payout method form, whose presenter is given the payout fields data that newInstance
 * stores in the fragment arguments. The presenter then drives this view through the
 * PayoutMethodFieldsView calls. Each call adds a widget to binding.vgContent and
 * binding.flowFields, updates one, or shows a fee. Input widgets send their focus, text and
 * field-swap events back to the presenter, keyed by field name.
 */
package app.ui.cardform

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import brarono.app.R
import app.coroutines.addViewToFlow
import app.coroutines.resolveAttrColor
import app.logging.Logger
import app.wallet.view.BaseWalletMethodFieldsFragment
import io.monolith.feature.wallet.common.view.fields.InputField
import io.monolith.feature.wallet.common.view.fields.MaskedNumberView
import io.monolith.feature.wallet.common.view.fields.SwapField
import io.monolith.feature.wallet.payout.presentation.method_fields.PayoutMethodFieldsPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.refill.FeeInfo

/**
 * The same key is written by newInstance and read back by FieldsDataReader, so both sides must
 * agree on it.
 */
internal const val FIELDS_DATA_KEY = "fields_data"

class PayoutMethodFieldsFragment :
    BaseWalletMethodFieldsFragment(),
    PayoutMethodFieldsView {

    /**
     * The parameter lambda calls requireArguments, which throws if the fragment was built without
     * newInstance.
     */
    override val presenter: PayoutMethodFieldsPresenter by moxyPresenter {
        scope.get<PayoutMethodFieldsPresenter>(
            PayoutMethodFieldsPresenter::class,
            null,
            FieldsDataLoader(this, arrayOf<(Bundle) -> Any?>(FieldsDataReader))
        )
    }

    companion object {
        fun newInstance(data: PayoutFieldsData): PayoutMethodFieldsFragment {
            // The arguments are set on the new instance before it is returned.
            val fragment = PayoutMethodFieldsFragment()
            // The data must be Parcelable so FieldsDataReader can read it back under
            // FIELDS_DATA_KEY.
            fragment.arguments = bundleOf(FIELDS_DATA_KEY to data)
            return fragment
        }
    }

    /**
     * Focus and text changes are sent to the presenter under this field's name.
     */
    override fun showMaskedField(name: String, title: String, attrs: Map<String, String>, placeholder: String?) {
        MaskedNumberView.Builder(requireContext(), name)
            .setTitle(title)
            .setAttributes(attrs)
            .setPlaceholder(placeholder)
            .setMask("***.***.***-**")
            .setFocusCallback { hasFocus ->
                presenter.setFieldEmptyState(name, hasFocus)
            }
            .setTextCallback { value ->
                presenter.setText(name, value)
            }
            .create()
            .addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun showFieldError(name: String, @StringRes error: Int?, errorMessage: String?) {
        super.showFieldError(name, error, errorMessage)

        // A message string takes priority over the resource id; if both are null, nothing is sent
        // to analytics.
        presenter.sendInputToAnalytics(errorMessage ?: error?.let(::getString) ?: return)
    }

    override fun showFee(amount: Double?, currency: String, feeInfo: FeeInfo?) {
        // The fee is configured as a payout fee before the amount is applied, and the view is then
        // made visible.
        binding.amountFee.bindFee(isRefill = false, feeInfo, currency)
        binding.amountFee.updateFee(amount)
        binding.amountFee.visibility = View.VISIBLE
    }

    override fun showCardAndRequisitesFields(
        cardFieldName: String,
        cardFieldTitle: String,
        cardAttrs: Map<String, String>,
        cardValue: String?,
        requisitesFieldName: String,
        requisitesFieldTitle: String,
        requisitesFieldOptions: List<Option>,
        requisitesFieldAttrs: Map<String, String>,
        requisitesFieldDefaultValue: String?,
        placeholder: String?
    ) {
        // Both fields are built without padding and are not added to the flow themselves; only the
        // SwapField that wraps them is.
        val requisitesField = createSelectField(
            name = requisitesFieldName,
            title = requisitesFieldTitle,
            options = requisitesFieldOptions,
            attrs = requisitesFieldAttrs,
            defaultValue = requisitesFieldDefaultValue,
            applyPadding = false
        )

        val cardField = createMaskedNumberField(
            name = cardFieldName,
            title = cardFieldTitle,
            placeholder = placeholder,
            value = cardValue,
            attrs = cardAttrs,
            applyPadding = false
        )

        // When the user swaps the two fields, the presenter is told the old and new names so it
        // can rename the field.
        val swapField = SwapField.SwapFieldBuilder(requireContext(), requisitesField, cardField)
            .setOnFieldSwapped { oldFieldName, newFieldName ->
                presenter.changeFieldName(
                    name = oldFieldName,
                    newName = newFieldName
                )
            }
            .create()
        swapField.addViewToFlow(binding.vgContent, binding.flowFields)
    }

    override fun setFieldPattern(fieldName: String, pattern: String?, patternException: String?) {
        // Only direct children of vgContent are searched; if no InputField has this name, nothing
        // happens.
        binding.vgContent.children
            .filterIsInstance<InputField>()
            .find { it.name == fieldName }
            ?.updatePatterns(pattern, patternException)
    }

    override fun openUrl(url: String) {
        try {
            // If no installed app can handle the URL, the exception is logged and no other
            // feedback is given.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            Logger.logException(ex)
        }
    }

    override fun showMessage(message: String) {
        // The text is centred, with margins from R.dimen.padding on all four sides and line
        // spacing scaled by 1.2.
        val textView = TextView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margins = resources.getDimensionPixelSize(R.dimen.padding)
                setMargins(margins, margins, margins, margins)
            }
            setLineSpacing(0f, 1.2f)
            setTextColor(requireContext().resolveAttrColor(android.R.attr.textColorPrimary))
            gravity = Gravity.CENTER
            // The message is parsed as legacy-mode HTML, and the link movement method makes its
            // links clickable.
            text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }

        textView.addViewToFlow(binding.vgContent, binding.flowFields)
        // The submit button is hidden once a message replaces the form.
        binding.submitButton.visibility = View.GONE
    }
}
