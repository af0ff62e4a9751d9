/*
 * Binds a drawer item's data onto whichever views a subclass supplies: each slot defaults to null,
 * and every step uses safe calls, so bind skips parts a layout lacks. Because holders are reused,
 * bind sets the click listener, id, background and each view's visibility on every call, hiding
 * views whose data is missing.
 */
package app.ui.drawer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bootstrap.ColorRes
import app.coroutines.DimensionUtils
import app.coroutines.setBackgroundTint
import app.bootstrap.DrawableRes
import brarono.app.core.data.model.drawer.DrawerDefaultItem
import brarono.app.core.data.model.drawer.DrawerDefaultItemInfo
import brarono.app.core.data.model.drawer.DrawerDefaultItemStyle
import brarono.app.core.data.model.drawer.DrawerItemId
import androidx.viewbinding.ViewBinding

abstract class DrawerItemHolder(open val binding: ViewBinding) : DrawerBaseHolder(binding) {

    /**
     * Slots a subclass overrides with views from its own binding; a slot left null is skipped by
     * bind.
     */
    open val titleView: TextView? = null
    open val descriptionView: TextView? = null
    open val endIconView: ImageView? = null
    open val iconView: ImageView? = null
    open val badgeView: TextView? = null
    open val badgeContainer: View? = null

    fun bind(item: DrawerDefaultItem, onItemClick: ((DrawerItemId, String) -> Unit)?) {
        // The spoken label is "Parent, Title", for example "Settings, Privacy"; it is empty when
        // neither resource is set.
        val contentDescription =
            buildString {
                item.itemInfo.parentTitleRes?.let { parentTitleRes ->
                    append(binding.root.context.getString(parentTitleRes))
                    append(", ")
                }
                item.itemInfo.titleRes?.let { titleRes -> append(binding.root.context.getString(titleRes)) }
            }

        // The listener captures this item, so a reused holder reports the most recently bound
        // item.
        binding.root.setOnClickListener { onItemClick?.invoke(item.itemInfo.id, contentDescription) }

        // The root view's id is set from the item's locatorId.
        binding.root.id = item.itemInfo.id.locatorId

        setSelectedBackground(item.itemInfo.isSelected)
        bindIcon(item)
        bindEndIcon(item.itemInfo)
        bindTitle(item)
        bindDescription(item)
        bindBadge(item.itemInfo.badgeText)
    }

    /**
     * A null or empty badge hides the whole container; otherwise the text is set before the
     * container is shown.
     */
    fun bindBadge(badgeText: String?) {
        if (badgeText.isNullOrEmpty()) {
            badgeContainer?.visibility = View.GONE
        } else {
            badgeView?.text = badgeText
            badgeContainer?.visibility = View.VISIBLE
        }
    }

    fun setSelectedBackground(selected: Boolean) {
        // Chosen on every bind so a reused row never keeps an earlier item's selection look.
        val backgroundRes = if (selected) DrawableRes.SELECTED_BACKGROUND else DrawableRes.DEFAULT_BACKGROUND
        binding.root.setBackgroundResource(backgroundRes)
    }

    private fun bindIcon(item: DrawerDefaultItem) {
        with(item.itemInfo) {
            if (iconRes != null) {
                val d = iconRes!!
                iconView?.setImageDrawable(ContextCompat.getDrawable(itemView.context, d))
                iconView?.visibility = View.VISIBLE
                // The icon tint comes from the style's secondary colour, not the primary colour
                // used for text.
                if (item.style?.secondaryTextColorRes != null) {
                    val iconTint = DimensionUtils.resolveColor(itemView.context, item.style!!.secondaryTextColorRes)
                    iconView?.setBackgroundTint(iconTint)
                } else {
                    // Clears the tint so a reused view keeps no tint from an earlier item.
                    iconView?.setBackgroundTint(null)
                }
            } else {
                iconView?.visibility = View.GONE
            }
        }
    }

    /**
     * The end icon gets no tint and its visibility is set before its drawable.
     */
    private fun bindEndIcon(item: DrawerDefaultItemInfo) {
        with(item) {
            if (endIconRes != null) {
                endIconView?.visibility = View.VISIBLE
                val d = endIconRes!!
                endIconView?.setImageDrawable(ContextCompat.getDrawable(itemView.context, d))
            } else {
                endIconView?.visibility = View.GONE
            }
        }
    }

    private fun bindTitle(item: DrawerDefaultItem) {
        with(item) {
            if (itemInfo.titleRes != null) {
                // setText takes the resource id itself; the text colour is applied only while the
                // title is shown.
                titleView?.setText(itemInfo.titleRes!!)
                titleView?.visibility = View.VISIBLE
                applyTextColor(titleView, style)
            } else {
                titleView?.visibility = View.GONE
            }
        }
    }

    private fun bindDescription(item: DrawerDefaultItem) {
        with(item.itemInfo) {
            // A null or empty description hides the view and leaves its colour untouched.
            if (description.isNullOrEmpty()) {
                descriptionView?.visibility = View.GONE
            } else {
                descriptionView?.text = item.itemInfo.description
                descriptionView?.visibility = View.VISIBLE
                applyTextColor(descriptionView, item.style)
            }
        }
    }

    private fun applyTextColor(textView: TextView?, itemStyle: DrawerDefaultItemStyle?) {
        if (textView == null) {
            return
        }
        // The style's primary colour is used when a style is given; the default colour applies
        // when itemStyle is null.
        val textColor =
            itemStyle?.let { DimensionUtils.resolveColor(textView.context, it.primaryTextColorRes) }
                ?: DimensionUtils.resolveColor(textView.context, ColorRes.DEFAULT_TEXT_COLOR)
        textView.setTextColor(textColor)
    }
}
