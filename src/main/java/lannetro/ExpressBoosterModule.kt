/*
 * Shows a screen of translated promotional text, a horizontal list of rule items and a bet button,
 * all driven by ExpressBoosterViewModel. unbindUiState wires the toolbar, the bet button and the
 * RecyclerView, and sends back presses and taps to the view model. Each new ExpressBoosterUiState
 * passes through renderState, which copies its fields into the bound views and hands the rule
 * pairs to the adapter.
 */
package lannetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.res4.LayoutIds
import io.monolith.feature.bonus.express_booster.databinding.FragmentLanneTroBinding
import listadapters.IconTitleAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpressBoosterModule : BaseUiStateFragment<FragmentLanneTroBinding, ExpressBoosterUiState, Any, ExpressBoosterViewModel>() {
   override val viewModel: ExpressBoosterViewModel by viewModel()
   /**
    * Created lazily and held by the fragment, so it can outlive a single view; onDestroyView
    * detaches it from the RecyclerView.
    */
   private val adapter by lazy { IconTitleAdapter(LayoutIds.layoutA) }

   override
   val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanneTroBinding
      get() = FragmentLanneTroBinding::inflate
   override
   fun unbindUiState() {
      with(binding) {
         // Registered with this fragment's view as lifecycle owner, so the callback is removed when
         // the view is destroyed.
         requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClick() }
         toolbar.setNavigationIcon(DrawableRes.ic_back_chevron)
         toolbar.setNavigationOnClickListener { dispatchBackPressed() }
         doBetButton.setOnClickListener { viewModel.onDoBetClick() }
         rulesRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
         rulesRecycler.adapter = adapter
      }


   }

   override fun onDestroyView() {
      // Detached before super so the adapter held by the fragment no longer points at the
      // RecyclerView being destroyed.
      binding.rulesRecycler.adapter = null
      super.onDestroyView()
   }

   override
   fun renderState(prevUiState: ExpressBoosterUiState?, uiState: ExpressBoosterUiState) {
      // Every field is rebound on each state, whether or not it changed; prevUiState is not
      // consulted.
      bindHeader(uiState)
      bindDescription(uiState)
      bindRules(uiState)
      bindDoBetButton(uiState)
      bindBottomText(uiState)

      // Content stays GONE until isUiReady is true, and the initial state leaves it false.
      binding.nsvContent.visibility = if (uiState.isUiReady) View.VISIBLE else View.GONE
   }

   private fun bindHeader(uiState: ExpressBoosterUiState) = with(binding) {
      headerView.text = uiState.headerTitle
   }

   private fun bindDescription(uiState: ExpressBoosterUiState) = with(binding) {
      descriptionView.text = uiState.descriptionText
   }

   private fun bindRules(uiState: ExpressBoosterUiState) = with(binding) {
      rulesHeaderView.text = uiState.rulesHeader
      // Null until translations load, and then the adapter keeps its current items; otherwise the
      // pair splits into drawable ids and their matching titles.
      uiState.rulesData?.let { (imgs, data) ->
         adapter.setItems(imgs, data)
      }
   }

   private fun bindDoBetButton(uiState: ExpressBoosterUiState) = with(binding) {
      doBetButton.text = uiState.doBetButtonText
   }

   private fun bindBottomText(uiState: ExpressBoosterUiState) = with(binding) {
      bottomTextView.text = uiState.bottomText
   }

   companion object {
      fun create() = ExpressBoosterModule()
   }
}
