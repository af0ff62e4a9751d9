/*
 * Lets the user choose a domain. A list dialog offers the last saved domain, a custom-input entry
 * and the domains from the view model's state. A chosen domain is normalised and passed to the
 * view model's changeDomain, and then the fragment closes. A custom entry opens a second dialog
 * that checks the text against Android's WEB_URL pattern. Invalid text is reported through
 * reportInvalidDomain.
 */
package app.dranorix

import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.base.BaseUiStateDialogFragment
import bootstrap.R
import devdomainbinding.DranoRixSelectorDialogBinding
import functions.TriFunction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.coroutines.DimensionUtils

class DranoRixSelectorDialog : BaseUiStateDialogFragment<
        DranoRixSelectorDialogBinding,
        DevDomainSelectorUiState,
        Any,
        DevDomainSelectorViewModel>() {

    /**
     * The view model is created with the "result_key" string from the arguments. requireArguments
     * throws if the fragment was created without arguments, as newInstance supplies them.
     */
    override val viewModel: DevDomainSelectorViewModel by viewModel<DevDomainSelectorViewModel> {
        parametersOf(requireArguments().getString("result_key"))
    }
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, DranoRixSelectorDialogBinding>
        get() = DranoRixSelectorDialogBinding::inflate

    /**
     * Every state that has a non-null domains list builds and shows a new chooser. A null list
     * shows nothing.
     */
    override fun renderState(prevUiState: DevDomainSelectorUiState?, uiState: DevDomainSelectorUiState) {
        if (uiState.domains != null) {
            // A null lastSavedDomain becomes an empty string, which makes row 0 open the custom
            // input.
            showDomainChoices(uiState.lastSavedDomain ?: "", uiState.domains)
        }
    }

    override fun unbindUiState() {
    }

    private fun showDomainChoices(lastSavedDomain: String, domains: List<String>) {
        val domainArray = resources.getStringArray(R.array.domainArray)
        // Only the first resource entry gets the saved domain put in place of its %s.
        domainArray[0] = domainArray[0].replace("%s", lastSavedDomain)

        AlertDialog.Builder(requireActivity())
            .setTitle(lastSavedDomain)
            .setItems(domainArray + domains) { _, which ->
                when (which) {
                    // Row 0 applies the saved domain, or opens custom input when there is no saved
                    // domain.
                    0 -> {
                        if (lastSavedDomain.isEmpty()) {
                            showCustomDomainInput()
                        } else {
                            applyDomain(lastSavedDomain)
                        }
                    }
                    1 -> showCustomDomainInput()
                    else -> {
                        // Rows from index 2 map to the domains list. For example, which = 3
                        // selects domains[1].
                        val domain = domains[which - 2]
                        applyDomain(domain)
                    }
                }
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Builds the input dialog on the context rather than inside this fragment, so it stays open
     * after dismiss() below.
     */
    private fun showCustomDomainInput() {
        val vertical = FrameLayout(requireContext())
        val paddingPx = DimensionUtils.dpToPx(requireContext(), 8)
        vertical.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        val editText = EditText(context).apply {
            hint = "https://…"
            setText("https://")
            setSelection(text.length)
        }
        vertical.addView(editText)

        AlertDialog.Builder(requireContext())
            .setTitle("Custom domain input")
            .setView(vertical)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val customDomain = editText.text.toString()
                // Text that matches is applied as typed, with addProto false. Text that does not
                // match changes nothing and only reports the error.
                if (Patterns.WEB_URL.matcher(customDomain).matches()) {
                    applyDomain(customDomain, false)
                } else {
                    viewModel.reportInvalidDomain()
                }
            }
            .setCancelable(false)
            .create()
            .show()

        dismiss()
    }

    private fun applyDomain(domain: String, addProto: Boolean = true) {
        val domainFormatted = if (addProto && !domain.startsWith("https")) "https://$domain" else domain
        viewModel.changeDomain(newDomain = domainFormatted)
        dismiss()
    }

    companion object {

        fun newInstance(resultKey: String): DranoRixSelectorDialog {
            return DranoRixSelectorDialog().apply {
                arguments = bundleOf("result_key" to resultKey)
                // Back presses and outside taps do not close the fragment. It closes only when a
                // domain is chosen or custom input is opened.
                isCancelable = false
            }
        }
    }
}
