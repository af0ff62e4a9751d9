/*
 * Displays a list of LineExpress entries as cards, and each card holds a nested list of its
 * matches served by a new MatchAdapter. One adapter-wide flag, expanded, chooses between two
 * ConstraintSets cloned from layouts, and every full bind applies the set that matches the flag. A
 * tap on a card's top divider flips the flag and reports the card's position to the toggle
 * listener. It then re-binds all rows with an integer payload, so the payload overload swaps only
 * the layout and leaves the content alone. A tap on the add-to-coupon button passes the row's
 * LineExpress to the express listener.
 */
package app.daily.express

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.DetailScreenBinding
import app.bootstrap.ColorRes
import app.coroutines.setImageTint
import app.coroutines.resolveThemeColor
import app.core.resources.StringRes
import app.res.resources.Dimens
import app.res.resources.Drawables
import app.res.resources.Layouts
import brarono.app.core.data.model.daily.LineExpress

class DailyExpressAdapter(
    private val context: Context,
) : RecyclerView.Adapter<DailyExpressAdapter.DailyExpressViewHolder>() {

    /**
     * Receives the bound LineExpress when its add-to-coupon button is tapped; while it is null,
     * taps do nothing.
     */
    private var onExpressClick: ((LineExpress) -> Unit)? = null
    /**
     * Receives the position of the tapped card, and the shared expanded flag has already flipped
     * by the time it is called.
     */
    private var onToggleClick: ((Int) -> Unit)? = null
    private val items = mutableListOf<LineExpress>()
    /**
     * The flag is shared by every row rather than kept per item, so one toggle switches all cards
     * between full width (true) and compact (false).
     */
    private var expanded = false

    /**
     * Cloned once, on first use, and reused for every row bound while expanded is true.
     */
    private val fullWidthConstraints by lazy {
        ConstraintSet().apply {
            clone(context, Layouts.layoutHeader)
        }
    }

    private val compactConstraints by lazy {
        ConstraintSet().apply {
            clone(context, Layouts.layoutItem)
        }
    }

    /**
     * The fixed pixel width each card gets in compact mode, read once when the adapter is
     * constructed.
     */
    private val itemWidth = context.resources.getDimensionPixelSize(Dimens.dimenDefault)

    fun setOnExpressClickListener(listener: ((LineExpress) -> Unit)?) {
        onExpressClick = listener
    }

    fun setOnToggleListener(listener: ((Int) -> Unit)?) {
        onToggleClick = listener
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach it; all rows are then redrawn.
     */
    fun setItems(items: List<LineExpress>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DailyExpressViewHolder {
        val binding = DetailScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DailyExpressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyExpressViewHolder, position: Int) {
        val match = items[position]
        val binding = holder.binding

        binding.root.setClipToOutline(true)

        // Each full bind re-applies the current mode, because a recycled holder may still carry
        // the other layout.
        if (expanded) applyFullWidthLayout(binding) else applyCompactLayout(binding)

        val title: Int
        val backgroundColour: Int
        val accentColour: Int
        val iconColour: Int
        val drawable: Int

        // Live and line expresses differ only in title, icon and three colours: accentColour tints
        // the icon, title and arrow, and iconColour becomes the background of the nested match
        // rows.
        if (match.isLive) {
            title = StringRes.liveExpressTitle
            backgroundColour = context.resolveThemeColor(ColorRes.liveExpressBackground)
            accentColour = context.resolveThemeColor(ColorRes.liveExpressAccent)
            iconColour = context.resolveThemeColor(ColorRes.liveExpressMatchBackground)
            drawable = Drawables.drawablePrimary
        } else {
            title = StringRes.lineExpressTitle
            backgroundColour = context.resolveThemeColor(ColorRes.lineExpressBackground)
            accentColour = context.resolveThemeColor(ColorRes.lineExpressAccent)
            iconColour = context.resolveThemeColor(ColorRes.lineExpressMatchBackground)
            drawable = Drawables.drawableSecondary
        }

        binding.ivIcon.apply {
            setImageResource(drawable)
            setImageTint(accentColour)
        }
        binding.titleText.setText(title)
        binding.titleText.setTextColor(accentColour)
        binding.ivArrow.setImageTint(accentColour)
        binding.dividerBottom.background = ColorDrawable(backgroundColour)

        binding.dividerTop.setOnClickListener {
            // This call resolves to the private method of the same name, not the listener
            // property, and the method invokes the property itself. The lambda keeps the position
            // from this bind.
            onToggleClick(position)
        }

        binding.subtitleText.text = match.totalOddTitle

        binding.btnAddToCoupon.setOnClickListener {
            onItemClick(match)
        }

        // Each full bind creates a new MatchAdapter and LinearLayoutManager, which replace
        // whatever the nested list held. The matchAdapter label lets the inner apply refer to the
        // adapter instead of the RecyclerView.
        MatchAdapter(iconColour).apply matchAdapter@{
            binding.list.apply {
                adapter = this@matchAdapter
                layoutManager = LinearLayoutManager(context)
            }
            setMatches(match.matches)
        }
    }

    override fun onBindViewHolder(
        holder: DailyExpressViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payloads, the base overload falls back to the full two-argument bind.
        if (payloads.isEmpty()) return super.onBindViewHolder(holder, position, payloads)

        val binding = holder.binding
        // Payload 0 switches to the full-width layout, 1 to the compact one.
        payloads.forEach {
            // Payloads are applied in order, so the last one wins, and any value other than 0 or 1
            // is ignored.
            when (it) {
                0 -> {
                    applyFullWidthLayout(binding)
                }

                1 -> {
                    applyCompactLayout(binding)
                }
            }
        }
    }

    /**
     * In compact mode the card takes the item layout's constraints and the fixed width itemWidth.
     * The button width becomes -1 (MATCH_PARENT) and the subtitle is aligned to the end.
     */
    private fun applyCompactLayout(binding: DetailScreenBinding) {
        compactConstraints.applyTo(binding.clDailyExpress)

        // Assigning layoutParams back, even as the same mutated object, makes the view request a
        // new layout; mutating the object alone would not.
        binding.clDailyExpress.layoutParams = binding.clDailyExpress.layoutParams.apply {
            width = itemWidth
        }

        binding.btnAddToCoupon.layoutParams = binding.btnAddToCoupon.layoutParams.apply {
            width = -1
        }

        binding.subtitleText.setGravity(Gravity.END)
    }

    /**
     * Mirrors the compact mode: header constraints, card width -1 (MATCH_PARENT), button width -2
     * (WRAP_CONTENT) and the subtitle aligned to the start.
     */
    private fun applyFullWidthLayout(binding: DetailScreenBinding) {
        fullWidthConstraints.applyTo(binding.clDailyExpress)

        binding.clDailyExpress.layoutParams = binding.clDailyExpress.layoutParams.apply {
            width = -1
        }

        binding.btnAddToCoupon.layoutParams = binding.btnAddToCoupon.layoutParams.apply {
            width = -2
        }

        binding.subtitleText.setGravity(Gravity.START)
    }

    private fun onItemClick(match: LineExpress) {
        onExpressClick?.invoke(match)
    }

    private fun onToggleClick(position: Int) {
        // The flag flips before the payload is chosen, so the payload matches the new state: a
        // flip to true sends 0 (full width), and a flip back to false sends 1 (compact). The range
        // covers every row because the flag is shared by all of them.
        expanded = !expanded
        onToggleClick?.invoke(position)
        notifyItemRangeChanged(0, items.size, if (!expanded) 1 else 0)
    }

    /**
     * Keeps the inflated binding so that binds reach the views directly.
     */
    class DailyExpressViewHolder(val binding: DetailScreenBinding) :
        RecyclerView.ViewHolder(binding.root)
}
