/*
 * Shows a jackpot screen with a rules section, driven by JackpotUiState from a Koin-provided
 * JackpotViewModel. unbindUiState sets up the back handler, toolbar, ticker and background once.
 * renderState then lets the base class render first, and after that pushes each state into the
 * title, the animated ticker, the timer subtitle and the content visibility. Each bind helper
 * casts the base binding to FragmentJackpotBinding before using it.
 */
package jackpot2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.bonus.include.CardRecyclerBinding
import app.selvitor.RulesFragment
import app.selvitor.RulesViewModel
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.coroutines.loadResource
import com.robinhood.ticker.TickerView
import io.monolith.feature.bonus.jackpot.databinding.FragmentJackpotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bootstrap.DrawableRes as ResourceIds

class JackpotFragment : RulesFragment<FragmentJackpotBinding, JackpotUiState, Any, JackpotViewModel>() {

    companion object {
        fun create() = JackpotFragment()
    }

    override val viewModel by viewModel<JackpotViewModel>()

    val viewModel3: RulesViewModel<JackpotUiState, Any> get() = viewModel

    override fun getRulesBinding(): CardRecyclerBinding {
        // The rules card is the layout included inside this fragment's binding, handed to the base
        // class to fill.
        return (binding as FragmentJackpotBinding).includeRules
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentJackpotBinding
        get() = FragmentJackpotBinding::inflate

    override fun unbindUiState() {
        val binding = this.binding as FragmentJackpotBinding
        // The callback is tied to this fragment's view lifecycle, so it is removed when the view is
        // destroyed. Back presses then ask the view model to go back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.goBack()
        }
        binding.toolbar.setNavigationIcon(DrawableRes.navigationIcon)
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        binding.ticker.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)
        // Limits the ticker's animated characters to digits, matching the numeric jackpot value it
        // shows.
        binding.ticker.setCharacterLists("0123456789")

        val ivBackground = binding.ivBackground
        ivBackground.loadResource(ResourceIds.placeholder)
    }

    private fun onNavigationClick(it: View) {
        dispatchBackPressed()
    }

    private fun bindJackpot(uiState: JackpotUiState) {
        val binding = this.binding as FragmentJackpotBinding
        // With no jackpot, null is passed, and a TextView shows null as empty text.
        binding.titleText.setText(uiState.jackpot?.currencyCode)
        // With no jackpot or value the ticker shows "0", and the true argument animates the change
        // from the previous text.
        binding.ticker.setText(uiState.jackpot?.value?.toString() ?: 0.toString(), true);
    }

    private fun bindTimer(uiState: JackpotUiState) {
        val binding = this.binding as FragmentJackpotBinding
        binding.subtitleText.setText(uiState.timer)
    }

    override fun renderState(prevUiState: JackpotUiState?, uiState: JackpotUiState) {
        super.renderState(prevUiState, uiState)
        bindJackpot(uiState)
        bindTimer(uiState)

        val binding = this.binding as FragmentJackpotBinding
        (binding.nsvContent).isVisible = uiState.isUiReady
    }
}
