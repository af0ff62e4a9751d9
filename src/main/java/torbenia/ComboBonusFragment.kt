/*
 * Shows the combo bonus screen and draws whatever ComboBonusViewModel puts in its state.
 * renderState fills three header texts, two buttons that share one label, and a table built from
 * BetSummaryView rows. The scrolling content stays hidden until the state is marked ready.
 * unbindUiState connects system back, the toolbar arrow and both buttons to the view model or to
 * back dispatch. Both buttons lead to the same onPlayOrRegister call.
 */
package torbenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.casino.summary.BetSummaryView
import app.coroutines.dispatchBackPressed
import io.monolith.feature.bonus.torbenia.databinding.FragmentTorbeNiaBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComboBonusFragment :
    BaseUiStateFragment<FragmentTorbeNiaBinding, ComboBonusUiState, Any, ComboBonusViewModel>() {

    override val viewModel: ComboBonusViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTorbeNiaBinding
        get() = FragmentTorbeNiaBinding::inflate

    override fun unbindUiState() {
        with(binding) {
            // Registering with the fragment's view as owner removes the callback when the view is
            // destroyed. While it is active, system back runs viewModel.onBack() instead of the
            // default handling.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBack()
            }
            toolbar.setNavigationIcon(DrawableRes.arrowBack)
            // The toolbar arrow goes through dispatchBackPressed rather than calling
            // viewModel.onBack() directly.
            toolbar.setNavigationOnClickListener(::onBackClicked)
            primaryButton.setOnClickListener(::onFirstButtonClicked)
            secondaryButton.setOnClickListener(::onSecondButtonClicked)
        }
    }

    override fun renderState(prevUiState: ComboBonusUiState?, uiState: ComboBonusUiState) {
        bindTopBlock(uiState)
        bindButtons(uiState)
        bindBetsInfo(uiState)

        // The default state has isUiReady false, so nothing shows until loading finishes, even
        // though the other bind calls above have already run.
        binding.nsvContent.isVisible = uiState.isUiReady
    }

    private fun bindTopBlock(uiState: ComboBonusUiState) {
        with(binding) {
            // A null topBlock clears all three texts. Here the triple's third value goes to
            // fifthText, not to a third header view.
            firstText.text = uiState.topBlock?.first
            secondText.text = uiState.topBlock?.second
            fifthText.text = uiState.topBlock?.third
        }
    }

    private fun bindButtons(uiState: ComboBonusUiState) {
        with(binding) {
            primaryButton.text = uiState.buttonText
            secondaryButton.text = uiState.buttonText
        }
    }

    private fun bindBetsInfo(uiState: ComboBonusUiState) {
        with(binding) {
            thirdText.text = uiState.betsInfoBlockTitle?.first
            fourthText.text = uiState.betsInfoBlockTitle?.second

            // Each render rebuilds the rows from scratch; without clearing, every state update
            // would append another copy of the table.
            firstContainer.removeAllViews()
            // A null list leaves the container empty. An empty list gives lastIndex -1, so the
            // range 0..-1 adds no rows.
            uiState.betsInfoBlockBetsInfo?.let {
                val lastIndex = it.lastIndex
                for (i in 0..lastIndex) {
                    val summaryView = BetSummaryView(requireContext())
                    // The flag is true for every row but the last: with eight rows, indices 0 to 6
                    // pass true and index 7 passes false.
                    summaryView.update(it[i].first, it[i].second, i != lastIndex)
                    firstContainer.addView(summaryView)
                }
            }
        }
    }

    private fun onBackClicked(v: View) = dispatchBackPressed()

    private fun onFirstButtonClicked(v: View) = viewModel.onPlayOrRegister()

    private fun onSecondButtonClicked(v: View) = viewModel.onPlayOrRegister()

    companion object {
        // Takes no arguments; all content comes from the view model.
        fun create(): ComboBonusFragment {
            return ComboBonusFragment()
        }
    }
}
