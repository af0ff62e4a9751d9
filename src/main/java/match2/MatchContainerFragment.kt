/*
 * Shows a sports match screen made of a header pager with icon tabs, a markets pager whose tabs
 * carry outcome counts, a collapsing app bar and a toolbar menu. A presenter, built from the
 * arguments written by newInstance, drives the screen through the MatchHeaderView callbacks such
 * as showItems, showMarkets and hideContent. User actions go the other way to the presenter: back,
 * favorite, toggle, sport footer, and picture-in-picture as the app bar collapses. onViewReady
 * wires the toolbar, then the market tabs, then the header tabs, and headerAdapter must exist
 * before the first app bar offset callback because isHeaderPageSelected reads it. onDestroyView
 * detaches both mediators and clears both adapters before the base teardown.
 */
package match2

import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.coroutines.AlphaOffsetListener
import app.coroutines.attachTabLayoutMediator
import app.coroutines.dispatchBackPressed
import app.coroutines.dpToPx
import app.coroutines.dpF
import app.coroutines.loadImage
import app.coroutines.loadResource
import app.coroutines.setOnTabSelectedCallbacks
import app.coroutines.themeAttr
import app.coroutines.themeColor
import app.coroutines.tintDrawable
import app.core.viewmodel.BackPressHandler
import app.core.viewmodel.BaseBindingFragment
import logging.Logger
import app.match.header.MarketsPagerAdapter
import app.match.header.MatchHeaderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.sport.match.R
import app.binding2.SportEventBinding
import app.binding2.IconTextBinding
import app.binding2.TextPairBinding
import io.monolith.feature.sport.match.presentation.container.MatchPresenter
import kotlin.math.abs
import brarono.app.core.data.model.markets.Market
import brarono.app.core.data.model.match.MatchHeaderItem
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class MatchContainerFragment :
    BaseBindingFragment<SportEventBinding>(),
    MatchHeaderView,
    BackPressHandler {

    /**
     * Reads the three arguments under the same key strings that newInstance writes, so a key
     * renamed in one place silently falls back to the default; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val presenter by moxyPresenter {
        scope.get<MatchPresenter> {
            parametersOf(
                requireArguments().getLong("line_id"),
                requireArguments().getBoolean("opem_broadcast", false),
                requireArguments().getBoolean("open_widget", false)
            )
        }
    }

    private lateinit var headerAdapter: MatchHeaderAdapter
    /**
     * Nullable so onDestroyView can detach it only when setupHeaderTabs actually attached one.
     */
    private var headerMediator: TabLayoutMediator? = null
    private lateinit var marketsPagerAdapter: MarketsPagerAdapter
    private var marketsMediator: TabLayoutMediator? = null

    /**
     * Shared by every market tab; its 300 ms duration matches the title alpha animation run
     * alongside it.
     */
    private val showTransition = TransitionSet()
        .addTransition(Fade(Fade.IN))
        .addTransition(ChangeBounds())
        .setDuration(300)

    private val hideTransition = TransitionSet()
        .addTransition(Fade(Fade.OUT))
        .addTransition(ChangeBounds())
        .setDuration(300)

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SportEventBinding {
        return SportEventBinding::inflate
    }

    override fun onViewReady() {
        setupToolbar()
        setupMarketTabs()
        setupHeaderTabs()
    }

    /**
     * True only while the header pager shows the page whose index headerAdapter reports as the
     * broadcast page.
     */
    private fun isHeaderPageSelected(): Boolean {
        return binding.viewPager.currentItem == headerAdapter.indexOfBroadcast()
    }

    private fun setupToolbar() = binding.run {
        // Registered with the view's lifecycle owner, so the callback is removed when the
        // view is destroyed and back presses go to the presenter only while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackClick()
        }
        imageLogo.setOnClickListener { dispatchBackPressed() }
        toolbar.inflateMenu(R.menu.menu_match)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_favorite -> presenter.onFavoriteClick()
                R.id.action_toggle -> presenter.onToggleClick()
            }
            // Returning false reports the click as unhandled to the toolbar even after the
            // presenter was notified.
            false
        }
        appBar.addOnOffsetChangedListener(object : AlphaOffsetListener(1.5f) {
            override fun applyAlpha(alpha: Float) {
                // Offset callbacks can still arrive after the binding is gone, so the alpha is
                // applied only while it exists.
                if (hasBinding()) container.alpha = alpha
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                if (isHeaderPageSelected()) {
                    // Share of the header still visible while the app bar collapses
                    val alpha = 1 - abs(appBarLayout.y / appBarLayout.totalScrollRange)
                    // Runs on every offset event, not only when crossing 0.2, so the presenter
                    // receives repeated enter or exit calls while the bar keeps moving.
                    if (alpha < 0.2) {
                        presenter.onPictureInPictureEnter()
                    } else {
                        presenter.onPictureInPictureExit()
                    }
                }
            }
        })
    }

    private fun setupHeaderTabs() = binding.run {
        headerAdapter = MatchHeaderAdapter(this@MatchContainerFragment)
        viewPager.adapter = headerAdapter

        // One drawable is shared by all header tabs; it sits on just one tab at a time because the
        // unselected tab has its background cleared.
        val background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, requireContext().dpF(16))
                .build()
        ).apply {
            fillColor = ColorStateList.valueOf(
                requireContext().themeColor(ColorRes.headerTabColor)
            )
            setStrokeWidth(requireContext().dpF(1))
            strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }
        viewPager.adapter = headerAdapter
        // Each header tab gets a custom icon-and-text view; pair.first is used as a drawable
        // resource and pair.second as a string resource.
        headerMediator = viewPager.attachTabLayoutMediator(binding.tabLayout) { tab, position ->
            val pair = headerAdapter.getHeaderPair(position)
            val binding = IconTextBinding.inflate(layoutInflater, tabLayout, false)
            binding.icon.setImageResource(pair.first)
            binding.text.setText(pair.second)
            tab.customView = binding.root
        }
        tabLayout.setOnTabSelectedCallbacks(
            onTabSelected = { tab ->
                tab.customView?.background = background
            },
            onTabUnselected = { tab ->
                tab.customView?.background = null
            }
        )
    }

    private fun setupMarketTabs() = binding.run {
        marketsPagerAdapter = MarketsPagerAdapter(this@MatchContainerFragment).apply {
            // Writes the outcome count into the tab at that position; if the tab does not exist
            // yet getTabAt returns null and the count is dropped.
            onOutcomesSizeChange = { position, count ->
                secondTabLayout.getTabAt(position)?.customView?.let {
                    TextPairBinding.bind(it).firstText.text = count.toString()
                }
            }
        }
        secondViewPager.adapter = marketsPagerAdapter
        // Keeps one neighbouring market page on each side alive.
        secondViewPager.offscreenPageLimit = 1
        // Every market tab gets this custom view, which the selection listener below relies on
        // with its non-null assertions; the layout must contain firstText, secondText and
        // separator for TextPairBinding.bind to succeed.
        marketsMediator = secondViewPager.attachTabLayoutMediator(secondTabLayout) { tab, position ->
            tab.customView = layoutInflater.inflate(
                R.layout.item_market_tab,
                tab.view,
                false
            )
            val binding = TextPairBinding.bind(tab.customView!!)
            binding.secondText.text = marketsPagerAdapter.getPageTitle(position)
        }
        secondTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val binding = TextPairBinding.bind(tab.customView!!)
                val secondText = binding.secondText
                secondText.animate().setDuration(300).alpha(1f).start()

                // The delayed transition must start before the visibility changes so that the
                // count and separator fade in while the tab width animates.
                TransitionManager.beginDelayedTransition(binding.root, showTransition)
                binding.firstText.isVisible = true
                binding.separator.isVisible = true
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val binding = TextPairBinding.bind(tab.customView!!)
                val secondText = binding.secondText
                // Unselected tabs keep their title at half opacity and hide the count and
                // separator, the reverse of onTabSelected.
                secondText.animate().setDuration(300).alpha(0.5f).start()

                TransitionManager.beginDelayedTransition(binding.root, hideTransition)
                binding.firstText.isVisible = false
                binding.separator.isVisible = false
            }
        })
    }

    override fun hideLoading() = binding.run {
        loadingView.isVisible = false
    }

    override fun showLoading() = binding.run {
        loadingView.isVisible = true
    }

    override fun showItems(items: List<MatchHeaderItem>) = binding.run {
        container.isVisible = true
        // The header tab strip is shown only when there is more than one item; with a single item
        // the tabs are hidden but the pager still shows it.
        tabLayout.isVisible = items.size > 1
        headerAdapter.setItems(items)
    }

    override fun showTitle(title: String, sportIcon: String?) = binding.run {
        subtitleText.text = title
        imageSecond.loadImage(sportIcon)
        footerLayout.setOnClickListener { presenter.onSportClick() }
        footerLayout.isVisible = true
    }

    override fun showSingleEvent() {
        presenter.reloadDataWhenViewIsForeground()
    }

    override fun onBackPressed(): Boolean {
        // An expanded one-click sheet takes the first back press and collapses; only when it is
        // not expanded is the press left to the base class.
        return if (binding.oneClickSheet.isExpanded()) {
            binding.oneClickSheet.collapse()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun setEnabled(enabled: Boolean) = binding.run {
        val favIcon = if (enabled)
            DrawableRes.toggleEnabledIcon
        else
            DrawableRes.toggleDisabledIcon
        val item = toolbar.menu.findItem(R.id.action_toggle)
        item?.icon = ContextCompat.getDrawable(requireContext(), favIcon)
    }

    override fun scrollToItem(position: Int) {
        // Captures the current binding so the posted runnable uses this view instance; posting
        // lets pending work queued on the pager, such as applying new items, run before the smooth
        // scroll.
        val binding = binding
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(position, true)
        }
    }

    /**
     * Mediators are detached and adapters cleared before super.onDestroyView, while the binding is
     * still available.
     */
    override fun onDestroyView() = binding.run {
        marketsMediator?.detach()
        headerMediator?.detach()
        secondViewPager.adapter = null
        viewPager.adapter = null
        super.onDestroyView()
    }

    override fun setFavorite(favorite: Boolean) = binding.run {
        // The active icon comes from a theme attribute and is tinted with the theme's active
        // color; the inactive icon is used untinted, and a null drawable clears the menu icon.
        val drawable = if (favorite) {
            ContextCompat.getDrawable(
                requireContext(),
                requireContext().themeAttr(ColorRes.favoriteActiveIcon)
            )
                ?.tintDrawable(
                    requireContext().themeColor(ColorRes.favoriteActiveColor)
                )
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                requireContext().themeAttr(ColorRes.favoriteInactiveIcon)
            )
        }
        toolbar.menu.findItem(R.id.action_favorite)?.icon = drawable
    }

    override fun showItemDetails(position: Int) = binding.run {
        Logger.debug("switchMarketByPosition $position")
        // Switches market pages without animation.
        secondViewPager.setCurrentItem(position, false)
    }

    override fun setBackground(backgroundId: Int) = binding.run {
        imageFirst.loadResource(backgroundId)
    }

    override fun showMarketDetails(marketId: Long) = binding.run {
        Logger.debug("deleteMarket $marketId")
        // Removes the market with this id from the markets pager adapter.
        marketsPagerAdapter.removeMarket(marketId)
    }

    override fun hideContent() = binding.run {
        viewPager.isVisible = false
        viewPager.isVisible = false
        tabLayout.isVisible = false
        titleText.isVisible = true
        // Fixes the image height at 200 dp for the empty state, replacing whatever height the
        // layout gave it.
        imageFirst.updateLayoutParams<ViewGroup.LayoutParams> {
            height = requireContext().dpToPx(200)
        }
        // Markets are cleared and the market tabs removed so a later showMarkets starts from an
        // empty pager.
        marketsPagerAdapter.clearMarkets()
        secondViewPager.isVisible = false
        secondTabLayout.removeAllTabs()
        secondTabLayout.isVisible = false
        emptyView.isVisible = true
    }

    override fun showMarkets(lineId: Long, category: String, markets: List<Market>) = binding.run {
        marketsPagerAdapter.setMarkets(lineId, category, markets)
        // Only the market tab strip is made visible here; the pager's own visibility is left as it
        // was.
        secondTabLayout.isVisible = true
    }

    companion object {

        /**
         * Writes the arguments under the exact keys the presenter factory reads back, including
         * the spelling of "opem_broadcast".
         */
        fun newInstance(
            lineId: Long,
            openBroadcast: Boolean,
            openWidget: Boolean
        ): MatchContainerFragment {
            return MatchContainerFragment().apply {
                arguments = bundleOf(
                    "line_id" to lineId,
                    "opem_broadcast" to openBroadcast,
                    "open_widget" to openWidget
                )
            }
        }
    }
}
