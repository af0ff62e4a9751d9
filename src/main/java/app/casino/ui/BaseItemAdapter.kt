/*
 * Binds casino game cards into a RecyclerView through one view type inflated from CardBinding. An
 * inner view holder fills each card from a CasinoGame and routes its button taps to analytics and
 * to the listener properties the host sets. The adapter owns a mutable ListItem list, which
 * addItems, setItems and clearItems change before notifying RecyclerView. updateFavorite edits a
 * game in place and sends payload 0, so only the favorite button is rebound. Tapping a card shows
 * a hover overlay with a zoom, which is undone when the hover helper's invalidation callback runs.
 * Subclasses may supply item layout params and an aspect ratio.
 */
package app.casino.ui

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.GameCardAnalytics
import app.core.common.Currency2
import app.core.resources.StringRes
import app.coroutines.DimensionUtils
import app.coroutines.loadWithProgress
import app.bootstrap.DrawableRes
import app.ui.layouts.CardBinding
import casino.display.GameItem
import casino.display.ListItem
import casino.display.ParamsForAnalytics
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * showProviderAtHover decides whether the header shows the provider name and makes it clickable.
 */
abstract class BaseItemAdapter(
    protected val context: Context,
    protected val showProviderAtHover: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * The holder is an inner class because it reads the adapter's items, listeners and overridable
     * sizes through the outer instance.
     */
    private inner class GameActionHandler(private val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * showHover and hideHover share one Fade per holder, created on first use.
         */
        private val fadeTransition by lazy {
            Fade()
        }

        private fun handleDetailsClick(
            adapter: BaseItemAdapter,
            count: String?,
            currentPos: String?,
            game: CasinoGame,
            listings: String?,
            v: View
        ) {
            // count and currentPos are null unless the item asked for position logging; see bind.
            adapter.analyticsService.onDemoButtonClick(
                count, currentPos, game.id, game.badges, listings
            )
            // The demo button fires the details listener, not the game listener.
            adapter.onGameDetailsClickListener?.invoke(game)
        }

        private fun handlePlayClick(
            adapter: BaseItemAdapter,
            count: String?,
            currentPos: String?,
            game: CasinoGame,
            listings: String?,
            v: View
        ) {
            adapter.analyticsService.onPlayButtonClick(
                count, currentPos, game.id, game.badges, listings
            )
            adapter.onGameClickListener?.invoke(game)
        }

        private fun handleProviderClick(adapter: BaseItemAdapter, provider: CasinoProvider, v: View) {
            adapter.onProviderClickListener?.invoke(provider)
        }

        private fun handleFavoriteClick(
            game: CasinoGame,
            adapter: BaseItemAdapter,
            count: String?,
            currentPos: String?,
            listings: String?,
            v: View
        ) {
            // game.favorite is not changed here, because the new value is only proposed to the
            // listener. The button's selected state changes when updateFavorite or a full rebind
            // sets it. Example: favorite=false logs an add and passes true.
            val isFavorite = !game.favorite
            when (isFavorite) {
                true -> adapter.analyticsService.onAddFavoriteIconClick(
                    count, currentPos, game.id, game.badges, listings
                )

                false -> adapter.analyticsService.onDelFavoriteIconClick(
                    count, currentPos, game.id, game.badges, listings
                )
            }
            adapter.onFavoriteChangedListener?.invoke(game, isFavorite)
        }

        private fun handleHoverClick(
            binding: CardBinding,
            handler: GameActionHandler,
            v: View
        ) {
            // A tap while the hover is shown does nothing, so the zoom does not restart. Hiding is
            // left to the invalidation callback.
            if (binding.header.hoverHelper.isVisible) return
            handler.showHover()
        }

        private fun onHoverInvalidated(handler: GameActionHandler) {
            handler.hideHover()
        }

        fun bind(
            game: CasinoGame,
            paramsForAnalytics: ParamsForAnalytics?,
        ) {
            with(binding) {
                // A subclass ratio or layout params are applied on every bind. When they are null,
                // the inflated values stay.
                placeholderSize?.let { size ->
                    ratioLayout.setRatio(size.first, size.second)
                }
                itemLayoutParams?.let { layoutParams ->
                    cardContainer.layoutParams = layoutParams
                }

                // Without analytics params there is no position logging and no listings.
                val (needsAnalytics, listings) = paramsForAnalytics?.let {
                    it.logCountAndPosition to it.listings
                } ?: (false to null)
                // Example: the third of 12 items logs count "12" and position "3". The +1 is there
                // because bindingAdapterPosition is zero-based. count covers all items, including
                // non-game ones.
                val count = if (needsAnalytics) {
                    items.size.toString()
                } else null
                val currentPos = if (needsAnalytics) {
                    (bindingAdapterPosition + 1).toString()
                } else null

                header.playButton.setOnClickListener { v ->
                    handlePlayClick(this@BaseItemAdapter, count, currentPos, game, listings, v)
                }

                val provider = game.provider
                // Each optional control sets its visibility in both branches, since a recycled
                // holder may still show a previous game's state.
                if (showProviderAtHover && provider != null) {
                    header.providerName.isVisible = true
                    header.providerName.text = provider.name
                    header.providerName.setOnClickListener { v ->
                        handleProviderClick(this@BaseItemAdapter, provider, v)
                    }
                } else header.providerName.isVisible = false

                if (game.hasDemo) {
                    header.demoButton.isVisible = true
                    header.demoButton.setOnClickListener { v ->
                        handleDetailsClick(this@BaseItemAdapter, count, currentPos, game, listings, v)
                    }
                } else header.demoButton.isVisible = false

                if (game.favoriteEnabled) {
                    header.favoriteButton.isVisible = true
                    header.favoriteButton.isSelected = game.favorite
                    header.favoriteButton.setOnClickListener { v ->
                        handleFavoriteClick(game, this@BaseItemAdapter, count, currentPos, listings, v)
                    }
                } else header.favoriteButton.isVisible = false

                vgBadges.isVisible = game.badges.isNotEmpty()
                // Old badges are removed first because a recycled holder keeps views from its last
                // bind. Badge strings other than top, new and tourney add no view but still make
                // the group visible.
                vgBadges.removeAllViews()
                game.badges.forEach { badge ->
                    when (badge) {
                        "top" -> vgBadges.addView(buildBadgeView(DrawableRes.badgeTop))

                        "new" -> vgBadges.addView(buildBadgeView(DrawableRes.badgeNew))

                        "tourney" -> vgBadges.addView(buildBadgeView(DrawableRes.badgeTourney))
                    }
                }

                // The real-money badge is appended after the named badges and is the only
                // clickable one. It makes the group visible even when there are no other badges.
                if (game.showRealMoneyBadge()) {
                    vgBadges.isVisible = true
                    vgBadges.addView(buildBadgeView(DrawableRes.badgeRealMoney) {
                        onRealMoneyClickListener?.invoke()
                    })
                }

                game.countryFlag?.let {
                    ivFlag.setImageResource(it)
                }
                ivFlag.isVisible = game.countryFlag != null

                // Limits are shown in the game's currency, falling back to EUR
                var code = game.currency.takeIf { game.currencyLimitList.containsKey(it) }
                // If neither the game's currency nor EUR has limits, code stays null and no limits
                // are shown. Example: currency USD with limits only under EUR uses EUR.
                if (code == null && game.currencyLimitList.containsKey(Currency2.EUR.code)) {
                    code = Currency2.EUR.code
                }
                val min = code?.let { game.currencyLimitList[it]?.min?.toDoubleOrNull() }
                val max = code?.let { game.currencyLimitList[it]?.max?.toDoubleOrNull() }

                tvLimits.run {
                    // Both bounds give the min–max text, and a single bound gives the min-only or
                    // max-only text. With no bounds the title is empty, which hides the view.
                    val title = if (min != null && max != null) {
                        this@BaseItemAdapter.context.getString(
                            StringRes.limitsMinMax,
                            Currency2.formatWithCode(code, min),
                            Currency2.formatWithCode(code, max)
                        )
                    } else if (min != null) {
                        this@BaseItemAdapter.context.getString(
                            StringRes.limitsMin,
                            Currency2.formatWithCode(code, min)
                        )
                    } else if (max != null) {
                        this@BaseItemAdapter.context.getString(
                            StringRes.limitsMax,
                            Currency2.formatWithCode(code, max)
                        )
                    } else ""
                    isVisible = title.isNotEmpty()
                    setText(title)
                }

                ivImage.loadWithProgress(game.image, shimmer.root)
                // Scale is reset because the holder may be recycled while still zoomed to 1.2 by
                // showHover.
                ivImage.scaleX = 1f
                ivImage.scaleY = 1f

                // Every bind starts with the hover hidden, and the invalidation callback is set
                // again.
                header.vgHover.isVisible = false
                header.hoverHelper.isVisible = false
                header.hoverHelper.setDoOnInvalidated {
                    onHoverInvalidated(this@GameActionHandler)
                }
                // Tapping the card itself only opens the hover; play, demo, provider and favorite
                // actions live on the header controls.
                root.setOnClickListener { v -> handleHoverClick(binding, this@GameActionHandler, v) }
            }
        }

        /**
         * This partial rebind for payload 0 touches only the favorite button's selected state and
         * leaves the image and any animation alone.
         */
        fun bindFavorite(game: CasinoGame) {
            binding.header.favoriteButton.isSelected = game.favorite
        }

        /**
         * The zoom starts at scale 1 and animates to 1.2 over 300 ms. beginDelayedTransition fades
         * in the visibility changes made right after it.
         */
        private fun showHover() {
            TransitionManager.beginDelayedTransition(binding.root, fadeTransition)
            binding.header.hoverHelper.isVisible = true
            binding.header.vgHover.isVisible = true
            binding.ivImage.scaleX = 1f
            binding.ivImage.scaleY = 1f
            binding.ivImage.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }

        /**
         * This mirrors showHover: the image jumps to 1.2 and shrinks back to 1 while the overlay
         * fades out.
         */
        private fun hideHover() {
            TransitionManager.beginDelayedTransition(binding.root, fadeTransition)
            binding.header.hoverHelper.isVisible = false
            binding.header.vgHover.isVisible = false
            binding.ivImage.scaleX = 1.2f
            binding.ivImage.scaleY = 1.2f
            binding.ivImage.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    protected companion object

    /**
     * Koin injects this on first access, and the holders use it for the play, demo and favorite
     * clicks.
     */
    private val analyticsService: GameCardAnalytics by inject()

    /**
     * Builds a 20dp square badge image with 2dp vertical padding. It gets a click listener only
     * when doOnClick is given.
     */
    private fun buildBadgeView(resId: Int, doOnClick: (() -> Unit)? = null): View =
        AppCompatImageView(context).apply {
            val size = DimensionUtils.dpToPx(context, 20)
            val padding = DimensionUtils.dpToPx(context, 2)
            layoutParams = LinearLayout.LayoutParams(size, size)
            setPadding(0, padding, 0, padding)

            setImageResource(resId)
            if (doOnClick != null) {
                setOnClickListener { doOnClick() }
            }
        }

    /**
     * The host sets these callbacks, and each one is optional. With a null listener, play, demo
     * and favorite taps still log analytics.
     */
    var onProviderClickListener: ((CasinoProvider) -> Unit)? = null
    var onFavoriteChangedListener: ((CasinoGame, Boolean) -> Unit)? = null
    var onGameClickListener: ((CasinoGame) -> Unit)? = null
    var onGameDetailsClickListener: ((CasinoGame) -> Unit)? = null
    var onRealMoneyClickListener: (() -> Unit)? = null

    /**
     * The null defaults leave the inflated card layout as it is, and subclasses override them to
     * fix the size or ratio.
     */
    protected open val itemLayoutParams: RecyclerView.LayoutParams?
        get() = null

    protected open val placeholderSize: Pair<Int, Int>?
        get() = null

    /**
     * getItemViewType returns 0 for every position. onBindViewHolder binds only GameItem entries
     * and leaves other ListItem types unbound.
     */
    protected val items = ArrayList<ListItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is GameItem) {
            (holder as GameActionHandler).bind(item.game, item.paramsForAnalytics)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val item = items[position]
        // Payload 0 is the favorite-only update that updateFavorite sends.
        when (payloads.first() as Int) {
            0 -> (holder as GameActionHandler).bindFavorite((item as GameItem).game)
        }
    }

    /**
     * Only view type 0 exists, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { GameActionHandler(it) }

        else -> throw IllegalStateException("Unknown type received")
    }

    /**
     * start is read before the add, so only the new range is notified. Example: adding 4 to 10
     * items notifies positions 10 to 13.
     */
    fun addItems(items: List<ListItem>) {
        val start = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    /**
     * All items are replaced and the whole list is redrawn without per-item change animations.
     */
    fun setItems(items: List<ListItem>) {
        this.items.also {
            it.clear()
            it.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the first GameItem with this id, writes the flag into its game and sends payload 0. An
     * unknown id does nothing.
     */
    open fun updateFavorite(gameId: Long, favorite: Boolean) {
        val position = items.indexOfFirst { item ->
            item is GameItem && item.game.id == gameId
        }

        if (position >= 0) {
            val item = (items[position] as GameItem)
            item.game.favorite = favorite
            notifyItemChanged(position, 0)
        }
    }

    // Full-width items take two grid columns
    fun getSpanSize(position: Int) = when (items.getOrNull(position)?.fullWidth) {
        // Positions out of range and items whose fullWidth is false take one column.
        true -> 2
        else -> 1
    }
}
