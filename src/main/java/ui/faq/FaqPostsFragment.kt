/*
 * Shows the posts of one FAQ topic in a RecyclerView and scrolls to a chosen post. newInstance
 * packs the topic title, topic id and optional post id into arguments, which become
 * FaqPostsViewModel constructor parameters. renderState then pushes changed posts into the adapter
 * and scrolls when postId changes.
 */
package ui.faq

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseUiStateFragment
import app.faq.ui2.PostsAdapter
import app.binding9.RecyclerFrameBinding
import brarono.app.core.data.model.faq.Post
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FaqPostsFragment : BaseUiStateFragment<RecyclerFrameBinding, FaqPostsUiState, Any, FaqPostsViewModel>() {

    override val bindingInflater get() = RecyclerFrameBinding::inflate
    private val postsAdapter by lazy { PostsAdapter(requireContext()).apply { onItemClick = viewModel::showPostInfo } }

    override val viewModel by viewModel<FaqPostsViewModel> {
        // Missing ids fall back to -1, and a null postId from newInstance is stored as a null
        // entry, which getInt also reads as -1.
        parametersOf(
            requireArguments().getString(ARG_TOPIC_TITLE),
            requireArguments().getInt(ARG_TOPIC_ID, -1),
            requireArguments().getInt(ARG_POST_ID, -1)
        )
    }

    companion object Factory {

        private const val ARG_TOPIC_TITLE = "topic_title"
        private const val ARG_TOPIC_ID = "topic_id"
        private const val ARG_POST_ID = "post_id"

        fun newInstance(topicTitle: String, topicId: Int, postId: Int?): FaqPostsFragment {
            return FaqPostsFragment().apply {
                arguments = bundleOf(ARG_TOPIC_TITLE to topicTitle, ARG_TOPIC_ID to topicId, ARG_POST_ID to postId)
            }
        }
    }

    // BaseUiStateFragment Implementation

    override fun onDestroyView() {
        // Runs before super, so the adapter, which lives as long as the fragment, is detached from
        // the view being destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun unbindUiState() {
        binding.recyclerView.adapter = postsAdapter
    }

    override fun renderState(prevUiState: FaqPostsUiState?, uiState: FaqPostsUiState) {
        // Only differences from the previous state are applied; on the first render prevUiState is
        // null, so any non-null posts are submitted.
        if (prevUiState?.posts != uiState.posts && uiState.posts != null) {
            submitPosts(uiState.posts)
        }
        // Checked after posts are submitted, so indexOfPost searches the new list.
        if (prevUiState?.postId != uiState.postId && uiState.postId != null) {
            scrollToPost(uiState.postId)
        }
    }

    // FAQ

    private fun scrollToPost(postId: Int) {
        val position = postsAdapter.indexOfPost(postId)
        if (position != RecyclerView.NO_POSITION) {
            binding.recyclerView.scrollToPosition(position)
        }
    }

    private fun submitPosts(posts: List<Post>) {
        postsAdapter.setPosts(posts)
    }
}
