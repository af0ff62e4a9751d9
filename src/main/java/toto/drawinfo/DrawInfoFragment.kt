/*
 * Shows the info screen for one toto draw. newInstance stores the draw's number and status in the
 * arguments, and the number is handed to the view model through Koin parameters. unbindUiState
 * sets up the back handling, the toolbar and both lists once. renderState shows the content and
 * installs a results adapter and an events adapter only when the state holds both the drawing info
 * and the currency. onDestroyView detaches the adapters again.
 */
package toto.drawinfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.coroutines.dispatchBackPressed
import io.monolith.feature.toto.databinding.FragmentTotoDrawInfoBinding
import brarono.app.core.data.model.toto.DrawNumberAndStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toto.view.EventsAdapter
import toto.view.ResultsAdapter

internal class DrawInfoFragment :
    BaseUiStateFragment<FragmentTotoDrawInfoBinding, TotoDrawInfoUiState, Any, TotoDrawInfoViewModel>() {

    /**
     * The lazy delegate reads the arguments on first access, so the fragment must be built through
     * newInstance; without the draw entry the non-null assertion throws.
     */
    override val viewModel: TotoDrawInfoViewModel by viewModel { parametersOf(requireArguments().getDrawData()!!.number) }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentTotoDrawInfoBinding = FragmentTotoDrawInfoBinding::inflate

    override fun unbindUiState() {
        // Without draw data the toolbar, back callback and layout managers are all left unset.
        val drawData = requireArguments().getDrawData() ?: return

        // Passing the fragment's view as lifecycle owner removes this callback when the view is
        // destroyed, so system back routes through the view model only while it is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClick()
        }

        with(binding) {
            toolbar.setNavigationIcon(DrawableRes.backIcon)
            // The title format takes the draw number as a string and the status, for example 12
            // and its status text.
            toolbar.title = getString(
                StringRes.drawInfoTitle,
                drawData.number.toString(),
                drawData.status
            )
            toolbar.setNavigationOnClickListener(::onNavigationClick)

            secondRecyclerView.layoutManager = LinearLayoutManager(context)
            secondRecyclerView.itemAnimator = DefaultItemAnimator()

            firstRecyclerView.layoutManager = LinearLayoutManager(context)
            firstRecyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Each render with both values present builds new adapter instances instead of updating
     * existing ones.
     */
    override fun renderState(prevUiState: TotoDrawInfoUiState?, uiState: TotoDrawInfoUiState) {
        binding.content.isVisible = uiState.showContent

        val totoDrawingInfo = uiState.totoDrawingInfo
        val currency = uiState.currency
        // If either value is null, for example info loaded but currency missing, the lists keep
        // whatever adapter they had, or none.
        if (totoDrawingInfo != null && currency != null) {
            binding.secondRecyclerView.adapter = ResultsAdapter(totoDrawingInfo, currency)
            binding.firstRecyclerView.adapter = EventsAdapter(totoDrawingInfo)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapters before the base teardown stops the lists from keeping them after
        // the view goes; renderState sets fresh ones for the next view.
        binding.secondRecyclerView.adapter = null
        binding.firstRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatchBackPressed()
    }

    // The typed getParcelable(String, Class) is only available from API 33.
    @Suppress("DEPRECATION")
    private fun Bundle?.getDrawData() = this?.run {
        // A null bundle yields null through the safe call before either branch runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            getParcelable<DrawNumberAndStatus>(ARG_KEY_DRAW_DATA)
        } else {
            getParcelable(ARG_KEY_DRAW_DATA, DrawNumberAndStatus::class.java)
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read by getDrawData.
         */
        private const val ARG_KEY_DRAW_DATA = "draw_data"

        internal fun newInstance(data: DrawNumberAndStatus): DrawInfoFragment {
            return DrawInfoFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_DRAW_DATA to data
                )
            }
        }
    }
}
