/*
 * Feeds a vertical RecyclerView whose rows come from ListItem subtypes: plain game rows, labels
 * and a footer, plus rows that hold their own horizontal RecyclerView of games, banners or
 * providers. getItemViewType maps each item to a type constant, onCreateViewHolder inflates the
 * matching binding and onBindViewHolder hands the item to that holder's bind, passing any other
 * type to BaseItemAdapter. Nested game adapters are kept in a stack so that favourite changes
 * reach them. Binding a banner row starts a one-second coroutine timer on the view's lifecycle
 * scope, which runs until the next banner bind or until the adapter is detached.
 */
package casino.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.banners.BannerAdapter
import app.casino.ui.BaseItemAdapter
import app.casino.ui.CasinoGamesAdapter
import app.core.resources.StringRes
import app.coroutines.DimensionUtils
import app.coroutines.LinearCenterSnapHelper
import app.coroutines.loadWithProgress
import app.coroutines.subscribeFlow
import app.ui.binding7.CardImageShimmerBinding
import app.ui.binding7.ConstraintRecyclerTextAltBinding
import app.ui.binding7.ConstraintRecyclerTextBinding
import app.ui.binding7.ConstraintRecyclerTextPairBinding
import app.ui.binding7.ImageTextBinding
import app.ui.binding7.LinearImageTextBinding
import casino.display.BannersItem
import casino.display.CasinoLabelItem
import casino.display.CasinoProviderItem
import casino.display.CasinoProvidersItem
import casino.display.FullWidthSingletonItem
import casino.display.GameItem
import casino.display.GamesListItem
import casino.display.ListItem
import casino.display.ParamsForAnalytics
import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import brarono.app.core.data.model.banners.Banner
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoProvider

class CasinoAdapter(
    context: Context,
    showProviderAtHover: Boolean,
) : BaseItemAdapter(context, showProviderAtHover) {

    /**
     * Holds the nested game adapters of bound game-list rows, so updateFavorite can reach games
     * shown inside them and not only the top-level items.
     */
    private val gamesAdapters = Stack<CasinoGamesAdapter>()
    /**
     * Non-null while a banner timer runs; subscribeBannerTimer refuses to start a second one while
     * this is set.
     */
    private var bannerTimerJob: Job? = null

    /**
     * These callbacks are read when a click happens, so they can be assigned after rows are bound;
     * the game listeners copied in bindGamesList are the exception.
     */
    var onLinkClick: ((String) -> Unit)? = null
    var onEventsClick: (() -> Unit)? = null
    var onTopProvidersClick: (() -> Unit)? = null
    var onBannerClick: ((String) -> Unit)? = null

    /**
     * Starts at -1 and follows the snapped banner on each timer tick, so until set the timer
     * checks positions -2, -1 and 0.
     */
    private var highlightedPosition = -1

    /**
     * GameItem rows (TYPE_GAME) have no branch here and are created by the base adapter through
     * the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                TYPE_LIST -> GamesViewHolder(ConstraintRecyclerTextAltBinding.inflate(this, parent, false))
                TYPE_BANNER -> BannersViewHolder(ConstraintRecyclerTextBinding.inflate(this, parent, false))
                TYPE_PROVIDER -> ProviderViewHolder(CardImageShimmerBinding.inflate(this, parent, false))
                TYPE_TOP_PROVIDER_LIST -> TopProvidersViewHolder(
                    ConstraintRecyclerTextPairBinding.inflate(
                        this,
                        parent,
                        false
                    )
                )

                TYPE_LABEL -> StatViewHolder(
                    LinearImageTextBinding.inflate(
                        this,
                        parent,
                        false
                    )
                )

                TYPE_FOOTER -> FooterViewHolder(ImageTextBinding.inflate(this, parent, false))
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

    /**
     * Stops the banner timer so its coroutine does not keep refreshing a banner list that is no
     * longer attached to this adapter's RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        cancelBannerTimer()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The base adapter updates its own items first, then each nested games adapter still on the
     * stack applies the same change.
     */
    override fun updateFavorite(gameId: Long, isFavorite: Boolean) {
        super.updateFavorite(gameId, isFavorite)
        gamesAdapters.forEach { adapter -> adapter.updateFavorite(gameId, isFavorite) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so every new ListItem subtype needs a type constant and a
     * branch here or the code stops compiling.
     */
    override fun getItemViewType(position: Int) =
        when (items[position] as ListItem) {
            is GameItem -> TYPE_GAME
            is GamesListItem -> TYPE_LIST
            is BannersItem -> TYPE_BANNER
            is CasinoProviderItem -> TYPE_PROVIDER
            is CasinoProvidersItem -> TYPE_TOP_PROVIDER_LIST
            is CasinoLabelItem -> TYPE_LABEL
            is FullWidthSingletonItem -> TYPE_FOOTER
        }

    /**
     * GameItem and FullWidthSingletonItem fall through to the base adapter's binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is GamesListItem -> (holder as GamesViewHolder).bind(item)
            is BannersItem -> (holder as BannersViewHolder).bind(item)
            is CasinoProviderItem -> (holder as ProviderViewHolder).bind(item)
            is CasinoProvidersItem -> (holder as TopProvidersViewHolder).bind(item)
            is CasinoLabelItem -> (holder as StatViewHolder).bind(item)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    private inner class GamesViewHolder(
        private val binding: ConstraintRecyclerTextAltBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GamesListItem) {
            // A new nested adapter is pushed on every bind, including rebinds of recycled holders,
            // and the one it replaces is removed first; every adapter still bound receives
            // favourite changes.
            (binding.recyclerView.adapter as? CasinoGamesAdapter)?.let { gamesAdapters.remove(it) }
            // bindGamesList builds a fresh adapter with the current game listeners, so this row
            // picks up listeners set since its last bind.
            gamesAdapters.add(bindGamesList(binding.recyclerView, item.games, item.paramsForAnalytics))

            val params = item.params
            // The title and icon are hidden for an empty game list, but the "more" link below
            // still follows tabIdForMore alone.
            binding.firstText.isVisible = item.games.isNotEmpty()
            // The text falls back from item.title to the string resource params.titleId, then to
            // an empty string, so a recycled holder never keeps a stale title.
            binding.firstText.text = item.title
                ?: params.titleId?.let { binding.firstText.context.getString(it.toInt()) } ?: ""

            binding.icon.isVisible = item.games.isNotEmpty()
            binding.icon.setImageResource(params.iconId)

            // The "more" link is shown only when a target tab exists, and the click passes that
            // tab id to onLinkClick; otherwise the link is hidden.
            params.tabIdForMore?.let { tabId ->
                binding.secondText.isVisible = true
                binding.secondText.setOnClickListener { _ -> onLinkClick?.invoke(tabId) }
            } ?: run {
                binding.secondText.isVisible = false
            }
        }
    }

    private inner class StatViewHolder(
        private val binding: LinearImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CasinoLabelItem) {
            val label = item.casinoLabel
            // The text falls back from the literal text to the textId resource, then to an empty
            // string.
            binding.subtitleText.text = label.text
                ?: label.textId?.let { context.getString(it.toInt()) }
                ?: ""

            // A null count hides the title view rather than showing an empty number.
            label.count?.let {
                binding.titleText.text = it.toString()
                binding.titleText.isVisible = true
            } ?: run {
                binding.titleText.isVisible = false
            }

            binding.image.setImageResource(label.iconId)
            // A null colour id sets the tint list to null, which clears any tint left on a
            // recycled holder by an earlier label.
            binding.image.imageTintList = label.iconColorId?.let {
                ColorStateList.valueOf(
                    DimensionUtils.getThemeColor(context, it)
                )
            }
        }
    }

    private inner class BannersViewHolder(
        private val binding: ConstraintRecyclerTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BannersItem) {
            // A new BannerAdapter is built on every bind, and the timer is restarted against it.
            item.bannersWithVersion.let { bindBanners(binding.recyclerView, it.banners, it.bannersVersion) }
            binding.firstText.text = context.getString(StringRes.events_title)
            binding.secondText.setOnClickListener { onEventsClick?.invoke() }
        }
    }

    private inner class ProviderViewHolder(
        private val binding: CardImageShimmerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CasinoProviderItem) {
            val provider = item.provider
            // The provider's banner image is preferred; the plain image is used only when the
            // banner is null or empty, and the shimmer view is passed along as the loading
            // indicator.
            if (!provider.banner.isNullOrEmpty()) {
                binding.image.loadWithProgress(provider.banner, binding.shimmer.root)
            } else {
                binding.image.loadWithProgress(provider.image, binding.shimmer.root)
            }
            binding.root.setOnClickListener { onProviderClickListener?.invoke(provider) }
        }
    }

    private inner class TopProvidersViewHolder(
        private val binding: ConstraintRecyclerTextPairBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CasinoProvidersItem) {
            // The provider list is rebuilt on every bind with the current onProviderClickListener.
            bindProvidersList(binding.recyclerView, item.providers)
            binding.firstText.text = context.getString(StringRes.top_providers_title)
            binding.secondText.setOnClickListener {
                onTopProvidersClick?.invoke()
            }
        }
    }

    private fun bindGamesList(
        rvGames: RecyclerView,
        gamesList: List<CasinoGame>,
        paramsForAnalytics: ParamsForAnalytics?
    ): CasinoGamesAdapter {
        // Each game card takes half the screen width minus 24 dp, so about two cards fit side by
        // side; if the screen is 1080 px wide and dpToPx(24) gives 72, the width is 540 - 72 = 468
        // px.
        val width = DimensionUtils.getScreenWidth(context) / 2 - DimensionUtils.dpToPx(context, 24)

        val gamesAdapter = CasinoGamesAdapter(context, width)
        // The listeners are copied into the nested adapter at bind time, so a listener changed
        // later only reaches rows bound after the change.
        gamesAdapter.onGameClickListener = onGameClickListener
        gamesAdapter.onFavoriteChangedListener = onFavoriteChangedListener
        gamesAdapter.onGameDetailsClickListener = onGameDetailsClickListener
        gamesAdapter.onProviderClickListener = onProviderClickListener
        gamesAdapter.onRealMoneyClickListener = onRealMoneyClickListener

        gamesAdapter.addItems(gamesList.map { GameItem(it, paramsForAnalytics) })
        rvGames.adapter = gamesAdapter
        // Item animations are turned off for the nested list.
        rvGames.itemAnimator = null
        rvGames.layoutManager =
            LinearLayoutManager(rvGames.context, RecyclerView.HORIZONTAL, false)
        // A rebound holder's RecyclerView already has its snap helper as fling listener, so a
        // second helper is attached only on the first bind.
        if (rvGames.onFlingListener == null) LinearCenterSnapHelper().attachToRecyclerView(
            rvGames
        )

        return gamesAdapter
    }

    private fun bindProvidersList(rvProviders: RecyclerView, providers: List<CasinoProvider>) {
        // The nested providers adapter gets the click listener as it stands at this bind.
        val providersAdapter = CasinoProvidersAdapter()
        providersAdapter.setOnProviderClickListener(onProviderClickListener)

        providersAdapter.addProviders(providers)
        rvProviders.adapter = providersAdapter
        rvProviders.itemAnimator = null
        rvProviders.layoutManager =
            LinearLayoutManager(rvProviders.context, RecyclerView.HORIZONTAL, false)
        if (rvProviders.onFlingListener == null) LinearCenterSnapHelper().attachToRecyclerView(
            rvProviders
        )
    }

    // Ticks once a second to refresh the time left on the banners around the highlighted position
    private fun subscribeBannerTimer(rvBanner: RecyclerView, adapter: BannerAdapter) {
        // A second call returns without effect while a job exists; bindBanners cancels the old job
        // first, so each bind restarts the timer on the latest list and adapter.
        if (bannerTimerJob != null) return

        // If the RecyclerView is not yet in a view tree with a lifecycle owner, the job stays null
        // and no timer runs.
        bannerTimerJob = rvBanner.findViewTreeLifecycleOwner()?.lifecycleScope?.subscribeFlow(
            flow = flow {
                // Emits at once, then every 1000 ms, until the job is cancelled.
                while (true) {
                    emit(Unit)
                    delay(1_000)
                }
            },
            doAction = {
                rvBanner.layoutManager?.let { lm ->
                    (rvBanner.onFlingListener as? SnapHelper)?.findSnapView(lm)?.let { view ->
                        highlightedPosition = lm.getPosition(view)
                    }
                }
                (highlightedPosition - 1).let {
                    // Only the snapped banner and its two neighbours are refreshed; if the snap
                    // view was at position 3, positions 2, 3 and 4 are checked and refreshed only
                    // where hasTimer returns true.
                    if (adapter.hasTimer(it))
                        adapter.refreshTimer(it)
                }
                (highlightedPosition).let {
                    if (adapter.hasTimer(it))
                        adapter.refreshTimer(it)
                }
                (highlightedPosition + 1).let {
                    if (adapter.hasTimer(it))
                        adapter.refreshTimer(it)
                }
            }
        )
    }

    /**
     * Clearing the field after cancelling lets subscribeBannerTimer start a new timer.
     */
    private fun cancelBannerTimer() {
        bannerTimerJob?.cancel()
        bannerTimerJob = null
    }

    private fun bindBanners(rvBanner: RecyclerView, banners: List<Banner>, bannersVersion: String) {
        BannerAdapter(banners, { onBannerClick?.invoke(it) }, bannersVersion).let {
            rvBanner.adapter = it
            rvBanner.itemAnimator = null
            rvBanner.layoutManager =
                LinearLayoutManager(rvBanner.context, RecyclerView.HORIZONTAL, false)
            // Same guard as the other nested lists: a rebound banner list keeps its existing snap
            // helper, which the timer later reads back as the fling listener to find the snapped
            // view.
            if (rvBanner.onFlingListener == null) {
                LinearCenterSnapHelper().attachToRecyclerView(rvBanner)
            }

            // Cancelled before subscribing, because subscribeBannerTimer returns early while an
            // earlier job is still set.
            cancelBannerTimer()
            subscribeBannerTimer(rvBanner, it)
        }
    }

    /**
     * Holds the footer layout; its item is bound by the base adapter.
     */
    private class FooterViewHolder(binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * getItemViewType gives each ListItem subtype one of these values, and onCreateViewHolder
     * inflates a holder for each one except TYPE_GAME, which goes to the base adapter.
     */
    private companion object {
        private const val TYPE_GAME = 0
        private const val TYPE_LIST = 1
        private const val TYPE_BANNER = 2
        private const val TYPE_PROVIDER = 3
        private const val TYPE_TOP_PROVIDER_LIST = 4
        private const val TYPE_LABEL = 5
        private const val TYPE_FOOTER = 6
    }
}
