/*
 * Shows FAQ search results grouped by topic and forwards back presses, navigation clicks, search
 * text and search-close clicks to FaqSearchViewModel. unbindUiState wires the toolbar, the back
 * callback and the list adapter. renderState then pushes state changes into that adapter, and
 * onDestroyView detaches it.
 */
package search

import app.faq.ui2.TopicsAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.base.BaseUiStateFragment
import app.binding9.CoordinatorToolbarBinding
import app.coroutines.dispatchBackPressed
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bootstrap.DrawableRes

class FaqSearchFragment : BaseUiStateFragment<CoordinatorToolbarBinding, FaqSearchUiState, Any, FaqSearchViewModel>() {

    override val viewModel: FaqSearchViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CoordinatorToolbarBinding
        get() = CoordinatorToolbarBinding::inflate

    /**
     * Created on first access, in unbindUiState, because requireContext() needs the fragment
     * attached. A tapped post goes to the view model's showPostInfo.
     */
    private val adapter by lazy {
        TopicsAdapter(requireContext()).apply {
            onItemClick = viewModel::showPostInfo
        }
    }

    override fun unbindUiState() {
        // Registered with this fragment's view as lifecycle owner, so the back callback is removed
        // when the view is destroyed and system back goes through the view model's navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }

        binding.toolbar.apply {
            setNavigationIcon(DrawableRes.navigationIcon)
            setNavigationOnClickListener(::onNavigationIconClick)
            createSearchView(
                onCloseSearchClick = { viewModel.onCloseClicked() },
                onSearchTextEntered = { viewModel.submitQuery(it) }
            )
        }

        binding.content.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here unregisters the
        // destroyed RecyclerView from it instead of keeping that view reachable.
        binding.content.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun renderState(prevUiState: FaqSearchUiState?, uiState: FaqSearchUiState) {
        // Acts only when the map differs from the previous state and is not null. The initial
        // state holds null, so nothing is shown until the first result arrives.
        if (prevUiState?.postsByTopics != uiState.postsByTopics && uiState.postsByTopics != null) {
            showPosts(uiState.postsByTopics)
        }

        // Clears only when the flag changes to true, so later states that still carry true do not
        // clear again.
        if (prevUiState?.clearSearchItems != uiState.clearSearchItems && uiState.clearSearchItems == true) {
            clearSearchItems()
        }
    }

    private fun clearSearchItems() {
        adapter.clear()
    }

    private fun onNavigationIconClick(view: View) {
        dispatchBackPressed()
    }

    private fun showPosts(postsByTopics: Map<Topic, List<Post>>) {
        adapter.setPostsByTopics(postsByTopics)
    }

    companion object {
        fun newInstance() = FaqSearchFragment()
    }
}
