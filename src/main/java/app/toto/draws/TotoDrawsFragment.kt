/*
 * Shows a scrollable, paginated list of toto draws with pull-to-refresh, drawn from the
 * TotoDrawsUiState its view model emits. unbindUiState sets up back handling, the toolbar, the
 * header fade, the list adapter and pagination. renderState then applies each new state to content
 * visibility, the items, the empty message and the refresh spinner. Draw clicks, pagination,
 * refresh and navigation taps are all passed on to the view model.
 */
package app.toto.draws

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.binding.screen.FragmentTotoDrawsBinding
import app.bootstrap.DrawableRes
import app.coroutines.AlphaOffsetListener
import app.coroutines.dispatchBackPressed
import app.delegateadapter.CompositeAdapter
import app.pagination.bindScrollPagination
import app.toto.draws.adapter.DrawDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class TotoDrawsFragment : BaseUiStateFragment<FragmentTotoDrawsBinding, TotoDrawsUiState, Any, TotoDrawsViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTotoDrawsBinding =
        FragmentTotoDrawsBinding::inflate

    override val viewModel: TotoDrawsViewModel by viewModel()

    /**
     * Built on first use, and each draw click is forwarded to viewModel.goToDrawInfoScreen.
     */
    private val adapter by lazy {
        CompositeAdapter(arrayOf(DrawDelegate(viewModel::goToDrawInfoScreen)))
    }

    override fun unbindUiState() {
        // Bound to this fragment's view lifecycle, so the callback is removed with the view and
        // back is routed through the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
        binding.toolbar.setNavigationIcon(DrawableRes.ic_back)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // The header's alpha follows the app bar's collapse offset, as AlphaOffsetListener
        // computes it from that offset.
        binding.appBar.addOnOffsetChangedListener(object : AlphaOffsetListener(1.5f) {
            override fun applyAlpha(alpha: Float) {
                binding.headerLayout.alpha = alpha
            }
        })
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvDraws.setAdapter(adapter)
        binding.rvDraws.layoutManager = linearLayoutManager
        // Item animations are off, so replaced item lists show at once, without change animations.
        binding.rvDraws.itemAnimator = null
        binding.rvDraws.bindScrollPagination(linearLayoutManager, viewModel)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
    }

    override fun renderState(prevUiState: TotoDrawsUiState?, uiState: TotoDrawsUiState) {
        binding.content.isVisible = uiState.showContent
        adapter.setItems(uiState.drawings)
        // The empty message depends only on the list and ignores showContent.
        binding.tvEmpty.isVisible = uiState.drawings.isEmpty()
        // Every state emission stops the pull-to-refresh spinner, whether or not the data changed.
        binding.refreshLayout.isRefreshing = false
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onNavigationClick(view: View) {
        dispatchBackPressed()
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so it is detached here and does not
        // stay tied to a discarded RecyclerView.
        binding.rvDraws.adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = TotoDrawsFragment()
    }
}
