/*
 * Shows the birthday bonus screen: it inflates FragmentBirthdayBinding, gets BirthdayViewModel
 * from Koin and hands the included rules card to the base fragment. On each BirthdayUiState it
 * sets the title and description and shows or hides the content. System back calls the view
 * model's navigateBack, and the toolbar's navigation click dispatches a back press.
 */
package birthday.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.selvitor.RulesFragment
import app.bootstrap.DrawableRes
import databinding.FragmentBirthdayBinding
import app.coroutines.dispatchBackPressed
import app.bonus.include.CardRecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BirthdayFragment : RulesFragment<FragmentBirthdayBinding, BirthdayUiState, Any, BirthdayViewModel>() {

    companion object {
        fun newInstance(): BirthdayFragment {
            return BirthdayFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBirthdayBinding
        get() = FragmentBirthdayBinding::inflate

    override val viewModel by viewModel<BirthdayViewModel>()
    override fun getRulesBinding(): CardRecyclerBinding = binding.includeRules

    /**
     * Sets up back handling and the toolbar's navigation icon and click.
     */
    override fun unbindUiState() {
        val binding = binding
        // The callback is tied to this fragment's view lifecycle, so it is removed when the view is
        // destroyed and system back goes through the view model only while the screen exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }
        binding.toolbar.setNavigationIcon(DrawableRes.navigationIcon)
        binding.toolbar.setNavigationOnClickListener { dispatchBackPressed() }
    }

    override fun renderState(prevUiState: BirthdayUiState?, uiState: BirthdayUiState) {
        super.renderState(prevUiState, uiState)

        applyTitleAndDescription(uiState)

        with(binding.nsvContent) {
            // The content is hidden until translations load and isUiReady turns true. GONE also
            // removes it from the layout.
            visibility = if (uiState.isUiReady) View.VISIBLE else View.GONE
        }
    }

    private fun applyTitleAndDescription(uiState: BirthdayUiState) {
        with(binding) {
            // A null title or description leaves the view's current text as it is rather than
            // clearing it.
            uiState.title?.run(titleView::setTitle)
            uiState.description?.run(titleView::setDescription)
        }
    }
}
