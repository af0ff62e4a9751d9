/*
 * Bottom sheet showing a searchable SelectorItem list and returning the picked item under a result
 * key. newInstance packs arguments that createParams unpacks for the view model. Search text
 * drives the view model's query, renderState redraws the list, and the Dismiss signal that follows
 * a pick closes the sheet.
 */
package eltatro

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseUiStateBottomSheetDialogFragment
import databinding.FragmentEltaTroBinding
import eltatro.SelectorParams
import brarono.app.core.data.model.selector.SelectorItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import selector.SelectorAdapter

class SelectorSheetFragment : BaseUiStateBottomSheetDialogFragment<
        FragmentEltaTroBinding,
        SelectorSheetUiState,
        UiSignal,
        SelectorSheetViewModel,
        >() {

    companion object {
        fun newInstance(
            resultKey: String,
            title: String,
            hint: String,
            items: List<SelectorItem>,
        ): SelectorSheetFragment {
            // Keys here must match the ones read in createParams; the list is wrapped in an
            // ArrayList because the bundle stores parcelable lists in that form.
            val arguments = bundleOf(
                "ARG_RESULT_KEY" to resultKey,
                "ARG_TITLE" to title,
                "ARG_HINT" to hint,
                "ARG_ITEMS" to ArrayList(items),
            )

            return SelectorSheetFragment().apply { this.arguments = arguments }
        }
    }

    /**
     * Koin builds the view model lazily with the parameters from createParams, so the arguments
     * must be set before its first access.
     */
    override val viewModel by viewModel<SelectorSheetViewModel> { createParams() }

    /**
     * Lazy because requireContext works only once the fragment is attached; each row tap goes
     * straight to selectItem.
     */
    private val searchAdapter by lazy { SelectorAdapter(requireContext()) { viewModel.selectItem(it) } }

    /**
     * Builds SelectorParams and resultKey in the order the view model's injected parameters expect.
     */
    private fun createParams(): ParametersHolder {
        val arguments = requireArguments()

        // Android 13 and later use the typed overload; older releases use the deprecated one.
        val items = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<SelectorItem>("ARG_ITEMS")
        } else {
            arguments.getParcelableArrayList("ARG_ITEMS", SelectorItem::class.java)
        }
        // Missing keys fall back to empty strings, and a missing list becomes an empty one below,
        // so a bare fragment still opens.
        val resultKey = arguments.getString("ARG_RESULT_KEY", "")
        val title = arguments.getString("ARG_TITLE", "")
        val hint = arguments.getString("ARG_HINT", "")

        return parametersOf(SelectorParams(title, hint, items ?: emptyList()), resultKey)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEltaTroBinding =
        FragmentEltaTroBinding::inflate

    override fun unbindUiState() {
        requireBinding().run {
            // Each keystroke passes the whole current text, not just the change, to setQuery.
            etSearch.addTextChangedListener(
                afterTextChanged = {

                },
                onTextChanged = { text, _, _, _ ->
                    viewModel.setQuery(text?.toString().orEmpty())
                }
            )

            // The clear icon closes the sheet without a choice, so no result is set.
            clearIcon.setOnClickListener { dismiss() }

            // Tied to this fragment's view lifecycle, so the callback goes away when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { dismiss() }

            resultsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            resultsList.adapter = searchAdapter
        }
    }

    override fun handleSignal(uiSignal: UiSignal) {
        if (uiSignal == Dismiss) {
            dismiss()
        }
    }

    override fun renderState(prevUiState: SelectorSheetUiState?, uiState: SelectorSheetUiState) {
        with(requireBinding()) {
            emptyLabel.setText(uiState.title)
            etSearch.hint = uiState.hint

            // prevUiState is null on the first render, so the list always loads then; after that
            // the adapter is reset only when the items change.
            if (prevUiState?.items != uiState.items) {
                searchAdapter.setItems(uiState.items)
            }
        }
    }
}
