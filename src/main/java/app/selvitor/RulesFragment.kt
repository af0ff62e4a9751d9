/*
 * Base fragment that draws a rules card from UI state and sends link taps in the list to the view
 * model.
 */
package app.selvitor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.BaseUiStateFragment
import app.bonus.include.CardRecyclerBinding
import listadapters.RulesAdapter

abstract class RulesFragment<VB : ViewBinding, UI : RulesUiState, SG : Any, VM : RulesViewModel<UI, SG>> :
    BaseUiStateFragment<VB, UI, SG, VM>() {

    protected abstract fun getRulesBinding(): CardRecyclerBinding?
    abstract override val viewModel: VM

    /**
     * Builds a new layout manager and adapter on every render and ignores prevUiState. A null
     * binding skips everything, and null rules leave the list with no adapter.
     */
    override fun renderState(prevUiState: UI?, uiState: UI) {
        getRulesBinding()?.run {
            titleView.text = uiState.rulesHeader
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter =
                uiState.rules?.let { RulesAdapter(requireContext(), it).apply {
                    linkClickListener = { link -> viewModel.openUrl(link) }
            } }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, whose link listener refers back to this fragment, before the view
        // goes away.
        getRulesBinding()?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
