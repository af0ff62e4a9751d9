/*
 * Shows one level of a rules tree as a list under a toolbar, and builds its view model from the
 * Rules node passed in its arguments. newInstance stores the node under the "RULE" key, and the
 * viewModel delegate reads it back and hands it to Koin as a parameter. Item clicks go to the view
 * model's onNodeClick. The toolbar's up arrow and the system back press both end at
 * viewModel.goBack. renderState keeps the list hidden until the first load is done, then swaps in
 * the latest nodes.
 */
package rules.tree2

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.delegateadapter.CompositeAdapter
import app.rules2.RulesAdapter
import app.ui.bindings2.RecyclerToolbarBinding
import brarono.app.core.data.model.rules.Rules
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RulesTreeFragment :
    BaseUiStateFragment<RecyclerToolbarBinding, RulesTreeUiState, Any, RulesTreeViewModel>() {

    companion object {
        fun newInstance(node: Rules?): RulesTreeFragment {
            return RulesTreeFragment().apply {
                arguments = bundleOf("RULE" to node)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerToolbarBinding
        get() = RecyclerToolbarBinding::inflate

    override val viewModel by viewModel<RulesTreeViewModel> {
        val bundle = requireArguments()
        // The typed getParcelable with a class argument exists only from API 33 (TIRAMISU), so
        // older devices use the untyped call.
        val rule = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable<Rules>("RULE")
        } else {
            bundle.getParcelable("RULE", Rules::class.java)
        }
        parametersOf(rule)
    }

    /**
     * Created on first access and kept by the fragment, so it outlives each view; onDestroyView
     * unhooks it.
     */
    private val adapter by lazy { CompositeAdapter(RulesAdapter(viewModel::onNodeClick)) }


    override fun unbindUiState() {
        with(binding) {
            // notify back press
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.goBack()
            }
            toolbar.setNavigationIcon(DrawableRes.icBack)
            toolbar.setNavigationOnClickListener(::onNavigateUpClick)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun renderState(prevUiState: RulesTreeUiState?, uiState: RulesTreeUiState) {
        with(binding) {
            // isInvisible hides the list but keeps its layout space until the first data has
            // arrived.
            when (uiState.isInitializedOnce) {
                true -> recyclerView.isVisible = true
                else -> recyclerView.isInvisible = true
            }
            uiState.title?.let { title ->
                toolbar.title = title
            }
            adapter.setItems(uiState.rules)
        }
    }

    override fun onDestroyView() {
        // Detaches the fragment-held adapter so it does not keep a reference to the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun onNavigateUpClick(view: View) {
        // Goes through the back-press dispatcher, so the up arrow reaches the same callback that
        // calls goBack.
        dispatchBackPressed()
    }
}
