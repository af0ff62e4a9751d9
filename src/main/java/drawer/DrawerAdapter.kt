/*
 * Keeps a flat list of side-menu rows for a RecyclerView and edits it in place. setItems rebuilds
 * the list, insertItem and insertItemAfter add single rows, and setItemExpanded puts a group's sub
 * items in or takes them out just below the group. Badge and selection changes edit a row's item
 * info and redraw only that row. Each row's class picks one of nine view types, and each type
 * picks a holder and layout. Binding passes the listener values held at that moment, so a listener
 * set later reaches a row only when that row is bound again.
 */
package drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.drawer.DrawerBadgeHolder
import app.ui.drawer.DrawerBaseHolder
import app.ui.drawer.DrawerCheckableHolder
import app.ui.drawer.DrawerDebugHolder
import app.ui.drawer.DrawerDefaultHolder
import app.ui.drawer.DrawerExpandableHolder
import app.ui.drawer.DrawerItemHolder
import app.ui.drawer.DrawerLinkHolder
import app.ui.drawer.DrawerPromoHolder
import app.ui.drawer.DrawerSpacerHolder
import app.ui.drawer.DrawerToggleHolder
import binding.AmbassadorBannerBinding
import binding.ButtonFrameBinding
import binding.CountryBannerBinding
import binding.FrameImagesBinding
import binding.IconTextFrameBinding
import binding.ImagePairBinding
import binding.ImageTextFrameBinding
import binding.RootOnlyBinding
import binding.TwoImageTextBinding
import brarono.app.core.data.model.drawer.DrawerAviatorItem
import brarono.app.core.data.model.drawer.DrawerDebugItem
import brarono.app.core.data.model.drawer.DrawerDefaultItem
import brarono.app.core.data.model.drawer.DrawerDividerItem
import brarono.app.core.data.model.drawer.DrawerEuro2024Item
import brarono.app.core.data.model.drawer.DrawerExpandableItem
import brarono.app.core.data.model.drawer.DrawerFreeMoneyItem
import brarono.app.core.data.model.drawer.DrawerIPL2024Item
import brarono.app.core.data.model.drawer.DrawerItem
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.drawer.DrawerLanguageItem
import brarono.app.core.data.model.drawer.DrawerMexicanGamesItem
import brarono.app.core.data.model.drawer.DrawerPrimaryItem
import brarono.app.core.data.model.drawer.DrawerSecondaryItem
import brarono.app.core.data.model.drawer.DrawerUpdateItem
import functions.TriFunction

/**
 * The side menu's rows. The shown list holds the sub items of every expanded group right after
 * the group; each change of the list is reported to the items-changed listener.
 */
class DrawerAdapter : RecyclerView.Adapter<DrawerBaseHolder>() {

    /**
     * The shown rows in display order, group sub items included; adapter positions index straight
     * into this list.
     */
    private val items = mutableListOf<DrawerItem>()
    private var onItemClick: ((DrawerItemId, String) -> Unit)? = null
    /**
     * Passed only to expandable rows, in onBindViewHolder.
     */
    private var onExpandClick: TriFunction<DrawerItemId, Boolean, String, Unit>? = null
    private var onDebugClick: (() -> Unit)? = null
    /**
     * Gets a copy of the shown list after setItems, insertItem and setItemExpanded; badge and
     * selection changes don't call it.
     */
    private var onItemsChanged: ((List<DrawerItem>) -> Unit)? = null

    fun setOnItemClickListener(listener: (DrawerItemId, String) -> Unit) {
        onItemClick = listener
    }

    fun setOnExpandClickListener(listener: TriFunction<DrawerItemId, Boolean, String, Unit>) {
        onExpandClick = listener
    }

    fun setOnDebugClickListener(listener: () -> Unit) {
        onDebugClick = listener
    }

    fun setOnItemsChangedListener(listener: (List<DrawerItem>) -> Unit) {
        onItemsChanged = listener
    }

    /**
     * Example: [A expanded with sub items a1, a2, then B] becomes rows A, a1, a2, B, while a
     * collapsed A gives just A, B.
     */
    fun setItems(newItems: List<DrawerItem>) {
        items.clear()
        newItems.forEach { item ->
            items.add(item)
            if (item is DrawerExpandableItem && item.isExpanded) items.addAll(item.subItems)
        }
        notifyDataSetChanged()
        // toList passes a snapshot, so later edits of items don't show through the listener's
        // list.
        onItemsChanged?.invoke(items.toList())
    }

    /**
     * Puts the item right after the first row that [isAnchor] matches. Without such a row the item
     * goes to the end when [appendWithoutAnchor] is true, and is left out otherwise.
     */
    fun insertItemAfter(item: DrawerItem, appendWithoutAnchor: Boolean, isAnchor: (DrawerItem) -> Boolean) {
        // indexOfFirst gives -1 when no row matches, which sends the call to the fallback branch.
        val anchor = items.indexOfFirst(isAnchor)
        when {
            anchor >= 0 -> insertItem(item, anchor + 1)
            // With no anchor and appendWithoutAnchor false, neither branch runs and the list stays
            // as it was.
            appendWithoutAnchor -> insertItem(item, items.size)
        }
    }

    fun insertItem(item: DrawerItem, position: Int) {
        // Out-of-range positions are clamped instead of throwing: with 4 rows, 10 becomes 4 (the
        // end) and -2 becomes 0.
        val at = position.coerceIn(0, items.size)
        items.add(at, item)
        notifyItemInserted(at)
        onItemsChanged?.invoke(items.toList())
    }

    fun setBadgeText(id: DrawerItemId, badgeText: String?) {
        // Unknown ids are ignored; positionOf only matches DrawerDefaultItem rows, so the cast
        // below cannot fail.
        val position = positionOf(id)
        if (position < 0) return
        (items[position] as DrawerDefaultItem).itemInfo.badgeText = badgeText
        notifyItemChanged(position)
    }

    /** Marks the row of [id] as selected and every other row as not selected. */
    fun setSelectedItem(id: DrawerItemId) {
        items.forEachIndexed { position, item ->
            if (item !is DrawerDefaultItem) return@forEachIndexed
            val selected = item.itemInfo.id == id
            // Only rows whose state flips are redrawn, so selecting the already selected id
            // redraws nothing.
            if (item.itemInfo.isSelected != selected) {
                item.itemInfo.isSelected = selected
                notifyItemChanged(position)
            }
        }
    }

    /** Shows or hides the sub items of the group [id]; a group already in that state stays. */
    fun setItemExpanded(id: DrawerItemId, expand: Boolean) {
        val position = positionOf(id)
        if (position < 0) return
        // An id whose row is not a group is ignored.
        val group = items[position] as? DrawerExpandableItem ?: return
        if (group.isExpanded == expand) return
        group.isExpanded = expand
        // Redraws the group row for its new isExpanded value before its sub items move.
        notifyItemChanged(position)
        if (expand) {
            // Sub items go directly under the group: a group at row 2 with 3 sub items fills rows
            // 3 to 5.
            items.addAll(position + 1, group.subItems)
            notifyItemRangeInserted(position + 1, group.subItems.size)
        } else {
            // The removed range is reported as the rows right under the group, where expanding put
            // them.
            items.removeAll(group.subItems)
            notifyItemRangeRemoved(position + 1, group.subItems.size)
        }
        onItemsChanged?.invoke(items.toList())
    }

    private fun positionOf(id: DrawerItemId) =
        items.indexOfFirst { it is DrawerDefaultItem && it.itemInfo.id == id }

    override fun getItemCount() = items.size

    /**
     * The when has no else branch, so every kind of DrawerItem needs a branch here; several kinds
     * share TYPE_PRIMARY and its layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DrawerExpandableItem -> TYPE_EXPANDABLE
        is DrawerSecondaryItem -> TYPE_SECONDARY
        is DrawerPrimaryItem, is DrawerUpdateItem, is DrawerLanguageItem, is DrawerAviatorItem -> TYPE_PRIMARY
        is DrawerEuro2024Item -> TYPE_EURO
        is DrawerIPL2024Item -> TYPE_IPL
        is DrawerFreeMoneyItem -> TYPE_FREE_MONEY
        is DrawerMexicanGamesItem -> TYPE_MEXICAN
        // Divider and debug rows are matched as single objects by equality, not by type.
        DrawerDividerItem -> TYPE_DIVIDER
        DrawerDebugItem -> TYPE_DEBUG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerBaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        // TYPE_DIVIDER has no branch of its own and falls to the else spacer holder.
        return when (viewType) {
            TYPE_EXPANDABLE -> DrawerExpandableHolder(TwoImageTextBinding.inflate(inflater, parent, false))
            TYPE_SECONDARY -> DrawerPromoHolder(CountryBannerBinding.inflate(inflater, parent, false))
            TYPE_PRIMARY -> DrawerBadgeHolder(AmbassadorBannerBinding.inflate(inflater, parent, false))
            TYPE_EURO -> DrawerToggleHolder(FrameImagesBinding.inflate(inflater, parent, false))
            TYPE_IPL -> DrawerDefaultHolder(ImagePairBinding.inflate(inflater, parent, false))
            TYPE_FREE_MONEY -> DrawerLinkHolder(ImageTextFrameBinding.inflate(inflater, parent, false))
            TYPE_MEXICAN -> DrawerCheckableHolder(IconTextFrameBinding.inflate(inflater, parent, false))
            TYPE_DEBUG -> DrawerDebugHolder(ButtonFrameBinding.inflate(inflater, parent, false))
            else -> DrawerSpacerHolder(RootOnlyBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: DrawerBaseHolder, position: Int) {
        val item = items[position]
        // The expandable case is checked first so a group row also gets the expand listener; rows
        // matching no branch bind nothing.
        when {
            holder is DrawerExpandableHolder && item is DrawerExpandableItem ->
                holder.bindExpandable(item, onItemClick, onExpandClick)
            holder is DrawerItemHolder && item is DrawerDefaultItem -> holder.bind(item, onItemClick)
            holder is DrawerDebugHolder -> holder.bindDebugClick(onDebugClick)
        }
    }

    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on them, and each must be
     * distinct.
     */
    private companion object {
        const val TYPE_EXPANDABLE = 0
        const val TYPE_SECONDARY = 1
        const val TYPE_PRIMARY = 2
        const val TYPE_EURO = 3
        const val TYPE_IPL = 4
        const val TYPE_FREE_MONEY = 5
        const val TYPE_MEXICAN = 6
        const val TYPE_DIVIDER = 7
        const val TYPE_DEBUG = 8
    }
}
