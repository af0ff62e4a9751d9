/*
 * Shows FAQ topics as pages of a ViewPager2 with one tab per topic. newInstance packs a
 * "topic/post" string into arguments, and the view model receives those ids parsed as integers.
 * renderState rebuilds the pager and tabs only when the topic list changes, and jumps to a page
 * only when the selected topic id changes. The toolbar opens either the drawer or a back action,
 * depending on an argument, and its menu opens FAQ search.
 */
package app.faq.ui

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import app.base.BaseUiStateFragment
import app.bootstrap.CoreDrawableIds
import app.coroutines.attachTabLayoutMediator
import app.coroutines.dispatchBackPressed
import app.core.viewmodel.DrawerController
import app.res.resources3.LayoutIds
import app.res.resources3.RawIds
import app.res.resources3.WidgetIds
import com.google.android.material.tabs.TabLayoutMediator
import app.binding9.AppBarTabsBinding
import app.binding9.FrameImageTextBinding
import app.faq.ui2.TopicPagerAdapter
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.faq.Topic
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FaqFragment : BaseUiStateFragment<AppBarTabsBinding, FaqUiState, Any, FaqViewModel>(), DrawerController {

    companion object {
        /**
         * Splits at the first "/": "12/345" gives topic "12" and post "345", while "12" gives
         * topic "12" and an empty post.
         */
        fun newInstance(themeAndPost: String, withDrawerButton: Boolean): FaqFragment {
            return FaqFragment().apply {
                arguments = bundleOf(
                    "redirect_topic" to themeAndPost.substringBefore("/"),
                    "redirect_post" to themeAndPost.substringAfter("/", ""),
                    "with_drawer" to withDrawerButton
                )
            }
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AppBarTabsBinding
        get() = AppBarTabsBinding::inflate

    // Topic and post ids from the redirect arguments are passed to the view model
    override val viewModel: FaqViewModel by viewModel {
        // An empty or non-numeric argument becomes null, so the view model gets null rather than a
        // bad id.
        val topic = requireArguments().getString("redirect_topic", "").toIntOrNull()
        val post = requireArguments().getString("redirect_post", "").toIntOrNull()

        parametersOf(topic, post)
    }

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.FAQ

    override fun renderState(prevUiState: FaqUiState?, uiState: FaqUiState) {
        // Topics are handled before topicId, so when both change in one state the new adapter
        // exists before selectTopic reads it.
        if (prevUiState?.topics != uiState.topics) uiState.topics?.let { showTopics(it, uiState.postId) }
        if (prevUiState?.topicId != uiState.topicId) uiState.topicId?.let { selectTopic(it) }
    }

    override fun unbindUiState() {
        binding.apply {
            // The callback is registered disabled and tied to the view lifecycle, so it calls
            // goBack only while something enables it.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                viewModel.goBack()
            }

            toolbar.apply {
                // Without the argument, the toolbar defaults to the drawer button.
                if (requireArguments().getBoolean("with_drawer", true)) {
                    setNavigationIcon(CoreDrawableIds.menuIcon)
                    setNavigationOnClickListener(::onDrawerButtonClick)
                } else {
                    setNavigationIcon(CoreDrawableIds.backIcon)
                    setNavigationOnClickListener { dispatchBackPressed() }
                }

                inflateMenu(RawIds.rawConfig)
                setOnMenuItemClickListener(::onMenuItemClick)
            }
        }
    }

    override fun onDestroyView() {
        // The mediator is detached and the adapter cleared before the view goes, so the pager
        // keeps no adapter that references this fragment.
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = null

        super.onDestroyView()
    }

    private fun onDrawerButtonClick(view: View) {
        viewModel.openSupport()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == WidgetIds.groupId) viewModel.openFaqSearch()
        // The click is always reported as not consumed, even after opening search.
        return false
    }

    private fun selectTopic(topicId: Int) {
        // This relies on showTopics having set a TopicPagerAdapter first.
        val adapter = binding.viewPager.adapter as TopicPagerAdapter
        // Passing false jumps straight to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(adapter.indexOfTopic(topicId), false)
    }

    private fun showTopics(topics: List<Topic>, postId: Int?) {
        // A new adapter is built for each new topic list, and it receives the postId from the same
        // state.
        binding.viewPager.adapter = TopicPagerAdapter(this, topics, postId)

        val layoutInflater = LayoutInflater.from(requireContext())

        // Each call detaches the previous mediator before replacing the stored one.
        tabLayoutMediator?.detach()
        tabLayoutMediator = binding.viewPager.attachTabLayoutMediator(binding.tabLayout) { tab, position ->
            val title = topics[position].title
            // A topic id with no matching category shows the DEFAULT icon.
            val category = FaqCategory.fromId(topics[position].id)

            // The layout is inflated against the tab layout for its layout params but not
            // attached, since the tab takes it as its custom view.
            tab.customView = layoutInflater.inflate(LayoutIds.popupLayout, binding.tabLayout, false)
            FrameImageTextBinding.bind(tab.customView!!).apply {
                imageView.setImageResource(category.iconId)
                textView.text = title
            }
        }
    }
}
